/*
 * Gathers the chat screen's views into one holder built from R.layout.activity_flipr_chat. inflate
 * produces the view tree and hands its root to bind. bind looks up ten child views by id in a
 * fixed order and aborts with a NullPointerException naming the first one it cannot find. The root
 * is stored twice, as rootView behind getRoot and as the public mainLayout, so both refer to the
 * same ConstraintLayout.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.activity_flipr_chat.
 */
public final class ActivityFliprChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnError;

  @NonNull
  public final ProgressBar bnLoading;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSettings;

  /**
   * The same object as the root returned by getRoot; bind takes it from the root rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimitStatus;

  /**
   * Private; an instance exists only after bind has found every child, so no field is null.
   */
  private ActivityFliprChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnError,
      @NonNull ProgressBar bnLoading, @NonNull EditText etMsg, @NonNull ImageView ivClose,
      @NonNull ImageView ivSend, @NonNull ImageView ivSettings,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView rvChat,
      @NonNull NestedScrollView svMain, @NonNull TextView tvLimit,
      @NonNull TextView tvLimitStatus) {
    this.rootView = rootView;
    this.bnError = bnError;
    this.bnLoading = bnLoading;
    this.etMsg = etMsg;
    this.ivClose = ivClose;
    this.ivSend = ivSend;
    this.ivSettings = ivSettings;
    this.mainLayout = mainLayout;
    this.rvChat = rvChat;
    this.svMain = svMain;
    this.tvLimit = tvLimit;
    this.tvLimitStatus = tvLimitStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFliprChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are derived from a container, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFliprChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind; the explicit
    // addView below attaches it instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_flipr_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFliprChatBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at a break it names the missing view. For example,
    // if et_msg is absent, bn_error and bn_loading are found, the break leaves id at R.id.et_msg,
    // and the message names that entry.
    missingId: {
      id = R.id.bn_error;
      TextView bnError = ViewBindings.findChildViewById(rootView, id);
      if (bnError == null) {
        break missingId;
      }

      id = R.id.bn_loading;
      ProgressBar bnLoading = ViewBindings.findChildViewById(rootView, id);
      if (bnLoading == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      // mainLayout is the root itself, taken by cast with no lookup and no null check, so it can
      // never be the id reported. If the root is not a ConstraintLayout, this line throws
      // ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_limit_status;
      TextView tvLimitStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitStatus == null) {
        break missingId;
      }

      // The root is passed both as rootView and, already cast, as mainLayout.
      return new ActivityFliprChatBinding((ConstraintLayout) rootView, bnError, bnLoading, etMsg,
          ivClose, ivSend, ivSettings, mainLayout, rvChat, svMain, tvLimit, tvLimitStatus);
    }
    // Only the first missing view in lookup order is named, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
