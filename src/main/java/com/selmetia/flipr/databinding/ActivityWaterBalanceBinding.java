/*
 * Holds typed references to the views of the activity_water_balance layout and builds them all in
 * one pass. inflate turns the layout resource into a view tree, may add that tree to a parent, and
 * hands the tree's root to bind. bind looks up each required view by its resource id, wraps the
 * views under layout_no_sub_blur and layout_sub_blur in BlurWaterBalBinding objects, and passes
 * everything to the private constructor. The constructor is reached only after every lookup has
 * succeeded, so each public field of a finished instance refers to a view in that tree. When an id
 * is missing, bind stops at the first gap and throws a NullPointerException that names the id, so
 * a layout edit that drops or renames a view fails at bind time rather than at first use. The
 * instance holds only these final references, and getRoot returns the same root that bind
 * received.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements ViewBinding, whose contract is only getRoot; all other access goes through the public
 * final fields. The class is final and its constructor private, so the static inflate and bind
 * methods are the only way to get an instance.
 */
public final class ActivityWaterBalanceBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and exposed through getRoot. bind casts its argument to
   * ConstraintLayout before storing it here, and that cast runs only after every child lookup has
   * passed. A root of any other view type therefore fails with a ClassCastException at the very
   * end of bind, not with the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLsi;

  @NonNull
  public final CardView cvLsiReport;

  /**
   * Bound to cv_lsi_report1, an id separate from cv_lsi_report. A view carries only one id, so the
   * two fields always refer to different views, and changing one never touches the other.
   */
  @NonNull
  public final CardView cvLsiReport1;

  @NonNull
  public final CardView cvMinf;

  @NonNull
  public final CardView cvMinfReport;

  @NonNull
  public final CardView cvPh;

  @NonNull
  public final CardView cvPhReport;

  @NonNull
  public final CardView cvPhs;

  @NonNull
  public final CardView cvPhsReport;

  @NonNull
  public final CardView cvStab;

  @NonNull
  public final CardView cvStabReport;

  @NonNull
  public final CardView cvTac;

  @NonNull
  public final CardView cvTacReport;

  @NonNull
  public final CardView cvTemp;

  @NonNull
  public final CardView cvTempReport;

  @NonNull
  public final CardView cvTh;

  @NonNull
  public final CardView cvThReport;

  @NonNull
  public final CardView cvWaterBalNoSub;

  /**
   * Like every view field, this reference lasts as long as the binding object. Holding the binding
   * keeps the whole view tree reachable, and the fields do not change after construction.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLsiReport;

  @NonNull
  public final ImageView ivWaterBalance;

  /**
   * Typed as the Material ShapeableImageView rather than plain ImageView, so callers can use its
   * shape APIs without a cast. bind requires the view under iv_water_balance_load to have that
   * type.
   */
  @NonNull
  public final ShapeableImageView ivWaterBalanceLoad;

  /**
   * bind searches the whole tree below rootView, so fields for views nested inside this container
   * and the ones that follow are found directly, without going through the container reference.
   * These container fields exist for the container itself, for example to change its visibility.
   */
  @NonNull
  public final ConstraintLayout layoutAiReport;

  @NonNull
  public final LinearLayout layoutChemicalCart;

  @NonNull
  public final ConstraintLayout layoutNoSub;

  /**
   * Not a view but a nested binding that BlurWaterBalBinding.bind builds from the view under
   * layout_no_sub_blur. layoutSubBlur has the same type but is built from the view under
   * layout_sub_blur. The ids differ, so the two objects wrap different views.
   */
  @NonNull
  public final BlurWaterBalBinding layoutNoSubBlur;

  @NonNull
  public final ConstraintLayout layoutSub;

  @NonNull
  public final BlurWaterBalBinding layoutSubBlur;

  /**
   * The TextView fields, from here to tvWelcomeTitle, follow the same id mapping; for example,
   * tvLsiValueReport1 comes from R.id.tv_lsi_value_report1. The fields only reference views, so
   * setting text or visibility through them changes the live tree directly.
   */
  @NonNull
  public final TextView tvAlkalinityAnalysisContent;

  @NonNull
  public final TextView tvAlkalinityAnalysisLabel;

  @NonNull
  public final TextView tvChemicalUrl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGenerateAiReport;

  @NonNull
  public final TextView tvHardnessAnalysisContent;

  @NonNull
  public final TextView tvHardnessAnalysisLabel;

  @NonNull
  public final TextView tvLsiContentReport;

  @NonNull
  public final TextView tvLsiLabel;

  @NonNull
  public final TextView tvLsiLabelReport;

  @NonNull
  public final TextView tvLsiLabelReport1;

  @NonNull
  public final TextView tvLsiMainContent;

  @NonNull
  public final TextView tvLsiReport;

  @NonNull
  public final TextView tvLsiValue;

  @NonNull
  public final TextView tvLsiValueReport;

  @NonNull
  public final TextView tvLsiValueReport1;

  @NonNull
  public final TextView tvMineralityContent;

  @NonNull
  public final TextView tvMineralityLabel;

  @NonNull
  public final TextView tvMinfLabel;

  @NonNull
  public final TextView tvMinfLabelReport;

  @NonNull
  public final TextView tvMinfValue;

  @NonNull
  public final TextView tvMinfValueReport;

  @NonNull
  public final TextView tvNewStripTest;

  @NonNull
  public final TextView tvNewStripTestReport;

  @NonNull
  public final TextView tvPhLabel;

  @NonNull
  public final TextView tvPhLabelReport;

  @NonNull
  public final TextView tvPhValue;

  @NonNull
  public final TextView tvPhValueReport;

  @NonNull
  public final TextView tvPhsLabel;

  @NonNull
  public final TextView tvPhsLabelReport;

  @NonNull
  public final TextView tvPhsValue;

  @NonNull
  public final TextView tvPhsValueReport;

  @NonNull
  public final TextView tvShareData;

  @NonNull
  public final TextView tvStabAnalysisContent;

  @NonNull
  public final TextView tvStabAnalysisLabel;

  @NonNull
  public final TextView tvStabLabel;

  @NonNull
  public final TextView tvStabLabelReport;

  @NonNull
  public final TextView tvStabValue;

  @NonNull
  public final TextView tvStabValueReport;

  @NonNull
  public final TextView tvSubToFliprPlus;

  @NonNull
  public final TextView tvSummaryContent;

  @NonNull
  public final TextView tvSummaryLabel;

  @NonNull
  public final TextView tvTacLabel;

  @NonNull
  public final TextView tvTacLabelReport;

  @NonNull
  public final TextView tvTacValue;

  @NonNull
  public final TextView tvTacValueReport;

  @NonNull
  public final TextView tvTempLabel;

  @NonNull
  public final TextView tvTempLabelReport;

  @NonNull
  public final TextView tvTempValue;

  @NonNull
  public final TextView tvTempValueReport;

  @NonNull
  public final TextView tvTestDate;

  @NonNull
  public final TextView tvTestDateReport;

  @NonNull
  public final TextView tvThLabel;

  @NonNull
  public final TextView tvThLabelReport;

  @NonNull
  public final TextView tvThValue;

  @NonNull
  public final TextView tvThValueReport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaterBalNoSubContent1;

  @NonNull
  public final TextView tvWaterBalanceContent;

  @NonNull
  public final TextView tvWaterBalanceLabel;

  @NonNull
  public final TextView tvWelcomeContent;

  @NonNull
  public final TextView tvWelcomeTitle;

  /**
   * Bound last in bind, because the lookups follow alphabetical id order and waves sorts after
   * every tv_ id.
   */
  @NonNull
  public final ImageView waves;

  /**
   * Private so that only bind can call it, and only after checking every view. The parameters are
   * positional and many share a type, so the argument list in bind must keep exactly this order.
   * Swapping two TextView arguments still compiles but leaves each field pointing at the other's
   * view.
   */
  private ActivityWaterBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvLsi,
      @NonNull CardView cvLsiReport, @NonNull CardView cvLsiReport1, @NonNull CardView cvMinf,
      @NonNull CardView cvMinfReport, @NonNull CardView cvPh, @NonNull CardView cvPhReport,
      @NonNull CardView cvPhs, @NonNull CardView cvPhsReport, @NonNull CardView cvStab,
      @NonNull CardView cvStabReport, @NonNull CardView cvTac, @NonNull CardView cvTacReport,
      @NonNull CardView cvTemp, @NonNull CardView cvTempReport, @NonNull CardView cvTh,
      @NonNull CardView cvThReport, @NonNull CardView cvWaterBalNoSub, @NonNull ImageView ivBack,
      @NonNull ImageView ivLsiReport, @NonNull ImageView ivWaterBalance,
      @NonNull ShapeableImageView ivWaterBalanceLoad, @NonNull ConstraintLayout layoutAiReport,
      @NonNull LinearLayout layoutChemicalCart, @NonNull ConstraintLayout layoutNoSub,
      @NonNull BlurWaterBalBinding layoutNoSubBlur, @NonNull ConstraintLayout layoutSub,
      @NonNull BlurWaterBalBinding layoutSubBlur, @NonNull TextView tvAlkalinityAnalysisContent,
      @NonNull TextView tvAlkalinityAnalysisLabel, @NonNull TextView tvChemicalUrl,
      @NonNull TextView tvContent, @NonNull TextView tvGenerateAiReport,
      @NonNull TextView tvHardnessAnalysisContent, @NonNull TextView tvHardnessAnalysisLabel,
      @NonNull TextView tvLsiContentReport, @NonNull TextView tvLsiLabel,
      @NonNull TextView tvLsiLabelReport, @NonNull TextView tvLsiLabelReport1,
      @NonNull TextView tvLsiMainContent, @NonNull TextView tvLsiReport, @NonNull TextView tvLsiValue,
      @NonNull TextView tvLsiValueReport, @NonNull TextView tvLsiValueReport1,
      @NonNull TextView tvMineralityContent, @NonNull TextView tvMineralityLabel,
      @NonNull TextView tvMinfLabel, @NonNull TextView tvMinfLabelReport,
      @NonNull TextView tvMinfValue, @NonNull TextView tvMinfValueReport,
      @NonNull TextView tvNewStripTest, @NonNull TextView tvNewStripTestReport,
      @NonNull TextView tvPhLabel, @NonNull TextView tvPhLabelReport, @NonNull TextView tvPhValue,
      @NonNull TextView tvPhValueReport, @NonNull TextView tvPhsLabel,
      @NonNull TextView tvPhsLabelReport, @NonNull TextView tvPhsValue,
      @NonNull TextView tvPhsValueReport, @NonNull TextView tvShareData,
      @NonNull TextView tvStabAnalysisContent, @NonNull TextView tvStabAnalysisLabel,
      @NonNull TextView tvStabLabel, @NonNull TextView tvStabLabelReport,
      @NonNull TextView tvStabValue, @NonNull TextView tvStabValueReport,
      @NonNull TextView tvSubToFliprPlus, @NonNull TextView tvSummaryContent,
      @NonNull TextView tvSummaryLabel, @NonNull TextView tvTacLabel,
      @NonNull TextView tvTacLabelReport, @NonNull TextView tvTacValue,
      @NonNull TextView tvTacValueReport, @NonNull TextView tvTempLabel,
      @NonNull TextView tvTempLabelReport, @NonNull TextView tvTempValue,
      @NonNull TextView tvTempValueReport, @NonNull TextView tvTestDate,
      @NonNull TextView tvTestDateReport, @NonNull TextView tvThLabel,
      @NonNull TextView tvThLabelReport, @NonNull TextView tvThValue,
      @NonNull TextView tvThValueReport, @NonNull TextView tvTitle,
      @NonNull TextView tvWaterBalNoSubContent1, @NonNull TextView tvWaterBalanceContent,
      @NonNull TextView tvWaterBalanceLabel, @NonNull TextView tvWelcomeContent,
      @NonNull TextView tvWelcomeTitle, @NonNull ImageView waves) {
    // Stores references only. No view is changed, measured or attached here, so building a binding
    // has no visible effect on the tree.
    this.rootView = rootView;
    this.cvLsi = cvLsi;
    this.cvLsiReport = cvLsiReport;
    this.cvLsiReport1 = cvLsiReport1;
    this.cvMinf = cvMinf;
    this.cvMinfReport = cvMinfReport;
    this.cvPh = cvPh;
    this.cvPhReport = cvPhReport;
    this.cvPhs = cvPhs;
    this.cvPhsReport = cvPhsReport;
    this.cvStab = cvStab;
    this.cvStabReport = cvStabReport;
    this.cvTac = cvTac;
    this.cvTacReport = cvTacReport;
    this.cvTemp = cvTemp;
    this.cvTempReport = cvTempReport;
    this.cvTh = cvTh;
    this.cvThReport = cvThReport;
    this.cvWaterBalNoSub = cvWaterBalNoSub;
    this.ivBack = ivBack;
    this.ivLsiReport = ivLsiReport;
    this.ivWaterBalance = ivWaterBalance;
    this.ivWaterBalanceLoad = ivWaterBalanceLoad;
    this.layoutAiReport = layoutAiReport;
    this.layoutChemicalCart = layoutChemicalCart;
    this.layoutNoSub = layoutNoSub;
    this.layoutNoSubBlur = layoutNoSubBlur;
    this.layoutSub = layoutSub;
    this.layoutSubBlur = layoutSubBlur;
    this.tvAlkalinityAnalysisContent = tvAlkalinityAnalysisContent;
    this.tvAlkalinityAnalysisLabel = tvAlkalinityAnalysisLabel;
    this.tvChemicalUrl = tvChemicalUrl;
    this.tvContent = tvContent;
    this.tvGenerateAiReport = tvGenerateAiReport;
    this.tvHardnessAnalysisContent = tvHardnessAnalysisContent;
    this.tvHardnessAnalysisLabel = tvHardnessAnalysisLabel;
    this.tvLsiContentReport = tvLsiContentReport;
    this.tvLsiLabel = tvLsiLabel;
    this.tvLsiLabelReport = tvLsiLabelReport;
    this.tvLsiLabelReport1 = tvLsiLabelReport1;
    this.tvLsiMainContent = tvLsiMainContent;
    this.tvLsiReport = tvLsiReport;
    this.tvLsiValue = tvLsiValue;
    this.tvLsiValueReport = tvLsiValueReport;
    this.tvLsiValueReport1 = tvLsiValueReport1;
    this.tvMineralityContent = tvMineralityContent;
    this.tvMineralityLabel = tvMineralityLabel;
    this.tvMinfLabel = tvMinfLabel;
    this.tvMinfLabelReport = tvMinfLabelReport;
    this.tvMinfValue = tvMinfValue;
    this.tvMinfValueReport = tvMinfValueReport;
    this.tvNewStripTest = tvNewStripTest;
    this.tvNewStripTestReport = tvNewStripTestReport;
    this.tvPhLabel = tvPhLabel;
    this.tvPhLabelReport = tvPhLabelReport;
    this.tvPhValue = tvPhValue;
    this.tvPhValueReport = tvPhValueReport;
    this.tvPhsLabel = tvPhsLabel;
    this.tvPhsLabelReport = tvPhsLabelReport;
    this.tvPhsValue = tvPhsValue;
    this.tvPhsValueReport = tvPhsValueReport;
    this.tvShareData = tvShareData;
    this.tvStabAnalysisContent = tvStabAnalysisContent;
    this.tvStabAnalysisLabel = tvStabAnalysisLabel;
    this.tvStabLabel = tvStabLabel;
    this.tvStabLabelReport = tvStabLabelReport;
    this.tvStabValue = tvStabValue;
    this.tvStabValueReport = tvStabValueReport;
    this.tvSubToFliprPlus = tvSubToFliprPlus;
    this.tvSummaryContent = tvSummaryContent;
    this.tvSummaryLabel = tvSummaryLabel;
    this.tvTacLabel = tvTacLabel;
    this.tvTacLabelReport = tvTacLabelReport;
    this.tvTacValue = tvTacValue;
    this.tvTacValueReport = tvTacValueReport;
    this.tvTempLabel = tvTempLabel;
    this.tvTempLabelReport = tvTempLabelReport;
    this.tvTempValue = tvTempValue;
    this.tvTempValueReport = tvTempValueReport;
    this.tvTestDate = tvTestDate;
    this.tvTestDateReport = tvTestDateReport;
    this.tvThLabel = tvThLabel;
    this.tvThLabelReport = tvThLabelReport;
    this.tvThValue = tvThValue;
    this.tvThValueReport = tvThValueReport;
    this.tvTitle = tvTitle;
    this.tvWaterBalNoSubContent1 = tvWaterBalNoSubContent1;
    this.tvWaterBalanceContent = tvWaterBalanceContent;
    this.tvWaterBalanceLabel = tvWaterBalanceLabel;
    this.tvWelcomeContent = tvWelcomeContent;
    this.tvWelcomeTitle = tvWelcomeTitle;
    this.waves = waves;
  }

  /**
   * Covariant override: ViewBinding declares a View return type, and narrowing it to
   * ConstraintLayout lets callers use layout-specific APIs without a cast. It returns the same
   * object that bind received, not a copy and not a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The inflated root gets no layout params from a
   * parent and is not added to any view group, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityWaterBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds its root to parent if asked, then binds. parent may be null only
   * when attachToParent is false, because the attach branch calls addView on it.
   */
  @NonNull
  public static ActivityWaterBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. Giving parent still lets the inflater build
    // layout params from it, and false makes inflate return the layout's own root instead of
    // parent. bind needs that root both as the search root and as the ConstraintLayout it casts.
    View root = inflater.inflate(R.layout.activity_water_balance, parent, false);
    if (attachToParent) {
      // Adds the root at the end of parent's child list, using the layout params built during
      // inflation above.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing, the exception is thrown
    // after root has already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree. rootView serves both as the root for every lookup and,
   * after a cast, as the value of getRoot(). It must therefore be the ConstraintLayout at the top
   * of activity_water_balance, which is what inflate passes.
   */
  @NonNull
  public static ActivityWaterBalanceBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the exception below.
    int id;
    // A labeled block used as a forward jump: every break missingId skips the return and lands on
    // the exception after the block. The label shares its name with the String local below, which
    // Java allows because labels and variables live in separate namespaces.
    missingId: {
      // id is written before each lookup and left unchanged on break, so after the block it still
      // holds the id that failed. Lookups run in alphabetical order of id name, so when several
      // views are missing only the earliest is reported. For example, if tv_title and waves are
      // both absent, the message names tv_title and waves is never looked up.
      id = R.id.cv_lsi;
      // findChildViewById searches below rootView and returns null when no view there has the id.
      // Its generic return type is checked only by the implicit cast at this assignment.
      CardView cvLsi = ViewBindings.findChildViewById(rootView, id);
      if (cvLsi == null) {
        break missingId;
      }

      id = R.id.cv_lsi_report;
      CardView cvLsiReport = ViewBindings.findChildViewById(rootView, id);
      if (cvLsiReport == null) {
        break missingId;
      }

      id = R.id.cv_lsi_report1;
      CardView cvLsiReport1 = ViewBindings.findChildViewById(rootView, id);
      if (cvLsiReport1 == null) {
        break missingId;
      }

      id = R.id.cv_minf;
      CardView cvMinf = ViewBindings.findChildViewById(rootView, id);
      if (cvMinf == null) {
        break missingId;
      }

      id = R.id.cv_minf_report;
      CardView cvMinfReport = ViewBindings.findChildViewById(rootView, id);
      if (cvMinfReport == null) {
        break missingId;
      }

      id = R.id.cv_ph;
      CardView cvPh = ViewBindings.findChildViewById(rootView, id);
      if (cvPh == null) {
        break missingId;
      }

      id = R.id.cv_ph_report;
      CardView cvPhReport = ViewBindings.findChildViewById(rootView, id);
      if (cvPhReport == null) {
        break missingId;
      }

      id = R.id.cv_phs;
      CardView cvPhs = ViewBindings.findChildViewById(rootView, id);
      if (cvPhs == null) {
        break missingId;
      }

      id = R.id.cv_phs_report;
      CardView cvPhsReport = ViewBindings.findChildViewById(rootView, id);
      if (cvPhsReport == null) {
        break missingId;
      }

      id = R.id.cv_stab;
      CardView cvStab = ViewBindings.findChildViewById(rootView, id);
      if (cvStab == null) {
        break missingId;
      }

      id = R.id.cv_stab_report;
      CardView cvStabReport = ViewBindings.findChildViewById(rootView, id);
      if (cvStabReport == null) {
        break missingId;
      }

      id = R.id.cv_tac;
      CardView cvTac = ViewBindings.findChildViewById(rootView, id);
      if (cvTac == null) {
        break missingId;
      }

      id = R.id.cv_tac_report;
      CardView cvTacReport = ViewBindings.findChildViewById(rootView, id);
      if (cvTacReport == null) {
        break missingId;
      }

      id = R.id.cv_temp;
      CardView cvTemp = ViewBindings.findChildViewById(rootView, id);
      if (cvTemp == null) {
        break missingId;
      }

      id = R.id.cv_temp_report;
      CardView cvTempReport = ViewBindings.findChildViewById(rootView, id);
      if (cvTempReport == null) {
        break missingId;
      }

      id = R.id.cv_th;
      CardView cvTh = ViewBindings.findChildViewById(rootView, id);
      if (cvTh == null) {
        break missingId;
      }

      id = R.id.cv_th_report;
      CardView cvThReport = ViewBindings.findChildViewById(rootView, id);
      if (cvThReport == null) {
        break missingId;
      }

      id = R.id.cv_water_bal_no_sub;
      CardView cvWaterBalNoSub = ViewBindings.findChildViewById(rootView, id);
      if (cvWaterBalNoSub == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_lsi_report;
      ImageView ivLsiReport = ViewBindings.findChildViewById(rootView, id);
      if (ivLsiReport == null) {
        break missingId;
      }

      id = R.id.iv_water_balance;
      ImageView ivWaterBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterBalance == null) {
        break missingId;
      }

      id = R.id.iv_water_balance_load;
      // The assignment target fixes the expected type. If the view under iv_water_balance_load
      // exists but is a plain ImageView, the implicit cast throws ClassCastException here instead
      // of taking the missing-view path.
      ShapeableImageView ivWaterBalanceLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterBalanceLoad == null) {
        break missingId;
      }

      id = R.id.layout_ai_report;
      ConstraintLayout layoutAiReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutAiReport == null) {
        break missingId;
      }

      id = R.id.layout_chemical_cart;
      // A LinearLayout is expected here. Changing the layout to another container type means
      // changing this local, the field and the constructor parameter together.
      LinearLayout layoutChemicalCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChemicalCart == null) {
        break missingId;
      }

      // layout_no_sub and layout_sub are looked up as two independent ConstraintLayouts. bind
      // requires both to exist but sets no relation between them.
      id = R.id.layout_no_sub;
      ConstraintLayout layoutNoSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoSub == null) {
        break missingId;
      }

      id = R.id.layout_no_sub_blur;
      // Held as a plain View because it only feeds the nested binding; its type is not checked at
      // this point.
      View layoutNoSubBlur = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoSubBlur == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later lookup in this block. Nothing here catches
      // what it throws, so any exception from it leaves this method directly. Only the wrapper is
      // passed on to the constructor, and the raw View is not stored.
      BlurWaterBalBinding binding_layoutNoSubBlur = BlurWaterBalBinding.bind(layoutNoSubBlur);

      id = R.id.layout_sub;
      ConstraintLayout layoutSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutSub == null) {
        break missingId;
      }

      id = R.id.layout_sub_blur;
      View layoutSubBlur = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubBlur == null) {
        break missingId;
      }
      // Same wrapping as for layout_no_sub_blur. Because the ids differ, the two
      // BlurWaterBalBinding instances come from distinct views.
      BlurWaterBalBinding binding_layoutSubBlur = BlurWaterBalBinding.bind(layoutSubBlur);

      // Adding a required view means changing five places in step: a field, a constructor
      // parameter, its assignment, a lookup block here, and an argument in the final constructor
      // call. Keeping the lookups in alphabetical order keeps the rule for which missing id is
      // reported first.
      id = R.id.tv_alkalinity_analysis_content;
      TextView tvAlkalinityAnalysisContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlkalinityAnalysisContent == null) {
        break missingId;
      }

      id = R.id.tv_alkalinity_analysis_label;
      TextView tvAlkalinityAnalysisLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlkalinityAnalysisLabel == null) {
        break missingId;
      }

      id = R.id.tv_chemical_url;
      TextView tvChemicalUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvChemicalUrl == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_generate_ai_report;
      TextView tvGenerateAiReport = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateAiReport == null) {
        break missingId;
      }

      id = R.id.tv_hardness_analysis_content;
      TextView tvHardnessAnalysisContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHardnessAnalysisContent == null) {
        break missingId;
      }

      id = R.id.tv_hardness_analysis_label;
      TextView tvHardnessAnalysisLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHardnessAnalysisLabel == null) {
        break missingId;
      }

      id = R.id.tv_lsi_content_report;
      TextView tvLsiContentReport = ViewBindings.findChildViewById(rootView, id);
      if (tvLsiContentReport == null) {
        break missingId;
      }

      id = R.id.tv_lsi_label;
      TextView tvLsiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLsiLabel == null) {
        break missingId;
      }

      id = R.id.tv_lsi_label_report;
      TextView tvLsiLabelReport = ViewBindings.findChildViewById(rootView, id);
      if (tvLsiLabelReport == null) {
        break missingId;
      }

      id = R.id.tv_lsi_label_report1;
      TextView tvLsiLabelReport1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLsiLabelReport1 == null) {
        break missingId;
      }

      id = R.id.tv_lsi_main_content;
      TextView tvLsiMainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLsiMainContent == null) {
        break missingId;
      }

      id = R.id.tv_lsi_report;
      TextView tvLsiReport = ViewBindings.findChildViewById(rootView, id);
      if (tvLsiReport == null) {
        break missingId;
      }

      id = R.id.tv_lsi_value;
      TextView tvLsiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLsiValue == null) {
        break missingId;
      }

      id = R.id.tv_lsi_value_report;
      TextView tvLsiValueReport = ViewBindings.findChildViewById(rootView, id);
      if (tvLsiValueReport == null) {
        break missingId;
      }

      // tv_lsi_value_report1 sits next to tv_lsi_value_report only because of sorting. It is a
      // separate id and is checked on its own, so either can be missing without the other.
      id = R.id.tv_lsi_value_report1;
      TextView tvLsiValueReport1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLsiValueReport1 == null) {
        break missingId;
      }

      id = R.id.tv_minerality_content;
      TextView tvMineralityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMineralityContent == null) {
        break missingId;
      }

      id = R.id.tv_minerality_label;
      TextView tvMineralityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMineralityLabel == null) {
        break missingId;
      }

      id = R.id.tv_minf_label;
      TextView tvMinfLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinfLabel == null) {
        break missingId;
      }

      id = R.id.tv_minf_label_report;
      TextView tvMinfLabelReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMinfLabelReport == null) {
        break missingId;
      }

      id = R.id.tv_minf_value;
      TextView tvMinfValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinfValue == null) {
        break missingId;
      }

      id = R.id.tv_minf_value_report;
      TextView tvMinfValueReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMinfValueReport == null) {
        break missingId;
      }

      id = R.id.tv_new_strip_test;
      TextView tvNewStripTest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStripTest == null) {
        break missingId;
      }

      id = R.id.tv_new_strip_test_report;
      TextView tvNewStripTestReport = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStripTestReport == null) {
        break missingId;
      }

      id = R.id.tv_ph_label;
      TextView tvPhLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhLabel == null) {
        break missingId;
      }

      id = R.id.tv_ph_label_report;
      TextView tvPhLabelReport = ViewBindings.findChildViewById(rootView, id);
      if (tvPhLabelReport == null) {
        break missingId;
      }

      id = R.id.tv_ph_value;
      TextView tvPhValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhValue == null) {
        break missingId;
      }

      id = R.id.tv_ph_value_report;
      TextView tvPhValueReport = ViewBindings.findChildViewById(rootView, id);
      if (tvPhValueReport == null) {
        break missingId;
      }

      id = R.id.tv_phs_label;
      TextView tvPhsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhsLabel == null) {
        break missingId;
      }

      id = R.id.tv_phs_label_report;
      TextView tvPhsLabelReport = ViewBindings.findChildViewById(rootView, id);
      if (tvPhsLabelReport == null) {
        break missingId;
      }

      id = R.id.tv_phs_value;
      TextView tvPhsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhsValue == null) {
        break missingId;
      }

      id = R.id.tv_phs_value_report;
      TextView tvPhsValueReport = ViewBindings.findChildViewById(rootView, id);
      if (tvPhsValueReport == null) {
        break missingId;
      }

      id = R.id.tv_share_data;
      TextView tvShareData = ViewBindings.findChildViewById(rootView, id);
      if (tvShareData == null) {
        break missingId;
      }

      id = R.id.tv_stab_analysis_content;
      TextView tvStabAnalysisContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStabAnalysisContent == null) {
        break missingId;
      }

      id = R.id.tv_stab_analysis_label;
      TextView tvStabAnalysisLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStabAnalysisLabel == null) {
        break missingId;
      }

      id = R.id.tv_stab_label;
      TextView tvStabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStabLabel == null) {
        break missingId;
      }

      id = R.id.tv_stab_label_report;
      TextView tvStabLabelReport = ViewBindings.findChildViewById(rootView, id);
      if (tvStabLabelReport == null) {
        break missingId;
      }

      id = R.id.tv_stab_value;
      TextView tvStabValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStabValue == null) {
        break missingId;
      }

      id = R.id.tv_stab_value_report;
      TextView tvStabValueReport = ViewBindings.findChildViewById(rootView, id);
      if (tvStabValueReport == null) {
        break missingId;
      }

      id = R.id.tv_sub_to_flipr_plus;
      TextView tvSubToFliprPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubToFliprPlus == null) {
        break missingId;
      }

      id = R.id.tv_summary_content;
      TextView tvSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryContent == null) {
        break missingId;
      }

      id = R.id.tv_summary_label;
      TextView tvSummaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryLabel == null) {
        break missingId;
      }

      id = R.id.tv_tac_label;
      TextView tvTacLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTacLabel == null) {
        break missingId;
      }

      id = R.id.tv_tac_label_report;
      TextView tvTacLabelReport = ViewBindings.findChildViewById(rootView, id);
      if (tvTacLabelReport == null) {
        break missingId;
      }

      id = R.id.tv_tac_value;
      TextView tvTacValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTacValue == null) {
        break missingId;
      }

      id = R.id.tv_tac_value_report;
      TextView tvTacValueReport = ViewBindings.findChildViewById(rootView, id);
      if (tvTacValueReport == null) {
        break missingId;
      }

      id = R.id.tv_temp_label;
      TextView tvTempLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTempLabel == null) {
        break missingId;
      }

      id = R.id.tv_temp_label_report;
      TextView tvTempLabelReport = ViewBindings.findChildViewById(rootView, id);
      if (tvTempLabelReport == null) {
        break missingId;
      }

      id = R.id.tv_temp_value;
      TextView tvTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTempValue == null) {
        break missingId;
      }

      id = R.id.tv_temp_value_report;
      TextView tvTempValueReport = ViewBindings.findChildViewById(rootView, id);
      if (tvTempValueReport == null) {
        break missingId;
      }

      id = R.id.tv_test_date;
      TextView tvTestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDate == null) {
        break missingId;
      }

      id = R.id.tv_test_date_report;
      TextView tvTestDateReport = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDateReport == null) {
        break missingId;
      }

      id = R.id.tv_th_label;
      TextView tvThLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvThLabel == null) {
        break missingId;
      }

      id = R.id.tv_th_label_report;
      TextView tvThLabelReport = ViewBindings.findChildViewById(rootView, id);
      if (tvThLabelReport == null) {
        break missingId;
      }

      id = R.id.tv_th_value;
      TextView tvThValue = ViewBindings.findChildViewById(rootView, id);
      if (tvThValue == null) {
        break missingId;
      }

      id = R.id.tv_th_value_report;
      TextView tvThValueReport = ViewBindings.findChildViewById(rootView, id);
      if (tvThValueReport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_water_bal_no_sub_content1;
      TextView tvWaterBalNoSubContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterBalNoSubContent1 == null) {
        break missingId;
      }

      id = R.id.tv_water_balance_content;
      TextView tvWaterBalanceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterBalanceContent == null) {
        break missingId;
      }

      id = R.id.tv_water_balance_label;
      TextView tvWaterBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_welcome_content;
      TextView tvWelcomeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeContent == null) {
        break missingId;
      }

      id = R.id.tv_welcome_title;
      TextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      // The last lookup; getting past this check means every required id was found.
      id = R.id.waves;
      ImageView waves = ViewBindings.findChildViewById(rootView, id);
      if (waves == null) {
        break missingId;
      }

      // The cast of rootView is the only type check on the root itself. The remaining arguments
      // must follow the constructor's parameter order, with the two nested bindings placed where
      // the blur parameters expect them rather than the raw View locals.
      return new ActivityWaterBalanceBinding((ConstraintLayout) rootView, cvLsi, cvLsiReport,
          cvLsiReport1, cvMinf, cvMinfReport, cvPh, cvPhReport, cvPhs, cvPhsReport, cvStab,
          cvStabReport, cvTac, cvTacReport, cvTemp, cvTempReport, cvTh, cvThReport, cvWaterBalNoSub,
          ivBack, ivLsiReport, ivWaterBalance, ivWaterBalanceLoad, layoutAiReport,
          layoutChemicalCart, layoutNoSub, binding_layoutNoSubBlur, layoutSub, binding_layoutSubBlur,
          tvAlkalinityAnalysisContent, tvAlkalinityAnalysisLabel, tvChemicalUrl, tvContent,
          tvGenerateAiReport, tvHardnessAnalysisContent, tvHardnessAnalysisLabel,
          tvLsiContentReport, tvLsiLabel, tvLsiLabelReport, tvLsiLabelReport1, tvLsiMainContent,
          tvLsiReport, tvLsiValue, tvLsiValueReport, tvLsiValueReport1, tvMineralityContent,
          tvMineralityLabel, tvMinfLabel, tvMinfLabelReport, tvMinfValue, tvMinfValueReport,
          tvNewStripTest, tvNewStripTestReport, tvPhLabel, tvPhLabelReport, tvPhValue,
          tvPhValueReport, tvPhsLabel, tvPhsLabelReport, tvPhsValue, tvPhsValueReport, tvShareData,
          tvStabAnalysisContent, tvStabAnalysisLabel, tvStabLabel, tvStabLabelReport, tvStabValue,
          tvStabValueReport, tvSubToFliprPlus, tvSummaryContent, tvSummaryLabel, tvTacLabel,
          tvTacLabelReport, tvTacValue, tvTacValueReport, tvTempLabel, tvTempLabelReport,
          tvTempValue, tvTempValueReport, tvTestDate, tvTestDateReport, tvThLabel, tvThLabelReport,
          tvThValue, tvThValueReport, tvTitle, tvWaterBalNoSubContent1, tvWaterBalanceContent,
          tvWaterBalanceLabel, tvWelcomeContent, tvWelcomeTitle, waves);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns the
    // numeric id into its package:type/entry name so the message is readable; for a missing
    // tv_title, the name ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists on this path because the constructor is never called, so a caller
    // never receives a partly filled instance. The message gives the resource name, not the raw
    // integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
