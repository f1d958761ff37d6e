/*
 * Binds the views of the fragment_ai_adviser layout to typed final fields, so callers can reach
 * each widget without repeating lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up 25 required children by id in a fixed order, stops at the first
 * one that is absent, and otherwise passes them all, with the root, to the constructor. The
 * resulting object only holds references: it sets no listeners and keeps no other state, so it
 * stays usable only as long as the inflated views are in use.
 */
package com.elvivan.module.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.module.common.widget.LongPressButton;
import com.elvivan.module.common.widget.WaveLineView;
import com.elvivan.module.theme.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.RoundImageView;
import me.charity.core.frame.XRecyclerView;

/**
 * Every field is assigned once by the constructor and never reassigned, and bind throws before
 * constructing if any lookup fails, so an instance obtained through bind or inflate never holds a
 * null view.
 */
public final class FragmentAiAdviserBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aiAdviserTipBubble;

  @NonNull
  public final AppCompatTextView clearMessageRecord;

  @NonNull
  public final AppCompatTextView hideVoiceInputControlLayout;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final Group keyboardInputGroup;

  @NonNull
  public final LongPressButton longPressSpeak;

  @NonNull
  public final LongPressButton longPressSpeak1;

  @NonNull
  public final AppCompatEditText messageInput;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView resetContext;

  @NonNull
  public final RoundImageView roleAvatar;

  @NonNull
  public final AppCompatImageView sendMessage;

  @NonNull
  public final LottieAnimationView sendMessageWait;

  @NonNull
  public final AppCompatTextView sendVoiceInputContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Declared as a plain View, so bind accepts any view class under this id; callers needing a
   * subclass's methods must cast it themselves.
   */
  @NonNull
  public final View switchInputMode;

  @NonNull
  public final AppCompatTextView switchRole;

  @NonNull
  public final ConstraintLayout templateLayout;

  @NonNull
  public final AppCompatTextView templateMore;

  @NonNull
  public final XRecyclerView templateRecyclerView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView useTutorial;

  @NonNull
  public final AppCompatEditText voiceInput;

  @NonNull
  public final ConstraintLayout voiceInputControlLayout;

  @NonNull
  public final WaveLineView waveLineView;

  /**
   * Stores the arguments exactly as given, with no checks; the NonNull annotations are not
   * enforced at runtime, so any caller other than bind must supply non-null views itself.
   */
  public FragmentAiAdviserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aiAdviserTipBubble,
      @NonNull AppCompatTextView clearMessageRecord,
      @NonNull AppCompatTextView hideVoiceInputControlLayout,
      @NonNull ConstraintLayout inputLayout, @NonNull Group keyboardInputGroup,
      @NonNull LongPressButton longPressSpeak, @NonNull LongPressButton longPressSpeak1,
      @NonNull AppCompatEditText messageInput, @NonNull XRecyclerView recyclerView,
      @NonNull AppCompatTextView resetContext, @NonNull RoundImageView roleAvatar,
      @NonNull AppCompatImageView sendMessage, @NonNull LottieAnimationView sendMessageWait,
      @NonNull AppCompatTextView sendVoiceInputContent,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View switchInputMode,
      @NonNull AppCompatTextView switchRole, @NonNull ConstraintLayout templateLayout,
      @NonNull AppCompatTextView templateMore, @NonNull XRecyclerView templateRecyclerView,
      @NonNull ConstraintLayout titleLayout, @NonNull AppCompatTextView useTutorial,
      @NonNull AppCompatEditText voiceInput, @NonNull ConstraintLayout voiceInputControlLayout,
      @NonNull WaveLineView waveLineView) {
    this.rootView = rootView;
    this.aiAdviserTipBubble = aiAdviserTipBubble;
    this.clearMessageRecord = clearMessageRecord;
    this.hideVoiceInputControlLayout = hideVoiceInputControlLayout;
    this.inputLayout = inputLayout;
    this.keyboardInputGroup = keyboardInputGroup;
    this.longPressSpeak = longPressSpeak;
    this.longPressSpeak1 = longPressSpeak1;
    this.messageInput = messageInput;
    this.recyclerView = recyclerView;
    this.resetContext = resetContext;
    this.roleAvatar = roleAvatar;
    this.sendMessage = sendMessage;
    this.sendMessageWait = sendMessageWait;
    this.sendVoiceInputContent = sendVoiceInputContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.switchInputMode = switchInputMode;
    this.switchRole = switchRole;
    this.templateLayout = templateLayout;
    this.templateMore = templateMore;
    this.templateRecyclerView = templateRecyclerView;
    this.titleLayout = titleLayout;
    this.useTutorial = useTutorial;
    this.voiceInput = voiceInput;
    this.voiceInputControlLayout = voiceInputControlLayout;
    this.waveLineView = waveLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object passed to the constructor, typed as ConstraintLayout so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static FragmentAiAdviserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped and nothing is attached; the caller must add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params suited to the
    // parent's type while leaving attachment to the next step; inflating with true would return
    // parent rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_ai_adviser, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiAdviserBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the first view that
    // was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and the return inside
    // runs only when all 25 lookups succeed.
    missingId: {
      id = R.id.ai_adviser_tip_bubble;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent; the result is cast to the declared type, so a view of another class
      // under this id throws ClassCastException instead of returning null.
      AppCompatTextView aiAdviserTipBubble = ViewBindings.findChildViewById(rootView, id);
      if (aiAdviserTipBubble == null) {
        break missingId;
      }

      id = R.id.clear_message_record;
      AppCompatTextView clearMessageRecord = ViewBindings.findChildViewById(rootView, id);
      if (clearMessageRecord == null) {
        break missingId;
      }

      id = R.id.hide_voice_input_control_layout;
      AppCompatTextView hideVoiceInputControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideVoiceInputControlLayout == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.keyboard_input_group;
      Group keyboardInputGroup = ViewBindings.findChildViewById(rootView, id);
      if (keyboardInputGroup == null) {
        break missingId;
      }

      id = R.id.long_press_speak;
      LongPressButton longPressSpeak = ViewBindings.findChildViewById(rootView, id);
      if (longPressSpeak == null) {
        break missingId;
      }

      id = R.id.long_press_speak1;
      LongPressButton longPressSpeak1 = ViewBindings.findChildViewById(rootView, id);
      if (longPressSpeak1 == null) {
        break missingId;
      }

      id = R.id.message_input;
      AppCompatEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reset_context;
      AppCompatTextView resetContext = ViewBindings.findChildViewById(rootView, id);
      if (resetContext == null) {
        break missingId;
      }

      id = R.id.role_avatar;
      RoundImageView roleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (roleAvatar == null) {
        break missingId;
      }

      id = R.id.send_message;
      AppCompatImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.send_message_wait;
      LottieAnimationView sendMessageWait = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageWait == null) {
        break missingId;
      }

      id = R.id.send_voice_input_content;
      AppCompatTextView sendVoiceInputContent = ViewBindings.findChildViewById(rootView, id);
      if (sendVoiceInputContent == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switch_input_mode;
      View switchInputMode = ViewBindings.findChildViewById(rootView, id);
      if (switchInputMode == null) {
        break missingId;
      }

      id = R.id.switch_role;
      AppCompatTextView switchRole = ViewBindings.findChildViewById(rootView, id);
      if (switchRole == null) {
        break missingId;
      }

      id = R.id.template_layout;
      ConstraintLayout templateLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateLayout == null) {
        break missingId;
      }

      id = R.id.template_more;
      AppCompatTextView templateMore = ViewBindings.findChildViewById(rootView, id);
      if (templateMore == null) {
        break missingId;
      }

      id = R.id.template_recycler_view;
      XRecyclerView templateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (templateRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.use_tutorial;
      AppCompatTextView useTutorial = ViewBindings.findChildViewById(rootView, id);
      if (useTutorial == null) {
        break missingId;
      }

      id = R.id.voice_input;
      AppCompatEditText voiceInput = ViewBindings.findChildViewById(rootView, id);
      if (voiceInput == null) {
        break missingId;
      }

      id = R.id.voice_input_control_layout;
      ConstraintLayout voiceInputControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceInputControlLayout == null) {
        break missingId;
      }

      id = R.id.wave_line_view;
      WaveLineView waveLineView = ViewBindings.findChildViewById(rootView, id);
      if (waveLineView == null) {
        break missingId;
      }

      // This cast runs only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new FragmentAiAdviserBinding((ConstraintLayout) rootView, aiAdviserTipBubble,
          clearMessageRecord, hideVoiceInputControlLayout, inputLayout, keyboardInputGroup,
          longPressSpeak, longPressSpeak1, messageInput, recyclerView, resetContext, roleAvatar,
          sendMessage, sendMessageWait, sendVoiceInputContent, smartRefreshLayout, switchInputMode,
          switchRole, templateLayout, templateMore, templateRecyclerView, titleLayout, useTutorial,
          voiceInput, voiceInputControlLayout, waveLineView);
    }
    // For example, if ai_adviser_tip_bubble and clear_message_record are found but
    // hide_voice_input_control_layout is not, id still holds R.id.hide_voice_input_control_layout,
    // and getResourceName turns it into that entry's full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so callers never see null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
