/*
 * Holds typed references to the eleven child views of the activity_ai_draw layout and to its
 * ConstraintLayout root, so callers never repeat findViewById. Either inflate method creates the
 * view tree from the layout and hands it to bind, which looks each id up once and builds the
 * instance. bind can also wrap a tree inflated elsewhere, as long as it has every id and a
 * ConstraintLayout root. All fields are final and set only by the constructor, so a binding keeps
 * pointing at the same views for its whole life. A missing id stops bind with a
 * NullPointerException that names that id.
 */
package com.elvivan.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.draw.R;

/**
 * Binding for activity_ai_draw. The title bar (back, style name, clear), the message list in a load-more layout, and the input row (frame, prompt, paste, send).
 */
public final class ActivityAiDrawBinding implements ViewBinding {
  /**
   * The same instance getRoot returns, so it can be passed straight to setContentView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView pageTitle;

  @NonNull
  public final AppCompatTextView clearMessageRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final AppCompatTextView startOneKeyVideo;

  @NonNull
  public final AppCompatTextView drawFrame;

  /**
   * The only editable view in this binding; the other text fields are AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText messageInput;

  @NonNull
  public final AppCompatTextView copyOrClear;

  @NonNull
  public final AppCompatTextView sendMessage;

  /**
   * Public and unchecked: it stores the given views as they are. A caller that skips bind must
   * itself pass views that belong to one tree and match the ids.
   */
  public ActivityAiDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout titleBar,
      @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatTextView pageTitle,
      @NonNull AppCompatTextView clearMessageRecord,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView messageRecyclerView,
      @NonNull AppCompatTextView startOneKeyVideo,
      @NonNull AppCompatTextView drawFrame,
      @NonNull AppCompatEditText messageInput,
      @NonNull AppCompatTextView copyOrClear,
      @NonNull AppCompatTextView sendMessage) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.pageFinish = pageFinish;
    this.pageTitle = pageTitle;
    this.clearMessageRecord = clearMessageRecord;
    this.refreshLayout = refreshLayout;
    this.messageRecyclerView = messageRecyclerView;
    this.startOneKeyVideo = startOneKeyVideo;
    this.drawFrame = drawFrame;
    this.messageInput = messageInput;
    this.copyOrClear = copyOrClear;
    this.sendMessage = sendMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params rather than ones resolved
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent only gives the root layout params
    // of that container's type.
    View root = inflater.inflate(R.layout.activity_ai_draw, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiDrawBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // The lookups run in field order, from title_bar to send_message, and the first missing view
    // ends them. For example, with both draw_frame and send_message absent, the error names
    // draw_frame, and the views already found are discarded.
    missingId: {
      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.page_title;
      AppCompatTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.clear_message_record;
      AppCompatTextView clearMessageRecord = ViewBindings.findChildViewById(rootView, id);
      if (clearMessageRecord == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.message_recycler_view;
      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.start_one_key_video;
      AppCompatTextView startOneKeyVideo = ViewBindings.findChildViewById(rootView, id);
      if (startOneKeyVideo == null) {
        break missingId;
      }

      id = R.id.draw_frame;
      AppCompatTextView drawFrame = ViewBindings.findChildViewById(rootView, id);
      if (drawFrame == null) {
        break missingId;
      }

      id = R.id.message_input;
      AppCompatEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.copy_or_clear;
      AppCompatTextView copyOrClear = ViewBindings.findChildViewById(rootView, id);
      if (copyOrClear == null) {
        break missingId;
      }

      id = R.id.send_message;
      AppCompatTextView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      // All eleven child views were found. The root cast throws ClassCastException if the tree's
      // root is not a ConstraintLayout.
      return new ActivityAiDrawBinding((ConstraintLayout) rootView, titleBar, pageFinish, pageTitle, clearMessageRecord, refreshLayout, messageRecyclerView, startOneKeyVideo, drawFrame, messageInput, copyOrClear, sendMessage);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable id
    // rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
