/*
 * Binds the chat screen layout to typed fields. inflate creates the tree from the layout and hands
 * it to bind. bind checks nine children in the order they are declared and either returns a holder
 * with every view set or throws naming the first id it could not find. The holder never changes
 * after construction.
 */
package com.elvivan.module.deepseek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.deepseek.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Typed handle to activity_deep_seek_chat: title bar (back, clear), the chat list under load-more, the input row (deep thinking, input, send, stop). */
public final class ActivityDeepSeekChatBinding implements ViewBinding {
  /**
   * Kept private; bind casts the passed view to LinearLayout, so a layout with any other root
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatImageView clearMessageRecord;

  /**
   * Found by id like the rest. The list below is looked up independently, so it need not be the
   * refresh container's direct child for binding to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final AppCompatTextView deepThinking;

  /**
   * The field type is fixed, so a view of another class at this id makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatEditText messageInput;

  @NonNull
  public final AppCompatImageView sendMessage;

  @NonNull
  public final AppCompatImageView stopAnswer;

  private ActivityDeepSeekChatBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout titleBar, @NonNull AppCompatImageView pageFinish, @NonNull AppCompatImageView clearMessageRecord, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView chatList, @NonNull AppCompatTextView deepThinking, @NonNull AppCompatEditText messageInput, @NonNull AppCompatImageView sendMessage, @NonNull AppCompatImageView stopAnswer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.pageFinish = pageFinish;
    this.clearMessageRecord = clearMessageRecord;
    this.refreshLayout = refreshLayout;
    this.chatList = chatList;
    this.deepThinking = deepThinking;
    this.messageInput = messageInput;
    this.sendMessage = sendMessage;
    this.stopAnswer = stopAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeepSeekChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeepSeekChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives only layout params at inflation. attachToParent is served by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_deep_seek_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeepSeekChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: if stop_answer is the only id missing, eight lookups succeed and id holds
    // R.id.stop_answer when the block is left. The message then ends with the
    // package:id/stop_answer form of that name.
    missingId: {
      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.clear_message_record;
      AppCompatImageView clearMessageRecord = ViewBindings.findChildViewById(rootView, id);
      if (clearMessageRecord == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.deep_thinking;
      AppCompatTextView deepThinking = ViewBindings.findChildViewById(rootView, id);
      if (deepThinking == null) {
        break missingId;
      }

      id = R.id.message_input;
      AppCompatEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.send_message;
      AppCompatImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.stop_answer;
      AppCompatImageView stopAnswer = ViewBindings.findChildViewById(rootView, id);
      if (stopAnswer == null) {
        break missingId;
      }

      return new ActivityDeepSeekChatBinding((LinearLayout) rootView, titleBar, pageFinish, clearMessageRecord, refreshLayout, chatList, deepThinking, messageInput, sendMessage, stopAnswer);
    }
    // getResourceName maps the numeric id back to its full name, so the message says which view is
    // absent. This line is reached only by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
