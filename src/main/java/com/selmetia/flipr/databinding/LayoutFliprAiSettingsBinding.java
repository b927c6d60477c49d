/*
 * Binds the layout_flipr_ai_settings layout under a ConstraintLayout root. It holds an AI image, a
 * close icon, three radio buttons each paired by name with a content text view, a mode label, a
 * reset text view and three plain Views. inflate creates the tree and hands it to bind. bind
 * resolves the 13 children in a fixed order and returns the holder only when all of them exist;
 * any missing id stops bind with an exception naming it.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class LayoutFliprAiSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivClose;

  /**
   * The three RadioButtons are bound as independent fields. This class adds nothing that keeps
   * only one of them checked; any such coupling must come from the layout or the caller.
   */
  @NonNull
  public final RadioButton rbContextDiscussion;

  @NonNull
  public final RadioButton rbDiscussion;

  @NonNull
  public final RadioButton rbQuestions;

  @NonNull
  public final TextView tvContextDiscussionContent;

  @NonNull
  public final TextView tvDiscussionContent;

  @NonNull
  public final TextView tvModeLabel;

  @NonNull
  public final TextView tvQuestionsContent;

  @NonNull
  public final TextView tvReset;

  /**
   * view1, view2 and view3 are typed only as View, so any widget with those ids satisfies bind,
   * and callers get just the base View API.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private LayoutFliprAiSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAi,
      @NonNull ImageView ivClose, @NonNull RadioButton rbContextDiscussion,
      @NonNull RadioButton rbDiscussion, @NonNull RadioButton rbQuestions,
      @NonNull TextView tvContextDiscussionContent, @NonNull TextView tvDiscussionContent,
      @NonNull TextView tvModeLabel, @NonNull TextView tvQuestionsContent, @NonNull TextView tvReset,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.ivClose = ivClose;
    this.rbContextDiscussion = rbContextDiscussion;
    this.rbDiscussion = rbDiscussion;
    this.rbQuestions = rbQuestions;
    this.tvContextDiscussionContent = tvContextDiscussionContent;
    this.tvDiscussionContent = tvDiscussionContent;
    this.tvModeLabel = tvModeLabel;
    this.tvQuestionsContent = tvQuestionsContent;
    this.tvReset = tvReset;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFliprAiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFliprAiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated settings root rather than the parent; the
    // separate addView call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_flipr_ai_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFliprAiSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_ai, iv_close, the three rb_ ids, the five tv_ ids, then view1 to view3. The
    // first null breaks out with id still set, so if rb_discussion and view2 are both missing, the
    // message names rb_discussion.
    missingId: {
      id = R.id.iv_ai;
      // findChildViewById searches only below rootView. If rootView is not a ViewGroup, this first
      // lookup already returns null and the exception names iv_ai.
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_context_discussion;
      RadioButton rbContextDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (rbContextDiscussion == null) {
        break missingId;
      }

      id = R.id.rb_discussion;
      RadioButton rbDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (rbDiscussion == null) {
        break missingId;
      }

      id = R.id.rb_questions;
      RadioButton rbQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rbQuestions == null) {
        break missingId;
      }

      id = R.id.tv_context_discussion_content;
      TextView tvContextDiscussionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContextDiscussionContent == null) {
        break missingId;
      }

      id = R.id.tv_discussion_content;
      TextView tvDiscussionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussionContent == null) {
        break missingId;
      }

      id = R.id.tv_mode_label;
      TextView tvModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvModeLabel == null) {
        break missingId;
      }

      id = R.id.tv_questions_content;
      TextView tvQuestionsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsContent == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root cast runs only after all 13 lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new LayoutFliprAiSettingsBinding((ConstraintLayout) rootView, ivAi, ivClose,
          rbContextDiscussion, rbDiscussion, rbQuestions, tvContextDiscussionContent,
          tvDiscussionContent, tvModeLabel, tvQuestionsContent, tvReset, view1, view2, view3);
    }
    // getResourceName maps the failing int id back to its resource name, so the
    // NullPointerException message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
