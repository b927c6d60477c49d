/*
 * Binds the hub setup instructions screen: a scrolling root holding a title, a description, an
 * understood button, two ConstraintLayout containers and four numbered instructions, each with an
 * image, a title text and a description text. inflate and bind both end in one instance whose
 * public fields point at those seventeen views. bind searches for them in a fixed order and stops
 * at the first one it cannot find, naming it in the thrown error; the root itself is not searched
 * but cast to NestedScrollView.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class FragmentHubSetupInstructionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bnUnderstood;

  /**
   * Instruction images are numbered 1 to 4 to match the title and description texts of the same
   * number; each one is a separate required view.
   */
  @NonNull
  public final ImageView ivInstruction1;

  @NonNull
  public final ImageView ivInstruction2;

  @NonNull
  public final ImageView ivInstruction3;

  @NonNull
  public final ImageView ivInstruction4;

  /**
   * Both containers are found under the scrolling root and typed as ConstraintLayout by the
   * lookup; bind fails if either is absent.
   */
  @NonNull
  public final ConstraintLayout layoutInstruction;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInstruction1Desc;

  @NonNull
  public final TextView tvInstruction1Title;

  @NonNull
  public final TextView tvInstruction2Desc;

  @NonNull
  public final TextView tvInstruction2Title;

  @NonNull
  public final TextView tvInstruction3Desc;

  @NonNull
  public final TextView tvInstruction3Title;

  @NonNull
  public final TextView tvInstruction4Desc;

  @NonNull
  public final TextView tvInstruction4Title;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller and passes the cast root followed by the seventeen found
   * views in field order.
   */
  private FragmentHubSetupInstructionsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button bnUnderstood, @NonNull ImageView ivInstruction1,
      @NonNull ImageView ivInstruction2, @NonNull ImageView ivInstruction3,
      @NonNull ImageView ivInstruction4, @NonNull ConstraintLayout layoutInstruction,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvDesc,
      @NonNull TextView tvInstruction1Desc, @NonNull TextView tvInstruction1Title,
      @NonNull TextView tvInstruction2Desc, @NonNull TextView tvInstruction2Title,
      @NonNull TextView tvInstruction3Desc, @NonNull TextView tvInstruction3Title,
      @NonNull TextView tvInstruction4Desc, @NonNull TextView tvInstruction4Title,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnUnderstood = bnUnderstood;
    this.ivInstruction1 = ivInstruction1;
    this.ivInstruction2 = ivInstruction2;
    this.ivInstruction3 = ivInstruction3;
    this.ivInstruction4 = ivInstruction4;
    this.layoutInstruction = layoutInstruction;
    this.mainLayout = mainLayout;
    this.tvDesc = tvDesc;
    this.tvInstruction1Desc = tvInstruction1Desc;
    this.tvInstruction1Title = tvInstruction1Title;
    this.tvInstruction2Desc = tvInstruction2Desc;
    this.tvInstruction2Title = tvInstruction2Title;
    this.tvInstruction3Desc = tvInstruction3Desc;
    this.tvInstruction3Title = tvInstruction3Title;
    this.tvInstruction4Desc = tvInstruction4Desc;
    this.tvInstruction4Title = tvInstruction4Title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static FragmentHubSetupInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubSetupInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here must have a NestedScrollView root and contain all seventeen ids
    // that bind searches for, or bind throws.
    View root = inflater.inflate(R.layout.fragment_hub_setup_instructions, parent, false);
    // The root is attached only when asked, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubSetupInstructionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup so that after a break it still holds the missing view's
    // id; for example, if tv_instruction2_desc and tv_title are both absent, the break happens at
    // tv_instruction2_desc and the message names it, not tv_title.
    missingId: {
      id = R.id.bn_understood;
      Button bnUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (bnUnderstood == null) {
        break missingId;
      }

      id = R.id.iv_instruction1;
      ImageView ivInstruction1 = ViewBindings.findChildViewById(rootView, id);
      if (ivInstruction1 == null) {
        break missingId;
      }

      id = R.id.iv_instruction2;
      ImageView ivInstruction2 = ViewBindings.findChildViewById(rootView, id);
      if (ivInstruction2 == null) {
        break missingId;
      }

      id = R.id.iv_instruction3;
      ImageView ivInstruction3 = ViewBindings.findChildViewById(rootView, id);
      if (ivInstruction3 == null) {
        break missingId;
      }

      id = R.id.iv_instruction4;
      ImageView ivInstruction4 = ViewBindings.findChildViewById(rootView, id);
      if (ivInstruction4 == null) {
        break missingId;
      }

      // The containers are checked after the four images and before any of the text views.
      id = R.id.layout_instruction;
      ConstraintLayout layoutInstruction = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstruction == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // For each instruction number, the description is looked up before the title.
      id = R.id.tv_instruction1_desc;
      TextView tvInstruction1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction1Desc == null) {
        break missingId;
      }

      id = R.id.tv_instruction1_title;
      TextView tvInstruction1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction1Title == null) {
        break missingId;
      }

      id = R.id.tv_instruction2_desc;
      TextView tvInstruction2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction2Desc == null) {
        break missingId;
      }

      id = R.id.tv_instruction2_title;
      TextView tvInstruction2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction2Title == null) {
        break missingId;
      }

      id = R.id.tv_instruction3_desc;
      TextView tvInstruction3Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction3Desc == null) {
        break missingId;
      }

      id = R.id.tv_instruction3_title;
      TextView tvInstruction3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction3Title == null) {
        break missingId;
      }

      id = R.id.tv_instruction4_desc;
      TextView tvInstruction4Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction4Desc == null) {
        break missingId;
      }

      id = R.id.tv_instruction4_title;
      TextView tvInstruction4Title = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction4Title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all seventeen lookups returned non-null; the cast throws
      // ClassCastException if the root is some other view type.
      return new FragmentHubSetupInstructionsBinding((NestedScrollView) rootView, bnUnderstood,
          ivInstruction1, ivInstruction2, ivInstruction3, ivInstruction4, layoutInstruction,
          mainLayout, tvDesc, tvInstruction1Desc, tvInstruction1Title, tvInstruction2Desc,
          tvInstruction2Title, tvInstruction3Desc, tvInstruction3Title, tvInstruction4Desc,
          tvInstruction4Title, tvTitle);
    }
    // getResourceName yields the full package:id/name form, so the message carries the readable id
    // of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
