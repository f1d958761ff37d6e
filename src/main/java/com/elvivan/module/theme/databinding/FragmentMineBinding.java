/*
 * Holds typed references to every child view of the fragment_mine layout, so callers reach them
 * without findViewById. Either inflate overload creates the view tree and hands it to bind, which
 * also accepts a tree inflated elsewhere. bind looks up each required id below the root and passes
 * all twenty-one views, with the root, to the constructor only when every one was found. A binding
 * keeps no state beyond its final fields, so it stays valid only as long as the view tree it
 * wraps.
 */
package com.elvivan.module.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.theme.R;

import me.charity.core.frame.RoundImageView;

/**
 * Implementing ViewBinding exposes the root through getRoot, the single method that interface
 * declares.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts whatever root it receives to ConstraintLayout, so a
   * layout with another root type fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contactService;

  @NonNull
  public final AppCompatImageView memberImage;

  @NonNull
  public final AppCompatImageView memberStateImage;

  @NonNull
  public final AppCompatTextView memberStateTime;

  @NonNull
  public final AppCompatTextView moreSettings;

  @NonNull
  public final AppCompatTextView myCollection;

  @NonNull
  public final AppCompatImageView myCollectionIndicator;

  @NonNull
  public final AppCompatTextView myWorks;

  @NonNull
  public final AppCompatImageView myWorksIndicator;

  @NonNull
  public final AppCompatTextView myWorksManage;

  @NonNull
  public final AppCompatTextView myWorksManageCancel;

  @NonNull
  public final AppCompatTextView startMemberCenter;

  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView touristLogin;

  @NonNull
  public final RoundImageView userAvatar;

  @NonNull
  public final AppCompatTextView userCoin;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view; setting its visibility applies
   * to every view it references, so those views toggle together through this one field.
   */
  @NonNull
  public final Group userTemplateGroup;

  @NonNull
  public final AppCompatTextView userVipName;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only stores the references it is given, with no lookups or null checks of its own; bind is the
   * path that guarantees each one is non-null and comes from the layout.
   */
  public FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contactService, @NonNull AppCompatImageView memberImage,
      @NonNull AppCompatImageView memberStateImage, @NonNull AppCompatTextView memberStateTime,
      @NonNull AppCompatTextView moreSettings, @NonNull AppCompatTextView myCollection,
      @NonNull AppCompatImageView myCollectionIndicator, @NonNull AppCompatTextView myWorks,
      @NonNull AppCompatImageView myWorksIndicator, @NonNull AppCompatTextView myWorksManage,
      @NonNull AppCompatTextView myWorksManageCancel, @NonNull AppCompatTextView startMemberCenter,
      @NonNull ConstraintLayout tabContainer, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatTextView touristLogin, @NonNull RoundImageView userAvatar,
      @NonNull AppCompatTextView userCoin, @NonNull AppCompatTextView userName,
      @NonNull Group userTemplateGroup, @NonNull AppCompatTextView userVipName,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.contactService = contactService;
    this.memberImage = memberImage;
    this.memberStateImage = memberStateImage;
    this.memberStateTime = memberStateTime;
    this.moreSettings = moreSettings;
    this.myCollection = myCollection;
    this.myCollectionIndicator = myCollectionIndicator;
    this.myWorks = myWorks;
    this.myWorksIndicator = myWorksIndicator;
    this.myWorksManage = myWorksManage;
    this.myWorksManageCancel = myWorksManageCancel;
    this.startMemberCenter = startMemberCenter;
    this.tabContainer = tabContainer;
    this.titleLayout = titleLayout;
    this.touristLogin = touristLogin;
    this.userAvatar = userAvatar;
    this.userCoin = userCoin;
    this.userName = userName;
    this.userTemplateGroup = userTemplateGroup;
    this.userVipName = userVipName;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the layout_ attributes on the root
   * element are not applied until the root is added somewhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: a given parent still supplies layout params for the
    // root, while attaching is done separately below, so the same root is bound either way.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // With attachToParent true and a null parent this throws, so a parent must be given whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several ids are missing, only the first in that order is
   * reported.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // Labeled block: a run of successful lookups falls through to the return at its end, while a
    // break skips that return and lands on the error path with id still holding the failed lookup.
    missingId: {
      id = R.id.contact_service;
      // findChildViewById searches the views below rootView, not rootView itself; the generic
      // result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException instead of yielding null.
      AppCompatTextView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.member_image;
      AppCompatImageView memberImage = ViewBindings.findChildViewById(rootView, id);
      if (memberImage == null) {
        break missingId;
      }

      id = R.id.member_state_image;
      AppCompatImageView memberStateImage = ViewBindings.findChildViewById(rootView, id);
      if (memberStateImage == null) {
        break missingId;
      }

      id = R.id.member_state_time;
      AppCompatTextView memberStateTime = ViewBindings.findChildViewById(rootView, id);
      if (memberStateTime == null) {
        break missingId;
      }

      id = R.id.more_settings;
      AppCompatTextView moreSettings = ViewBindings.findChildViewById(rootView, id);
      if (moreSettings == null) {
        break missingId;
      }

      id = R.id.my_collection;
      AppCompatTextView myCollection = ViewBindings.findChildViewById(rootView, id);
      if (myCollection == null) {
        break missingId;
      }

      id = R.id.my_collection_indicator;
      AppCompatImageView myCollectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (myCollectionIndicator == null) {
        break missingId;
      }

      id = R.id.my_works;
      AppCompatTextView myWorks = ViewBindings.findChildViewById(rootView, id);
      if (myWorks == null) {
        break missingId;
      }

      id = R.id.my_works_indicator;
      AppCompatImageView myWorksIndicator = ViewBindings.findChildViewById(rootView, id);
      if (myWorksIndicator == null) {
        break missingId;
      }

      id = R.id.my_works_manage;
      AppCompatTextView myWorksManage = ViewBindings.findChildViewById(rootView, id);
      if (myWorksManage == null) {
        break missingId;
      }

      id = R.id.my_works_manage_cancel;
      AppCompatTextView myWorksManageCancel = ViewBindings.findChildViewById(rootView, id);
      if (myWorksManageCancel == null) {
        break missingId;
      }

      id = R.id.start_member_center;
      AppCompatTextView startMemberCenter = ViewBindings.findChildViewById(rootView, id);
      if (startMemberCenter == null) {
        break missingId;
      }

      id = R.id.tab_container;
      ConstraintLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tourist_login;
      AppCompatTextView touristLogin = ViewBindings.findChildViewById(rootView, id);
      if (touristLogin == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_coin;
      AppCompatTextView userCoin = ViewBindings.findChildViewById(rootView, id);
      if (userCoin == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_template_group;
      Group userTemplateGroup = ViewBindings.findChildViewById(rootView, id);
      if (userTemplateGroup == null) {
        break missingId;
      }

      id = R.id.user_vip_name;
      AppCompatTextView userVipName = ViewBindings.findChildViewById(rootView, id);
      if (userVipName == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; casting rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMineBinding((ConstraintLayout) rootView, contactService, memberImage,
          memberStateImage, memberStateTime, moreSettings, myCollection, myCollectionIndicator,
          myWorks, myWorksIndicator, myWorksManage, myWorksManageCancel, startMemberCenter,
          tabContainer, titleLayout, touristLogin, userAvatar, userCoin, userName, userTemplateGroup,
          userVipName, viewPager2);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, e.g. a missing
    // user_coin view gives a message ending in ":id/user_coin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
