/*
 * Binds the create-adviser layout's root and fourteen required child views into final fields. Both
 * inflate overloads call bind, which looks the children up in a fixed order and throws naming the
 * first one it cannot find. The root must be a LinearLayout because of the cast in bind.
 */
package com.elvivan.module.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.aichat.R;

/**
 * Typed handle to activity_create_custom_ai_adviser: avatar, name, instruction, context depth
 * choices, example line, the trial reply and the create button.
 */
public final class ActivityCreateCustomAiAdviserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adviserAvatar;

  @NonNull
  public final TextView changeAvatar;

  @NonNull
  public final TextView instructionEncyclopedia;

  @NonNull
  public final TextView adviserName;

  @NonNull
  public final TextView adviserContent;

  /**
   * The first of four depth choices, each its own TextView. The 0, 2, 4 and 8 in their names come
   * from the layout ids.
   */
  @NonNull
  public final TextView contactContext0;

  @NonNull
  public final TextView contactContext2;

  @NonNull
  public final TextView contactContext4;

  @NonNull
  public final TextView contactContext8;

  /**
   * adviserExample is the only child typed as an EditText, so it is the only one whose type here
   * allows text input.
   */
  @NonNull
  public final EditText adviserExample;

  @NonNull
  public final TextView testEffect;

  /**
   * adviserReplyBox is typed as a ScrollView, and adviserReply is bound on its own as a separate
   * field.
   */
  @NonNull
  public final ScrollView adviserReplyBox;

  @NonNull
  public final TextView adviserReply;

  @NonNull
  public final TextView createAdviser;

  /**
   * Private, so instances come only from bind after every view has been found, and no field is
   * ever null.
   */
  private ActivityCreateCustomAiAdviserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adviserAvatar,
      @NonNull TextView changeAvatar,
      @NonNull TextView instructionEncyclopedia,
      @NonNull TextView adviserName,
      @NonNull TextView adviserContent,
      @NonNull TextView contactContext0,
      @NonNull TextView contactContext2,
      @NonNull TextView contactContext4,
      @NonNull TextView contactContext8,
      @NonNull EditText adviserExample,
      @NonNull TextView testEffect,
      @NonNull ScrollView adviserReplyBox,
      @NonNull TextView adviserReply,
      @NonNull TextView createAdviser) {
    this.rootView = rootView;
    this.adviserAvatar = adviserAvatar;
    this.changeAvatar = changeAvatar;
    this.instructionEncyclopedia = instructionEncyclopedia;
    this.adviserName = adviserName;
    this.adviserContent = adviserContent;
    this.contactContext0 = contactContext0;
    this.contactContext2 = contactContext2;
    this.contactContext4 = contactContext4;
    this.contactContext8 = contactContext8;
    this.adviserExample = adviserExample;
    this.testEffect = testEffect;
    this.adviserReplyBox = adviserReplyBox;
    this.adviserReply = adviserReply;
    this.createAdviser = createAdviser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCustomAiAdviserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCustomAiAdviserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that attachToParent alone decides whether parent.addView
    // runs. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_create_custom_ai_adviser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is missing from the inflated layout.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCustomAiAdviserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Every step writes id before its lookup, so after a break the id is the first one not found.
    // For example, if adviser_example and adviser_reply are both missing, only adviser_example is
    // reported.
    missingId: {
      id = R.id.adviser_avatar;
      ImageView adviserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (adviserAvatar == null) {
        break missingId;
      }

      id = R.id.change_avatar;
      TextView changeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatar == null) {
        break missingId;
      }

      id = R.id.instruction_encyclopedia;
      TextView instructionEncyclopedia = ViewBindings.findChildViewById(rootView, id);
      if (instructionEncyclopedia == null) {
        break missingId;
      }

      id = R.id.adviser_name;
      TextView adviserName = ViewBindings.findChildViewById(rootView, id);
      if (adviserName == null) {
        break missingId;
      }

      id = R.id.adviser_content;
      TextView adviserContent = ViewBindings.findChildViewById(rootView, id);
      if (adviserContent == null) {
        break missingId;
      }

      // The four context-depth lookups run in the order 0, 2, 4, 8, so when several are missing
      // the lowest one named is reported.
      id = R.id.contact_context_0;
      TextView contactContext0 = ViewBindings.findChildViewById(rootView, id);
      if (contactContext0 == null) {
        break missingId;
      }

      id = R.id.contact_context_2;
      TextView contactContext2 = ViewBindings.findChildViewById(rootView, id);
      if (contactContext2 == null) {
        break missingId;
      }

      id = R.id.contact_context_4;
      TextView contactContext4 = ViewBindings.findChildViewById(rootView, id);
      if (contactContext4 == null) {
        break missingId;
      }

      id = R.id.contact_context_8;
      TextView contactContext8 = ViewBindings.findChildViewById(rootView, id);
      if (contactContext8 == null) {
        break missingId;
      }

      // It is cast to EditText through the generic return type, so a view with this id that is not
      // an EditText throws ClassCastException here.
      id = R.id.adviser_example;
      EditText adviserExample = ViewBindings.findChildViewById(rootView, id);
      if (adviserExample == null) {
        break missingId;
      }

      id = R.id.test_effect;
      TextView testEffect = ViewBindings.findChildViewById(rootView, id);
      if (testEffect == null) {
        break missingId;
      }

      id = R.id.adviser_reply_box;
      ScrollView adviserReplyBox = ViewBindings.findChildViewById(rootView, id);
      if (adviserReplyBox == null) {
        break missingId;
      }

      id = R.id.adviser_reply;
      TextView adviserReply = ViewBindings.findChildViewById(rootView, id);
      if (adviserReply == null) {
        break missingId;
      }

      // Found last, so a missing create_adviser is reported only when every earlier child exists.
      id = R.id.create_adviser;
      TextView createAdviser = ViewBindings.findChildViewById(rootView, id);
      if (createAdviser == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCreateCustomAiAdviserBinding((LinearLayout) rootView, adviserAvatar, changeAvatar, instructionEncyclopedia, adviserName, adviserContent, contactContext0, contactContext2, contactContext4, contactContext8, adviserExample, testEffect, adviserReplyBox, adviserReply, createAdviser);
    }
    // getResourceName gives the full resource name, such as "<package>:id/adviser_example", and
    // that name is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
