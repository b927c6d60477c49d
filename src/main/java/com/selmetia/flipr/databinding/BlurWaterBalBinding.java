/*
 * Maps the blur_water_bal layout onto typed references to a ConstraintLayout root, one ImageView
 * and twelve TextViews. inflate builds the tree and delegates to bind. bind looks up all thirteen
 * children in a fixed order and stops at the first one absent, then casts the root and builds an
 * immutable holder. Callers reach the views through the final fields. The TextViews come as six
 * label and content pairs, and in every pair the content view is looked up before its label.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Instances come only from bind, through the two inflate methods or a direct call, because the
 * constructor is private.
 */
public final class BlurWaterBalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only ImageView child; every other field besides the root is a TextView.
   */
  @NonNull
  public final ImageView ivDummyWaterBalanceLoad;

  /**
   * Content and label views are separate fields, so callers set each one on its own.
   */
  @NonNull
  public final TextView tvDummyAlkalinityAnalysisContent;

  @NonNull
  public final TextView tvDummyAlkalinityAnalysisLabel;

  @NonNull
  public final TextView tvDummyStabAnalysisContent;

  @NonNull
  public final TextView tvDummyStabAnalysisLabel;

  @NonNull
  public final TextView tvHardnessAnalysisContentDummy;

  @NonNull
  public final TextView tvHardnessAnalysisLabelDummy;

  @NonNull
  public final TextView tvLsiContentReportDummy;

  @NonNull
  public final TextView tvLsiLabelReport1Dummy;

  @NonNull
  public final TextView tvMineralityContentDummy;

  @NonNull
  public final TextView tvMineralityLabelDummy;

  @NonNull
  public final TextView tvWaterBalanceContentDummy;

  @NonNull
  public final TextView tvWaterBalanceLabelDummy;

  /**
   * Takes the thirteen children in the same order bind finds them. It only assigns them, since
   * bind has already rejected any missing one.
   */
  private BlurWaterBalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDummyWaterBalanceLoad,
      @NonNull TextView tvDummyAlkalinityAnalysisContent,
      @NonNull TextView tvDummyAlkalinityAnalysisLabel,
      @NonNull TextView tvDummyStabAnalysisContent, @NonNull TextView tvDummyStabAnalysisLabel,
      @NonNull TextView tvHardnessAnalysisContentDummy,
      @NonNull TextView tvHardnessAnalysisLabelDummy, @NonNull TextView tvLsiContentReportDummy,
      @NonNull TextView tvLsiLabelReport1Dummy, @NonNull TextView tvMineralityContentDummy,
      @NonNull TextView tvMineralityLabelDummy, @NonNull TextView tvWaterBalanceContentDummy,
      @NonNull TextView tvWaterBalanceLabelDummy) {
    this.rootView = rootView;
    this.ivDummyWaterBalanceLoad = ivDummyWaterBalanceLoad;
    this.tvDummyAlkalinityAnalysisContent = tvDummyAlkalinityAnalysisContent;
    this.tvDummyAlkalinityAnalysisLabel = tvDummyAlkalinityAnalysisLabel;
    this.tvDummyStabAnalysisContent = tvDummyStabAnalysisContent;
    this.tvDummyStabAnalysisLabel = tvDummyStabAnalysisLabel;
    this.tvHardnessAnalysisContentDummy = tvHardnessAnalysisContentDummy;
    this.tvHardnessAnalysisLabelDummy = tvHardnessAnalysisLabelDummy;
    this.tvLsiContentReportDummy = tvLsiContentReportDummy;
    this.tvLsiLabelReport1Dummy = tvLsiLabelReport1Dummy;
    this.tvMineralityContentDummy = tvMineralityContentDummy;
    this.tvMineralityLabelDummy = tvMineralityLabelDummy;
    this.tvWaterBalanceContentDummy = tvWaterBalanceContentDummy;
    this.tvWaterBalanceLabelDummy = tvWaterBalanceLabelDummy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlurWaterBalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlurWaterBalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns this layout's root for bind, while a non-null
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.blur_water_bal, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlurWaterBalBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // The block ends in a return, so the code after it runs only through a break, with id set to
    // the first missing child.
    missingId: {
      // Checked first, so when this view and any TextView are both absent, the error names
      // iv_dummy_water_balance_load.
      ImageView ivDummyWaterBalanceLoad = ViewBindings.findChildViewById(rootView, R.id.iv_dummy_water_balance_load);
      if (ivDummyWaterBalanceLoad == null) {
        id = R.id.iv_dummy_water_balance_load;
        break missingId;
      }

      // Each lookup walks the root's descendants, so binding costs thirteen tree searches; binding
      // once and keeping the holder avoids repeating them.
      TextView tvDummyAlkalinityAnalysisContent = ViewBindings.findChildViewById(rootView, R.id.tv_dummy_alkalinity_analysis_content);
      if (tvDummyAlkalinityAnalysisContent == null) {
        id = R.id.tv_dummy_alkalinity_analysis_content;
        break missingId;
      }

      TextView tvDummyAlkalinityAnalysisLabel = ViewBindings.findChildViewById(rootView, R.id.tv_dummy_alkalinity_analysis_label);
      if (tvDummyAlkalinityAnalysisLabel == null) {
        id = R.id.tv_dummy_alkalinity_analysis_label;
        break missingId;
      }

      TextView tvDummyStabAnalysisContent = ViewBindings.findChildViewById(rootView, R.id.tv_dummy_stab_analysis_content);
      if (tvDummyStabAnalysisContent == null) {
        id = R.id.tv_dummy_stab_analysis_content;
        break missingId;
      }

      TextView tvDummyStabAnalysisLabel = ViewBindings.findChildViewById(rootView, R.id.tv_dummy_stab_analysis_label);
      if (tvDummyStabAnalysisLabel == null) {
        id = R.id.tv_dummy_stab_analysis_label;
        break missingId;
      }

      TextView tvHardnessAnalysisContentDummy = ViewBindings.findChildViewById(rootView, R.id.tv_hardness_analysis_content_dummy);
      if (tvHardnessAnalysisContentDummy == null) {
        id = R.id.tv_hardness_analysis_content_dummy;
        break missingId;
      }

      TextView tvHardnessAnalysisLabelDummy = ViewBindings.findChildViewById(rootView, R.id.tv_hardness_analysis_label_dummy);
      if (tvHardnessAnalysisLabelDummy == null) {
        id = R.id.tv_hardness_analysis_label_dummy;
        break missingId;
      }

      // The LSI label id is tv_lsi_label_report1_dummy, unlike the other labels; renaming it in
      // the layout means changing both the constant here and the error path.
      TextView tvLsiContentReportDummy = ViewBindings.findChildViewById(rootView, R.id.tv_lsi_content_report_dummy);
      if (tvLsiContentReportDummy == null) {
        id = R.id.tv_lsi_content_report_dummy;
        break missingId;
      }

      TextView tvLsiLabelReport1Dummy = ViewBindings.findChildViewById(rootView, R.id.tv_lsi_label_report1_dummy);
      if (tvLsiLabelReport1Dummy == null) {
        id = R.id.tv_lsi_label_report1_dummy;
        break missingId;
      }

      TextView tvMineralityContentDummy = ViewBindings.findChildViewById(rootView, R.id.tv_minerality_content_dummy);
      if (tvMineralityContentDummy == null) {
        id = R.id.tv_minerality_content_dummy;
        break missingId;
      }

      TextView tvMineralityLabelDummy = ViewBindings.findChildViewById(rootView, R.id.tv_minerality_label_dummy);
      if (tvMineralityLabelDummy == null) {
        id = R.id.tv_minerality_label_dummy;
        break missingId;
      }

      TextView tvWaterBalanceContentDummy = ViewBindings.findChildViewById(rootView, R.id.tv_water_balance_content_dummy);
      if (tvWaterBalanceContentDummy == null) {
        id = R.id.tv_water_balance_content_dummy;
        break missingId;
      }

      // Last of the thirteen checks; reaching the return means every child was found.
      TextView tvWaterBalanceLabelDummy = ViewBindings.findChildViewById(rootView, R.id.tv_water_balance_label_dummy);
      if (tvWaterBalanceLabelDummy == null) {
        id = R.id.tv_water_balance_label_dummy;
        break missingId;
      }

      // The ConstraintLayout cast runs only after all thirteen lookups pass, so a missing child is
      // always reported before a wrong root type.
      return new BlurWaterBalBinding((ConstraintLayout) rootView, ivDummyWaterBalanceLoad,
          tvDummyAlkalinityAnalysisContent, tvDummyAlkalinityAnalysisLabel,
          tvDummyStabAnalysisContent, tvDummyStabAnalysisLabel, tvHardnessAnalysisContentDummy,
          tvHardnessAnalysisLabelDummy, tvLsiContentReportDummy, tvLsiLabelReport1Dummy,
          tvMineralityContentDummy, tvMineralityLabelDummy, tvWaterBalanceContentDummy,
          tvWaterBalanceLabelDummy);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
