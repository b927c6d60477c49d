/*
 * Holds typed references to the views of the activity_expertmode layout, so callers reach each
 * view through a final field instead of searching by id again. Both inflate overloads end in bind,
 * which looks up every required id under the given root in one fixed order. Only when every lookup
 * succeeds does bind pass the views to the private constructor, so a binding is never returned
 * half filled. The first id that finds no view ends the lookups and raises a NullPointerException
 * that names that id's resource. The root must be a NestedScrollView, and getRoot later returns
 * that same object.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ActivityExpertmodeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the object bind received, cast to
   * NestedScrollView, not a child found by id, so no id lookup guards it; its class is checked
   * only by the cast in bind's return.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First of nine FrameLayouts numbered 1 to 9. The same nine-cell pattern repeats for chlorine,
   * free chlorine, hardness, pH and stabilizer. Each field name is the id with its underscores
   * removed and the next letter capitalised, as bind shows: alkalinity_layout1 becomes
   * alkalinityLayout1. Renaming an id in the layout therefore renames the field, and every caller
   * that uses it must follow.
   */
  @NonNull
  public final FrameLayout alkalinityLayout1;

  @NonNull
  public final FrameLayout alkalinityLayout2;

  @NonNull
  public final FrameLayout alkalinityLayout3;

  @NonNull
  public final FrameLayout alkalinityLayout4;

  @NonNull
  public final FrameLayout alkalinityLayout5;

  @NonNull
  public final FrameLayout alkalinityLayout6;

  @NonNull
  public final FrameLayout alkalinityLayout7;

  @NonNull
  public final FrameLayout alkalinityLayout8;

  /**
   * The run stops at 9 and has no index 0 or 10. Any caller that maps a number onto these cells
   * must keep that number in 1..9, and the same holds for the other numbered runs.
   */
  @NonNull
  public final FrameLayout alkalinityLayout9;

  /**
   * Nine chlorine cells of type FrameLayout, numbered like the alkalinity run. They are separate
   * from the freeChlorineLayout run further down: each run has its own ids, and bind requires
   * both.
   */
  @NonNull
  public final FrameLayout chlorineLayout1;

  @NonNull
  public final FrameLayout chlorineLayout2;

  @NonNull
  public final FrameLayout chlorineLayout3;

  @NonNull
  public final FrameLayout chlorineLayout4;

  @NonNull
  public final FrameLayout chlorineLayout5;

  @NonNull
  public final FrameLayout chlorineLayout6;

  @NonNull
  public final FrameLayout chlorineLayout7;

  @NonNull
  public final FrameLayout chlorineLayout8;

  @NonNull
  public final FrameLayout chlorineLayout9;

  /**
   * First of fifteen CardView fields, all named with the cv prefix. Each is typed CardView, so if
   * a card's id in the layout is moved to a view of another class, bind fails with a
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final CardView cvAirTemp;

  @NonNull
  public final CardView cvBattery;

  @NonNull
  public final CardView cvCalibrationDetails;

  @NonNull
  public final CardView cvDefaultThresholds;

  @NonNull
  public final CardView cvGenerateAiAnalysis;

  @NonNull
  public final CardView cvLsi;

  @NonNull
  public final CardView cvNewCalibration;

  @NonNull
  public final CardView cvNewStripTest;

  /**
   * The name uses lower-case "Striptest" because it follows the id cv_no_valid_striptest, while
   * cvNewStripTest follows cv_new_strip_test. Code that refers to these two fields by name has to
   * match this casing exactly.
   */
  @NonNull
  public final CardView cvNoValidStriptest;

  @NonNull
  public final CardView cvPh;

  @NonNull
  public final CardView cvRawDataIndication;

  @NonNull
  public final CardView cvRedox;

  @NonNull
  public final CardView cvSetFactoryCalibration;

  @NonNull
  public final CardView cvWaterBalAnalysis;

  @NonNull
  public final CardView cvWaterTemp;

  /**
   * Nine free-chlorine cells. They are looked up after all the CardView ids, because bind's order
   * follows the text order of the field names, not the order of the views on screen.
   */
  @NonNull
  public final FrameLayout freeChlorineLayout1;

  @NonNull
  public final FrameLayout freeChlorineLayout2;

  @NonNull
  public final FrameLayout freeChlorineLayout3;

  @NonNull
  public final FrameLayout freeChlorineLayout4;

  @NonNull
  public final FrameLayout freeChlorineLayout5;

  @NonNull
  public final FrameLayout freeChlorineLayout6;

  @NonNull
  public final FrameLayout freeChlorineLayout7;

  @NonNull
  public final FrameLayout freeChlorineLayout8;

  @NonNull
  public final FrameLayout freeChlorineLayout9;

  /**
   * Nine hardness cells of type FrameLayout, numbered 1 to 9 like the other runs.
   */
  @NonNull
  public final FrameLayout hardnessLayout1;

  @NonNull
  public final FrameLayout hardnessLayout2;

  @NonNull
  public final FrameLayout hardnessLayout3;

  @NonNull
  public final FrameLayout hardnessLayout4;

  @NonNull
  public final FrameLayout hardnessLayout5;

  @NonNull
  public final FrameLayout hardnessLayout6;

  @NonNull
  public final FrameLayout hardnessLayout7;

  @NonNull
  public final FrameLayout hardnessLayout8;

  @NonNull
  public final FrameLayout hardnessLayout9;

  /**
   * First of fourteen ImageView fields. As with the other views, the binding stores only the
   * reference and sets no image or click listener; callers do that after bind returns.
   */
  @NonNull
  public final ImageView ivAirTemp;

  /**
   * The ivBack image view is a plain ImageView reference like the rest; the binding attaches no
   * behaviour to it.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivLsi;

  /**
   * First of seven ivPb image views. They cover Alkalinity, Bromine, FreeChlorine, Hardness, Ph,
   * Stabilizer and TotChlorine, one for each suffix, and each is looked up by its own iv_pb_ id.
   */
  @NonNull
  public final ImageView ivPbAlkalinity;

  @NonNull
  public final ImageView ivPbBromine;

  @NonNull
  public final ImageView ivPbFreeChlorine;

  @NonNull
  public final ImageView ivPbHardness;

  @NonNull
  public final ImageView ivPbPh;

  @NonNull
  public final ImageView ivPbStabilizer;

  @NonNull
  public final ImageView ivPbTotChlorine;

  @NonNull
  public final ImageView ivPh;

  @NonNull
  public final ImageView ivRedox;

  @NonNull
  public final ImageView ivWaterTemp;

  /**
   * Of the six layout-prefixed fields, four are ConstraintLayout (GenerateAi, Lsi, RawDataTitle,
   * StripTest) and two are LinearLayout (Ph4, Ph7). A view whose class differs from its field's
   * declared type makes bind fail with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutGenerateAi;

  @NonNull
  public final ConstraintLayout layoutLsi;

  /**
   * layoutPh4 is a LinearLayout with id layout_ph4 and is distinct from phLayout4, a FrameLayout
   * with id ph_layout4. The names differ only in word order, so code using one in place of the
   * other still compiles wherever a plain View is accepted.
   */
  @NonNull
  public final LinearLayout layoutPh4;

  @NonNull
  public final LinearLayout layoutPh7;

  @NonNull
  public final ConstraintLayout layoutRawDataTitle;

  @NonNull
  public final ConstraintLayout layoutStripTest;

  /**
   * Nine pH cells of type FrameLayout, looked up after the layout fields and before rvRawdata in
   * bind.
   */
  @NonNull
  public final FrameLayout phLayout1;

  @NonNull
  public final FrameLayout phLayout2;

  @NonNull
  public final FrameLayout phLayout3;

  @NonNull
  public final FrameLayout phLayout4;

  @NonNull
  public final FrameLayout phLayout5;

  @NonNull
  public final FrameLayout phLayout6;

  @NonNull
  public final FrameLayout phLayout7;

  @NonNull
  public final FrameLayout phLayout8;

  @NonNull
  public final FrameLayout phLayout9;

  /**
   * Only the RecyclerView reference is stored. Nothing here sets an adapter or a layout manager,
   * so the caller must set both before the list shows rows.
   */
  @NonNull
  public final RecyclerView rvRawdata;

  /**
   * A HorizontalScrollView found by the id scroll_raw_data_title. It is a separate view from
   * layoutRawDataTitle, which bind looks up under its own id.
   */
  @NonNull
  public final HorizontalScrollView scrollRawDataTitle;

  /**
   * Nine stabilizer cells. They are the last FrameLayout run bind looks up before the TextView
   * section begins.
   */
  @NonNull
  public final FrameLayout stabilizerLayout1;

  @NonNull
  public final FrameLayout stabilizerLayout2;

  @NonNull
  public final FrameLayout stabilizerLayout3;

  @NonNull
  public final FrameLayout stabilizerLayout4;

  @NonNull
  public final FrameLayout stabilizerLayout5;

  @NonNull
  public final FrameLayout stabilizerLayout6;

  @NonNull
  public final FrameLayout stabilizerLayout7;

  @NonNull
  public final FrameLayout stabilizerLayout8;

  @NonNull
  public final FrameLayout stabilizerLayout9;

  /**
   * First of the TextView fields. The binding sets no text on any of them, so each shows whatever
   * the layout gives it until caller code changes it.
   */
  @NonNull
  public final TextView tvAgeLabel;

  @NonNull
  public final TextView tvAiAnalysisContent;

  @NonNull
  public final TextView tvAirTemp;

  @NonNull
  public final TextView tvAirTempLabel;

  /**
   * Numbered text views 1 to 9 for alkalinity, sharing index numbers with alkalinityLayout1 to 9.
   * tvAlkalinityLabel is a separate field and is not part of the run.
   */
  @NonNull
  public final TextView tvAlkalinity1;

  @NonNull
  public final TextView tvAlkalinity2;

  @NonNull
  public final TextView tvAlkalinity3;

  @NonNull
  public final TextView tvAlkalinity4;

  @NonNull
  public final TextView tvAlkalinity5;

  @NonNull
  public final TextView tvAlkalinity6;

  @NonNull
  public final TextView tvAlkalinity7;

  @NonNull
  public final TextView tvAlkalinity8;

  @NonNull
  public final TextView tvAlkalinity9;

  @NonNull
  public final TextView tvAlkalinityLabel;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBatteryLabel;

  /**
   * The bromine run has nine numbered TextViews and a label, but there is no bromineLayout
   * FrameLayout run among the fields. Code that treats every run as a cell plus its text has to
   * handle bromine with text views only.
   */
  @NonNull
  public final TextView tvBromine1;

  @NonNull
  public final TextView tvBromine2;

  @NonNull
  public final TextView tvBromine3;

  @NonNull
  public final TextView tvBromine4;

  @NonNull
  public final TextView tvBromine5;

  @NonNull
  public final TextView tvBromine6;

  @NonNull
  public final TextView tvBromine7;

  @NonNull
  public final TextView tvBromine8;

  @NonNull
  public final TextView tvBromine9;

  @NonNull
  public final TextView tvBromineLabel;

  @NonNull
  public final TextView tvCalibration;

  /**
   * Nine chlorine text views paired by index with chlorineLayout1 to 9.
   */
  @NonNull
  public final TextView tvChlorine1;

  @NonNull
  public final TextView tvChlorine2;

  @NonNull
  public final TextView tvChlorine3;

  @NonNull
  public final TextView tvChlorine4;

  @NonNull
  public final TextView tvChlorine5;

  @NonNull
  public final TextView tvChlorine6;

  @NonNull
  public final TextView tvChlorine7;

  @NonNull
  public final TextView tvChlorine8;

  @NonNull
  public final TextView tvChlorine9;

  @NonNull
  public final TextView tvDateTimeLabel;

  /**
   * Nine free-chlorine text views paired by index with freeChlorineLayout1 to 9. They are separate
   * from the tvChlorine run above.
   */
  @NonNull
  public final TextView tvFreeChlorine1;

  @NonNull
  public final TextView tvFreeChlorine2;

  @NonNull
  public final TextView tvFreeChlorine3;

  @NonNull
  public final TextView tvFreeChlorine4;

  @NonNull
  public final TextView tvFreeChlorine5;

  @NonNull
  public final TextView tvFreeChlorine6;

  @NonNull
  public final TextView tvFreeChlorine7;

  @NonNull
  public final TextView tvFreeChlorine8;

  @NonNull
  public final TextView tvFreeChlorine9;

  @NonNull
  public final TextView tvFreeChlorineLabel;

  /**
   * Nine hardness text views, followed by tvHardnessLabel.
   */
  @NonNull
  public final TextView tvHardness1;

  @NonNull
  public final TextView tvHardness2;

  @NonNull
  public final TextView tvHardness3;

  @NonNull
  public final TextView tvHardness4;

  @NonNull
  public final TextView tvHardness5;

  @NonNull
  public final TextView tvHardness6;

  @NonNull
  public final TextView tvHardness7;

  @NonNull
  public final TextView tvHardness8;

  @NonNull
  public final TextView tvHardness9;

  @NonNull
  public final TextView tvHardnessLabel;

  @NonNull
  public final TextView tvLabelAiAnalysis;

  @NonNull
  public final TextView tvLabelGenerateAi;

  @NonNull
  public final TextView tvLabelRawdata;

  @NonNull
  public final TextView tvLastMeasure;

  @NonNull
  public final TextView tvLsi;

  @NonNull
  public final TextView tvLsiContent;

  @NonNull
  public final TextView tvLsiMainContent;

  @NonNull
  public final TextView tvLsiValue;

  @NonNull
  public final TextView tvMedLabel;

  /**
   * tvOffset, tvOffsetContent and three pairs of a name field and a Value field (Ph, Redox, Temp)
   * are all independent TextViews. Writing a number into tvOffsetPh instead of tvOffsetPhValue
   * compiles and still changes a visible view.
   */
  @NonNull
  public final TextView tvOffset;

  @NonNull
  public final TextView tvOffsetContent;

  @NonNull
  public final TextView tvOffsetPh;

  @NonNull
  public final TextView tvOffsetPhValue;

  @NonNull
  public final TextView tvOffsetRedox;

  @NonNull
  public final TextView tvOffsetRedoxValue;

  @NonNull
  public final TextView tvOffsetTemp;

  @NonNull
  public final TextView tvOffsetTempValue;

  @NonNull
  public final TextView tvOrpLabel;

  @NonNull
  public final TextView tvPaceLabel;

  /**
   * tvPh stands apart from the numbered run tvPh1 to 9 and from tvPhLabel. Each has its own id
   * (tv_ph, tv_ph1 and so on, tv_ph_label).
   */
  @NonNull
  public final TextView tvPh;

  @NonNull
  public final TextView tvPh1;

  @NonNull
  public final TextView tvPh2;

  @NonNull
  public final TextView tvPh3;

  /**
   * tvPh4 belongs to the numbered run tvPh1 to 9. It is not one of tvPh4Date, tvPh4Label and
   * tvPh4Value, which sit next to it in text order and match layoutPh4.
   */
  @NonNull
  public final TextView tvPh4;

  /**
   * One of three TextViews (Date, Label, Value) that share the Ph4 prefix with layoutPh4. The same
   * three suffixes appear for Ph7 further down.
   */
  @NonNull
  public final TextView tvPh4Date;

  @NonNull
  public final TextView tvPh4Label;

  @NonNull
  public final TextView tvPh4Value;

  @NonNull
  public final TextView tvPh5;

  @NonNull
  public final TextView tvPh6;

  /**
   * tvPh7 is index 7 of the numbered pH run, not part of the Ph7 trio that follows it.
   */
  @NonNull
  public final TextView tvPh7;

  @NonNull
  public final TextView tvPh7Date;

  @NonNull
  public final TextView tvPh7Label;

  @NonNull
  public final TextView tvPh7Value;

  @NonNull
  public final TextView tvPh8;

  @NonNull
  public final TextView tvPh9;

  @NonNull
  public final TextView tvPhLabel;

  /**
   * pH has both a maximum pair (tvPhMaxi, tvPhMaxValue) and a minimum pair (tvPhMini,
   * tvPhMinValue). Temperature has the same four, while redox has only the minimum pair.
   */
  @NonNull
  public final TextView tvPhMaxValue;

  @NonNull
  public final TextView tvPhMaxi;

  @NonNull
  public final TextView tvPhMinValue;

  @NonNull
  public final TextView tvPhMini;

  @NonNull
  public final TextView tvPhPgLabel;

  /**
   * The Phe prefix comes from the ids tv_phe_status and tv_phe_value and is distinct from Ph.
   * These two fields are not part of the pH run.
   */
  @NonNull
  public final TextView tvPheStatus;

  @NonNull
  public final TextView tvPheValue;

  @NonNull
  public final TextView tvRawData;

  @NonNull
  public final TextView tvRawPhLabel;

  @NonNull
  public final TextView tvRedox;

  @NonNull
  public final TextView tvRedoxLabel;

  /**
   * Redox has only tvRedoxMini and tvRedoxMinValue. There is no redox maximum field, so code
   * written for the pH or temperature min and max pairs cannot be reused unchanged here.
   */
  @NonNull
  public final TextView tvRedoxMinValue;

  @NonNull
  public final TextView tvRedoxMini;

  @NonNull
  public final TextView tvStabilityLabel;

  /**
   * Nine stabilizer text views paired by index with stabilizerLayout1 to 9.
   */
  @NonNull
  public final TextView tvStabilizer1;

  @NonNull
  public final TextView tvStabilizer2;

  @NonNull
  public final TextView tvStabilizer3;

  @NonNull
  public final TextView tvStabilizer4;

  @NonNull
  public final TextView tvStabilizer5;

  @NonNull
  public final TextView tvStabilizer6;

  @NonNull
  public final TextView tvStabilizer7;

  @NonNull
  public final TextView tvStabilizer8;

  @NonNull
  public final TextView tvStabilizer9;

  @NonNull
  public final TextView tvStripTest;

  @NonNull
  public final TextView tvSubtitle1;

  /**
   * The status and value fields for TacTh follow the same two-field shape as the Phe pair above.
   */
  @NonNull
  public final TextView tvTacThStatus;

  @NonNull
  public final TextView tvTacThValue;

  @NonNull
  public final TextView tvTaylorBalance;

  @NonNull
  public final TextView tvTaylorContent;

  @NonNull
  public final TextView tvTempLabel;

  /**
   * Temperature has the full set of Maxi, MaxValue, Mini and MinValue fields, looked up in that
   * text order in bind.
   */
  @NonNull
  public final TextView tvTempMaxValue;

  @NonNull
  public final TextView tvTempMaxi;

  @NonNull
  public final TextView tvTempMinValue;

  @NonNull
  public final TextView tvTempMini;

  @NonNull
  public final TextView tvThresholdContent;

  @NonNull
  public final TextView tvThresholds;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTokenValue;

  @NonNull
  public final TextView tvTotChlorineLabel;

  @NonNull
  public final TextView tvTrendsAnalysis;

  @NonNull
  public final TextView tvWaterTemp;

  @NonNull
  public final TextView tvWaterTempLabel;

  /**
   * Typed as plain View, so for these ids bind checks only that a view exists, never its class.
   * Any view class in the layout satisfies them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  /**
   * The View fields are sorted as text, not as numbers: view1, view10, view101, view11, view12,
   * view13, view2 and so on up to view9. That same order is used in the constructor and in bind's
   * argument list.
   */
  @NonNull
  public final View view101;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view2;

  /**
   * view2Raw to view7Raw follow the ids view2_raw to view7_raw. There is no view1Raw field.
   */
  @NonNull
  public final View view2Raw;

  @NonNull
  public final View view3;

  @NonNull
  public final View view3Raw;

  @NonNull
  public final View view4Raw;

  @NonNull
  public final View view5Raw;

  @NonNull
  public final View view6Raw;

  @NonNull
  public final View view7Raw;

  @NonNull
  public final View view81;

  @NonNull
  public final View view9;

  /**
   * Takes the root plus one argument per field, in the same text order as the field declarations.
   * Many neighbouring parameters share a type, such as the runs of FrameLayout and TextView, so
   * swapping two arguments still compiles and silently attaches each view to the other's field.
   * The constructor is private, and its only caller in this class is bind.
   */
  private ActivityExpertmodeBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout alkalinityLayout1, @NonNull FrameLayout alkalinityLayout2,
      @NonNull FrameLayout alkalinityLayout3, @NonNull FrameLayout alkalinityLayout4,
      @NonNull FrameLayout alkalinityLayout5, @NonNull FrameLayout alkalinityLayout6,
      @NonNull FrameLayout alkalinityLayout7, @NonNull FrameLayout alkalinityLayout8,
      @NonNull FrameLayout alkalinityLayout9, @NonNull FrameLayout chlorineLayout1,
      @NonNull FrameLayout chlorineLayout2, @NonNull FrameLayout chlorineLayout3,
      @NonNull FrameLayout chlorineLayout4, @NonNull FrameLayout chlorineLayout5,
      @NonNull FrameLayout chlorineLayout6, @NonNull FrameLayout chlorineLayout7,
      @NonNull FrameLayout chlorineLayout8, @NonNull FrameLayout chlorineLayout9,
      @NonNull CardView cvAirTemp, @NonNull CardView cvBattery,
      @NonNull CardView cvCalibrationDetails, @NonNull CardView cvDefaultThresholds,
      @NonNull CardView cvGenerateAiAnalysis, @NonNull CardView cvLsi,
      @NonNull CardView cvNewCalibration, @NonNull CardView cvNewStripTest,
      @NonNull CardView cvNoValidStriptest, @NonNull CardView cvPh,
      @NonNull CardView cvRawDataIndication, @NonNull CardView cvRedox,
      @NonNull CardView cvSetFactoryCalibration, @NonNull CardView cvWaterBalAnalysis,
      @NonNull CardView cvWaterTemp, @NonNull FrameLayout freeChlorineLayout1,
      @NonNull FrameLayout freeChlorineLayout2, @NonNull FrameLayout freeChlorineLayout3,
      @NonNull FrameLayout freeChlorineLayout4, @NonNull FrameLayout freeChlorineLayout5,
      @NonNull FrameLayout freeChlorineLayout6, @NonNull FrameLayout freeChlorineLayout7,
      @NonNull FrameLayout freeChlorineLayout8, @NonNull FrameLayout freeChlorineLayout9,
      @NonNull FrameLayout hardnessLayout1, @NonNull FrameLayout hardnessLayout2,
      @NonNull FrameLayout hardnessLayout3, @NonNull FrameLayout hardnessLayout4,
      @NonNull FrameLayout hardnessLayout5, @NonNull FrameLayout hardnessLayout6,
      @NonNull FrameLayout hardnessLayout7, @NonNull FrameLayout hardnessLayout8,
      @NonNull FrameLayout hardnessLayout9, @NonNull ImageView ivAirTemp,
      @NonNull ImageView ivBack, @NonNull ImageView ivBattery, @NonNull ImageView ivLsi,
      @NonNull ImageView ivPbAlkalinity, @NonNull ImageView ivPbBromine,
      @NonNull ImageView ivPbFreeChlorine, @NonNull ImageView ivPbHardness,
      @NonNull ImageView ivPbPh, @NonNull ImageView ivPbStabilizer,
      @NonNull ImageView ivPbTotChlorine, @NonNull ImageView ivPh, @NonNull ImageView ivRedox,
      @NonNull ImageView ivWaterTemp, @NonNull ConstraintLayout layoutGenerateAi,
      @NonNull ConstraintLayout layoutLsi, @NonNull LinearLayout layoutPh4,
      @NonNull LinearLayout layoutPh7, @NonNull ConstraintLayout layoutRawDataTitle,
      @NonNull ConstraintLayout layoutStripTest, @NonNull FrameLayout phLayout1,
      @NonNull FrameLayout phLayout2, @NonNull FrameLayout phLayout3,
      @NonNull FrameLayout phLayout4, @NonNull FrameLayout phLayout5,
      @NonNull FrameLayout phLayout6, @NonNull FrameLayout phLayout7,
      @NonNull FrameLayout phLayout8, @NonNull FrameLayout phLayout9,
      @NonNull RecyclerView rvRawdata, @NonNull HorizontalScrollView scrollRawDataTitle,
      @NonNull FrameLayout stabilizerLayout1, @NonNull FrameLayout stabilizerLayout2,
      @NonNull FrameLayout stabilizerLayout3, @NonNull FrameLayout stabilizerLayout4,
      @NonNull FrameLayout stabilizerLayout5, @NonNull FrameLayout stabilizerLayout6,
      @NonNull FrameLayout stabilizerLayout7, @NonNull FrameLayout stabilizerLayout8,
      @NonNull FrameLayout stabilizerLayout9, @NonNull TextView tvAgeLabel,
      @NonNull TextView tvAiAnalysisContent, @NonNull TextView tvAirTemp,
      @NonNull TextView tvAirTempLabel, @NonNull TextView tvAlkalinity1,
      @NonNull TextView tvAlkalinity2, @NonNull TextView tvAlkalinity3,
      @NonNull TextView tvAlkalinity4, @NonNull TextView tvAlkalinity5,
      @NonNull TextView tvAlkalinity6, @NonNull TextView tvAlkalinity7,
      @NonNull TextView tvAlkalinity8, @NonNull TextView tvAlkalinity9,
      @NonNull TextView tvAlkalinityLabel, @NonNull TextView tvBattery,
      @NonNull TextView tvBatteryLabel, @NonNull TextView tvBromine1,
      @NonNull TextView tvBromine2, @NonNull TextView tvBromine3, @NonNull TextView tvBromine4,
      @NonNull TextView tvBromine5, @NonNull TextView tvBromine6, @NonNull TextView tvBromine7,
      @NonNull TextView tvBromine8, @NonNull TextView tvBromine9,
      @NonNull TextView tvBromineLabel, @NonNull TextView tvCalibration,
      @NonNull TextView tvChlorine1, @NonNull TextView tvChlorine2, @NonNull TextView tvChlorine3,
      @NonNull TextView tvChlorine4, @NonNull TextView tvChlorine5, @NonNull TextView tvChlorine6,
      @NonNull TextView tvChlorine7, @NonNull TextView tvChlorine8,
      @NonNull TextView tvChlorine9, @NonNull TextView tvDateTimeLabel,
      @NonNull TextView tvFreeChlorine1, @NonNull TextView tvFreeChlorine2,
      @NonNull TextView tvFreeChlorine3, @NonNull TextView tvFreeChlorine4,
      @NonNull TextView tvFreeChlorine5, @NonNull TextView tvFreeChlorine6,
      @NonNull TextView tvFreeChlorine7, @NonNull TextView tvFreeChlorine8,
      @NonNull TextView tvFreeChlorine9, @NonNull TextView tvFreeChlorineLabel,
      @NonNull TextView tvHardness1, @NonNull TextView tvHardness2, @NonNull TextView tvHardness3,
      @NonNull TextView tvHardness4, @NonNull TextView tvHardness5, @NonNull TextView tvHardness6,
      @NonNull TextView tvHardness7, @NonNull TextView tvHardness8, @NonNull TextView tvHardness9,
      @NonNull TextView tvHardnessLabel, @NonNull TextView tvLabelAiAnalysis,
      @NonNull TextView tvLabelGenerateAi, @NonNull TextView tvLabelRawdata,
      @NonNull TextView tvLastMeasure, @NonNull TextView tvLsi, @NonNull TextView tvLsiContent,
      @NonNull TextView tvLsiMainContent, @NonNull TextView tvLsiValue,
      @NonNull TextView tvMedLabel, @NonNull TextView tvOffset, @NonNull TextView tvOffsetContent,
      @NonNull TextView tvOffsetPh, @NonNull TextView tvOffsetPhValue,
      @NonNull TextView tvOffsetRedox, @NonNull TextView tvOffsetRedoxValue,
      @NonNull TextView tvOffsetTemp, @NonNull TextView tvOffsetTempValue,
      @NonNull TextView tvOrpLabel, @NonNull TextView tvPaceLabel, @NonNull TextView tvPh,
      @NonNull TextView tvPh1, @NonNull TextView tvPh2, @NonNull TextView tvPh3,
      @NonNull TextView tvPh4, @NonNull TextView tvPh4Date, @NonNull TextView tvPh4Label,
      @NonNull TextView tvPh4Value, @NonNull TextView tvPh5, @NonNull TextView tvPh6,
      @NonNull TextView tvPh7, @NonNull TextView tvPh7Date, @NonNull TextView tvPh7Label,
      @NonNull TextView tvPh7Value, @NonNull TextView tvPh8, @NonNull TextView tvPh9,
      @NonNull TextView tvPhLabel, @NonNull TextView tvPhMaxValue, @NonNull TextView tvPhMaxi,
      @NonNull TextView tvPhMinValue, @NonNull TextView tvPhMini, @NonNull TextView tvPhPgLabel,
      @NonNull TextView tvPheStatus, @NonNull TextView tvPheValue, @NonNull TextView tvRawData,
      @NonNull TextView tvRawPhLabel, @NonNull TextView tvRedox, @NonNull TextView tvRedoxLabel,
      @NonNull TextView tvRedoxMinValue, @NonNull TextView tvRedoxMini,
      @NonNull TextView tvStabilityLabel, @NonNull TextView tvStabilizer1,
      @NonNull TextView tvStabilizer2, @NonNull TextView tvStabilizer3,
      @NonNull TextView tvStabilizer4, @NonNull TextView tvStabilizer5,
      @NonNull TextView tvStabilizer6, @NonNull TextView tvStabilizer7,
      @NonNull TextView tvStabilizer8, @NonNull TextView tvStabilizer9,
      @NonNull TextView tvStripTest, @NonNull TextView tvSubtitle1,
      @NonNull TextView tvTacThStatus, @NonNull TextView tvTacThValue,
      @NonNull TextView tvTaylorBalance, @NonNull TextView tvTaylorContent,
      @NonNull TextView tvTempLabel, @NonNull TextView tvTempMaxValue,
      @NonNull TextView tvTempMaxi, @NonNull TextView tvTempMinValue,
      @NonNull TextView tvTempMini, @NonNull TextView tvThresholdContent,
      @NonNull TextView tvThresholds, @NonNull TextView tvTitle, @NonNull TextView tvTokenValue,
      @NonNull TextView tvTotChlorineLabel, @NonNull TextView tvTrendsAnalysis,
      @NonNull TextView tvWaterTemp, @NonNull TextView tvWaterTempLabel, @NonNull View view1,
      @NonNull View view10, @NonNull View view101, @NonNull View view11, @NonNull View view12,
      @NonNull View view13, @NonNull View view2, @NonNull View view2Raw, @NonNull View view3,
      @NonNull View view3Raw, @NonNull View view4Raw, @NonNull View view5Raw,
      @NonNull View view6Raw, @NonNull View view7Raw, @NonNull View view81, @NonNull View view9) {
    // No null check runs here. androidx @NonNull is only an annotation and is not enforced at run
    // time, so non-null values are guaranteed only by bind's lookups.
    this.rootView = rootView;
    // Each assignment copies a reference to a view owned by the inflated hierarchy. The binding
    // keeps those views reachable for as long as the binding itself is reachable.
    this.alkalinityLayout1 = alkalinityLayout1;
    this.alkalinityLayout2 = alkalinityLayout2;
    this.alkalinityLayout3 = alkalinityLayout3;
    this.alkalinityLayout4 = alkalinityLayout4;
    this.alkalinityLayout5 = alkalinityLayout5;
    this.alkalinityLayout6 = alkalinityLayout6;
    this.alkalinityLayout7 = alkalinityLayout7;
    this.alkalinityLayout8 = alkalinityLayout8;
    this.alkalinityLayout9 = alkalinityLayout9;
    this.chlorineLayout1 = chlorineLayout1;
    this.chlorineLayout2 = chlorineLayout2;
    this.chlorineLayout3 = chlorineLayout3;
    this.chlorineLayout4 = chlorineLayout4;
    this.chlorineLayout5 = chlorineLayout5;
    this.chlorineLayout6 = chlorineLayout6;
    this.chlorineLayout7 = chlorineLayout7;
    this.chlorineLayout8 = chlorineLayout8;
    this.chlorineLayout9 = chlorineLayout9;
    // The CardView assignments come after the alkalinity and chlorine runs, matching both the
    // parameter order and the field order.
    this.cvAirTemp = cvAirTemp;
    this.cvBattery = cvBattery;
    this.cvCalibrationDetails = cvCalibrationDetails;
    this.cvDefaultThresholds = cvDefaultThresholds;
    this.cvGenerateAiAnalysis = cvGenerateAiAnalysis;
    this.cvLsi = cvLsi;
    this.cvNewCalibration = cvNewCalibration;
    this.cvNewStripTest = cvNewStripTest;
    this.cvNoValidStriptest = cvNoValidStriptest;
    this.cvPh = cvPh;
    this.cvRawDataIndication = cvRawDataIndication;
    this.cvRedox = cvRedox;
    this.cvSetFactoryCalibration = cvSetFactoryCalibration;
    this.cvWaterBalAnalysis = cvWaterBalAnalysis;
    this.cvWaterTemp = cvWaterTemp;
    this.freeChlorineLayout1 = freeChlorineLayout1;
    this.freeChlorineLayout2 = freeChlorineLayout2;
    this.freeChlorineLayout3 = freeChlorineLayout3;
    this.freeChlorineLayout4 = freeChlorineLayout4;
    this.freeChlorineLayout5 = freeChlorineLayout5;
    this.freeChlorineLayout6 = freeChlorineLayout6;
    this.freeChlorineLayout7 = freeChlorineLayout7;
    this.freeChlorineLayout8 = freeChlorineLayout8;
    this.freeChlorineLayout9 = freeChlorineLayout9;
    this.hardnessLayout1 = hardnessLayout1;
    this.hardnessLayout2 = hardnessLayout2;
    this.hardnessLayout3 = hardnessLayout3;
    this.hardnessLayout4 = hardnessLayout4;
    this.hardnessLayout5 = hardnessLayout5;
    this.hardnessLayout6 = hardnessLayout6;
    this.hardnessLayout7 = hardnessLayout7;
    this.hardnessLayout8 = hardnessLayout8;
    this.hardnessLayout9 = hardnessLayout9;
    // ImageView references are stored exactly as bind found them, with no wrapping or copying.
    this.ivAirTemp = ivAirTemp;
    this.ivBack = ivBack;
    this.ivBattery = ivBattery;
    this.ivLsi = ivLsi;
    this.ivPbAlkalinity = ivPbAlkalinity;
    this.ivPbBromine = ivPbBromine;
    this.ivPbFreeChlorine = ivPbFreeChlorine;
    this.ivPbHardness = ivPbHardness;
    this.ivPbPh = ivPbPh;
    this.ivPbStabilizer = ivPbStabilizer;
    this.ivPbTotChlorine = ivPbTotChlorine;
    this.ivPh = ivPh;
    this.ivRedox = ivRedox;
    this.ivWaterTemp = ivWaterTemp;
    this.layoutGenerateAi = layoutGenerateAi;
    this.layoutLsi = layoutLsi;
    this.layoutPh4 = layoutPh4;
    this.layoutPh7 = layoutPh7;
    this.layoutRawDataTitle = layoutRawDataTitle;
    this.layoutStripTest = layoutStripTest;
    this.phLayout1 = phLayout1;
    this.phLayout2 = phLayout2;
    this.phLayout3 = phLayout3;
    this.phLayout4 = phLayout4;
    this.phLayout5 = phLayout5;
    this.phLayout6 = phLayout6;
    this.phLayout7 = phLayout7;
    this.phLayout8 = phLayout8;
    this.phLayout9 = phLayout9;
    // The RecyclerView is stored as found. Any adapter the caller sets later lives on this same
    // object, because the field is final.
    this.rvRawdata = rvRawdata;
    this.scrollRawDataTitle = scrollRawDataTitle;
    this.stabilizerLayout1 = stabilizerLayout1;
    this.stabilizerLayout2 = stabilizerLayout2;
    this.stabilizerLayout3 = stabilizerLayout3;
    this.stabilizerLayout4 = stabilizerLayout4;
    this.stabilizerLayout5 = stabilizerLayout5;
    this.stabilizerLayout6 = stabilizerLayout6;
    this.stabilizerLayout7 = stabilizerLayout7;
    this.stabilizerLayout8 = stabilizerLayout8;
    this.stabilizerLayout9 = stabilizerLayout9;
    // From here the TextView fields are assigned, in the same order bind looked them up.
    this.tvAgeLabel = tvAgeLabel;
    this.tvAiAnalysisContent = tvAiAnalysisContent;
    this.tvAirTemp = tvAirTemp;
    this.tvAirTempLabel = tvAirTempLabel;
    this.tvAlkalinity1 = tvAlkalinity1;
    this.tvAlkalinity2 = tvAlkalinity2;
    this.tvAlkalinity3 = tvAlkalinity3;
    this.tvAlkalinity4 = tvAlkalinity4;
    this.tvAlkalinity5 = tvAlkalinity5;
    this.tvAlkalinity6 = tvAlkalinity6;
    this.tvAlkalinity7 = tvAlkalinity7;
    this.tvAlkalinity8 = tvAlkalinity8;
    this.tvAlkalinity9 = tvAlkalinity9;
    this.tvAlkalinityLabel = tvAlkalinityLabel;
    this.tvBattery = tvBattery;
    this.tvBatteryLabel = tvBatteryLabel;
    this.tvBromine1 = tvBromine1;
    this.tvBromine2 = tvBromine2;
    this.tvBromine3 = tvBromine3;
    this.tvBromine4 = tvBromine4;
    this.tvBromine5 = tvBromine5;
    this.tvBromine6 = tvBromine6;
    this.tvBromine7 = tvBromine7;
    this.tvBromine8 = tvBromine8;
    this.tvBromine9 = tvBromine9;
    this.tvBromineLabel = tvBromineLabel;
    this.tvCalibration = tvCalibration;
    this.tvChlorine1 = tvChlorine1;
    this.tvChlorine2 = tvChlorine2;
    this.tvChlorine3 = tvChlorine3;
    this.tvChlorine4 = tvChlorine4;
    this.tvChlorine5 = tvChlorine5;
    this.tvChlorine6 = tvChlorine6;
    this.tvChlorine7 = tvChlorine7;
    this.tvChlorine8 = tvChlorine8;
    this.tvChlorine9 = tvChlorine9;
    this.tvDateTimeLabel = tvDateTimeLabel;
    this.tvFreeChlorine1 = tvFreeChlorine1;
    this.tvFreeChlorine2 = tvFreeChlorine2;
    this.tvFreeChlorine3 = tvFreeChlorine3;
    this.tvFreeChlorine4 = tvFreeChlorine4;
    this.tvFreeChlorine5 = tvFreeChlorine5;
    this.tvFreeChlorine6 = tvFreeChlorine6;
    this.tvFreeChlorine7 = tvFreeChlorine7;
    this.tvFreeChlorine8 = tvFreeChlorine8;
    this.tvFreeChlorine9 = tvFreeChlorine9;
    this.tvFreeChlorineLabel = tvFreeChlorineLabel;
    this.tvHardness1 = tvHardness1;
    this.tvHardness2 = tvHardness2;
    this.tvHardness3 = tvHardness3;
    this.tvHardness4 = tvHardness4;
    this.tvHardness5 = tvHardness5;
    this.tvHardness6 = tvHardness6;
    this.tvHardness7 = tvHardness7;
    this.tvHardness8 = tvHardness8;
    this.tvHardness9 = tvHardness9;
    this.tvHardnessLabel = tvHardnessLabel;
    this.tvLabelAiAnalysis = tvLabelAiAnalysis;
    this.tvLabelGenerateAi = tvLabelGenerateAi;
    this.tvLabelRawdata = tvLabelRawdata;
    this.tvLastMeasure = tvLastMeasure;
    this.tvLsi = tvLsi;
    this.tvLsiContent = tvLsiContent;
    this.tvLsiMainContent = tvLsiMainContent;
    this.tvLsiValue = tvLsiValue;
    this.tvMedLabel = tvMedLabel;
    this.tvOffset = tvOffset;
    this.tvOffsetContent = tvOffsetContent;
    this.tvOffsetPh = tvOffsetPh;
    this.tvOffsetPhValue = tvOffsetPhValue;
    this.tvOffsetRedox = tvOffsetRedox;
    this.tvOffsetRedoxValue = tvOffsetRedoxValue;
    this.tvOffsetTemp = tvOffsetTemp;
    this.tvOffsetTempValue = tvOffsetTempValue;
    this.tvOrpLabel = tvOrpLabel;
    this.tvPaceLabel = tvPaceLabel;
    this.tvPh = tvPh;
    this.tvPh1 = tvPh1;
    this.tvPh2 = tvPh2;
    this.tvPh3 = tvPh3;
    this.tvPh4 = tvPh4;
    this.tvPh4Date = tvPh4Date;
    this.tvPh4Label = tvPh4Label;
    this.tvPh4Value = tvPh4Value;
    this.tvPh5 = tvPh5;
    this.tvPh6 = tvPh6;
    this.tvPh7 = tvPh7;
    this.tvPh7Date = tvPh7Date;
    this.tvPh7Label = tvPh7Label;
    this.tvPh7Value = tvPh7Value;
    this.tvPh8 = tvPh8;
    this.tvPh9 = tvPh9;
    this.tvPhLabel = tvPhLabel;
    this.tvPhMaxValue = tvPhMaxValue;
    this.tvPhMaxi = tvPhMaxi;
    this.tvPhMinValue = tvPhMinValue;
    this.tvPhMini = tvPhMini;
    this.tvPhPgLabel = tvPhPgLabel;
    this.tvPheStatus = tvPheStatus;
    this.tvPheValue = tvPheValue;
    this.tvRawData = tvRawData;
    this.tvRawPhLabel = tvRawPhLabel;
    this.tvRedox = tvRedox;
    this.tvRedoxLabel = tvRedoxLabel;
    this.tvRedoxMinValue = tvRedoxMinValue;
    this.tvRedoxMini = tvRedoxMini;
    this.tvStabilityLabel = tvStabilityLabel;
    this.tvStabilizer1 = tvStabilizer1;
    this.tvStabilizer2 = tvStabilizer2;
    this.tvStabilizer3 = tvStabilizer3;
    this.tvStabilizer4 = tvStabilizer4;
    this.tvStabilizer5 = tvStabilizer5;
    this.tvStabilizer6 = tvStabilizer6;
    this.tvStabilizer7 = tvStabilizer7;
    this.tvStabilizer8 = tvStabilizer8;
    this.tvStabilizer9 = tvStabilizer9;
    this.tvStripTest = tvStripTest;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvTacThStatus = tvTacThStatus;
    this.tvTacThValue = tvTacThValue;
    this.tvTaylorBalance = tvTaylorBalance;
    this.tvTaylorContent = tvTaylorContent;
    this.tvTempLabel = tvTempLabel;
    this.tvTempMaxValue = tvTempMaxValue;
    this.tvTempMaxi = tvTempMaxi;
    this.tvTempMinValue = tvTempMinValue;
    this.tvTempMini = tvTempMini;
    this.tvThresholdContent = tvThresholdContent;
    this.tvThresholds = tvThresholds;
    this.tvTitle = tvTitle;
    this.tvTokenValue = tvTokenValue;
    this.tvTotChlorineLabel = tvTotChlorineLabel;
    this.tvTrendsAnalysis = tvTrendsAnalysis;
    this.tvWaterTemp = tvWaterTemp;
    this.tvWaterTempLabel = tvWaterTempLabel;
    // The plain View fields are assigned last, in their text-sorted order.
    this.view1 = view1;
    this.view10 = view10;
    this.view101 = view101;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view2 = view2;
    this.view2Raw = view2Raw;
    this.view3 = view3;
    this.view3Raw = view3Raw;
    this.view4Raw = view4Raw;
    this.view5Raw = view5Raw;
    this.view6Raw = view6Raw;
    this.view7Raw = view7Raw;
    this.view81 = view81;
    // After this line every field is set. Because all are final, a binding never changes which
    // view a field points to, even if that view is later removed from the hierarchy.
    this.view9 = view9;
  }

  /**
   * Implements ViewBinding.getRoot with a narrower return type, so callers get the
   * NestedScrollView without a cast and can still pass it wherever a View is expected.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the stored reference rather than looking anything up again. Every call returns the
    // same object that bind was given.
    return rootView;
  }

  /**
   * Convenience overload with no parent. With a null parent, LayoutInflater ignores the root
   * element's layout_ attributes, so the root gets no layout params until the caller attaches it
   * somewhere.
   */
  @NonNull
  public static ActivityExpertmodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which avoids the addView branch and its
    // need for a parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null: the addView call below would otherwise
   * throw a NullPointerException before bind runs. When attachToParent is false, parent only
   * supplies layout params and may be null.
   */
  @NonNull
  public static ActivityExpertmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the layout's own root, and bind would then be
    // handed the parent and fail its cast to NestedScrollView.
    View root = inflater.inflate(R.layout.activity_expertmode, parent, false);
    // Attaching is done by hand here so that root stays the layout's own top view, which is what
    // bind needs to receive.
    if (attachToParent) {
      // Adds the root at the end of the parent's children. This happens before bind checks the
      // ids, so if bind throws, root is already attached to parent.
      parent.addView(root);
    }
    // bind checks every required id. Any failure surfaces from inflate as the same exception bind
    // throws.
    return bind(root);
  }

  /**
   * Public so a caller can bind a root view inflated elsewhere. The view must already contain
   * every required id, and it must be a NestedScrollView for the final cast to succeed. Each id is
   * searched separately from rootView, one call at a time.
   */
  @NonNull
  public static ActivityExpertmodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then holds its resource id.
    int id;
    // The block label and the String local declared after the block share the name missingId. That
    // is legal Java because labels and variables live in separate namespaces. The only normal exit
    // from the block is the return at its end, so the code after the block runs only through a
    // break.
    missingId: {
      // Example: if alkalinity_layout1 is found but alkalinity_layout2 is not, id already holds
      // R.id.alkalinity_layout2 when the break runs, and that is the name reported. Setting id
      // before each lookup is what makes the report match the failing view.
      id = R.id.alkalinity_layout1;
      // findChildViewById is generic in its return type, so the assignment fixes the expected
      // class. A view that has this id but is not a FrameLayout raises a ClassCastException here,
      // which escapes bind uncaught instead of producing the missing-view message.
      FrameLayout alkalinityLayout1 = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView, and that single case is
      // what the break handles.
      if (alkalinityLayout1 == null) {
        // Leaves the labelled block at once. Later lookups never run, so only this first missing
        // id can ever be reported, even if several are absent.
        break missingId;
      }

      id = R.id.alkalinity_layout2;
      FrameLayout alkalinityLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (alkalinityLayout2 == null) {
        break missingId;
      }

      id = R.id.alkalinity_layout3;
      FrameLayout alkalinityLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (alkalinityLayout3 == null) {
        break missingId;
      }

      id = R.id.alkalinity_layout4;
      FrameLayout alkalinityLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (alkalinityLayout4 == null) {
        break missingId;
      }

      id = R.id.alkalinity_layout5;
      FrameLayout alkalinityLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (alkalinityLayout5 == null) {
        break missingId;
      }

      id = R.id.alkalinity_layout6;
      FrameLayout alkalinityLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (alkalinityLayout6 == null) {
        break missingId;
      }

      id = R.id.alkalinity_layout7;
      FrameLayout alkalinityLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (alkalinityLayout7 == null) {
        break missingId;
      }

      id = R.id.alkalinity_layout8;
      FrameLayout alkalinityLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (alkalinityLayout8 == null) {
        break missingId;
      }

      id = R.id.alkalinity_layout9;
      FrameLayout alkalinityLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (alkalinityLayout9 == null) {
        break missingId;
      }

      // These lookups run only after all nine alkalinity cells were found. A missing alkalinity
      // cell therefore hides any missing chlorine cell from the message until it is put back.
      id = R.id.chlorine_layout1;
      FrameLayout chlorineLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (chlorineLayout1 == null) {
        break missingId;
      }

      id = R.id.chlorine_layout2;
      FrameLayout chlorineLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (chlorineLayout2 == null) {
        break missingId;
      }

      id = R.id.chlorine_layout3;
      FrameLayout chlorineLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (chlorineLayout3 == null) {
        break missingId;
      }

      id = R.id.chlorine_layout4;
      FrameLayout chlorineLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (chlorineLayout4 == null) {
        break missingId;
      }

      id = R.id.chlorine_layout5;
      FrameLayout chlorineLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (chlorineLayout5 == null) {
        break missingId;
      }

      id = R.id.chlorine_layout6;
      FrameLayout chlorineLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (chlorineLayout6 == null) {
        break missingId;
      }

      id = R.id.chlorine_layout7;
      FrameLayout chlorineLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (chlorineLayout7 == null) {
        break missingId;
      }

      id = R.id.chlorine_layout8;
      FrameLayout chlorineLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (chlorineLayout8 == null) {
        break missingId;
      }

      id = R.id.chlorine_layout9;
      FrameLayout chlorineLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (chlorineLayout9 == null) {
        break missingId;
      }

      // From here the expected class is CardView. A FrameLayout or any other class under one of
      // these ids fails the assignment with a ClassCastException rather than triggering the break.
      id = R.id.cv_air_temp;
      CardView cvAirTemp = ViewBindings.findChildViewById(rootView, id);
      if (cvAirTemp == null) {
        break missingId;
      }

      id = R.id.cv_battery;
      CardView cvBattery = ViewBindings.findChildViewById(rootView, id);
      if (cvBattery == null) {
        break missingId;
      }

      id = R.id.cv_calibration_details;
      CardView cvCalibrationDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvCalibrationDetails == null) {
        break missingId;
      }

      id = R.id.cv_default_thresholds;
      CardView cvDefaultThresholds = ViewBindings.findChildViewById(rootView, id);
      if (cvDefaultThresholds == null) {
        break missingId;
      }

      id = R.id.cv_generate_ai_analysis;
      CardView cvGenerateAiAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (cvGenerateAiAnalysis == null) {
        break missingId;
      }

      id = R.id.cv_lsi;
      CardView cvLsi = ViewBindings.findChildViewById(rootView, id);
      if (cvLsi == null) {
        break missingId;
      }

      id = R.id.cv_new_calibration;
      CardView cvNewCalibration = ViewBindings.findChildViewById(rootView, id);
      if (cvNewCalibration == null) {
        break missingId;
      }

      id = R.id.cv_new_strip_test;
      CardView cvNewStripTest = ViewBindings.findChildViewById(rootView, id);
      if (cvNewStripTest == null) {
        break missingId;
      }

      // The id is spelled cv_no_valid_striptest, with no underscore between strip and test, unlike
      // cv_new_strip_test just above. A layout that uses the other spelling fails this lookup.
      id = R.id.cv_no_valid_striptest;
      CardView cvNoValidStriptest = ViewBindings.findChildViewById(rootView, id);
      if (cvNoValidStriptest == null) {
        break missingId;
      }

      id = R.id.cv_ph;
      CardView cvPh = ViewBindings.findChildViewById(rootView, id);
      if (cvPh == null) {
        break missingId;
      }

      id = R.id.cv_raw_data_indication;
      CardView cvRawDataIndication = ViewBindings.findChildViewById(rootView, id);
      if (cvRawDataIndication == null) {
        break missingId;
      }

      id = R.id.cv_redox;
      CardView cvRedox = ViewBindings.findChildViewById(rootView, id);
      if (cvRedox == null) {
        break missingId;
      }

      id = R.id.cv_set_factory_calibration;
      CardView cvSetFactoryCalibration = ViewBindings.findChildViewById(rootView, id);
      if (cvSetFactoryCalibration == null) {
        break missingId;
      }

      id = R.id.cv_water_bal_analysis;
      CardView cvWaterBalAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (cvWaterBalAnalysis == null) {
        break missingId;
      }

      id = R.id.cv_water_temp;
      CardView cvWaterTemp = ViewBindings.findChildViewById(rootView, id);
      if (cvWaterTemp == null) {
        break missingId;
      }

      // free_chlorine_layout ids are looked up separately from chlorine_layout ids. The layout
      // must contain both runs in full, 1 through 9, for bind to succeed.
      id = R.id.free_chlorine_layout1;
      FrameLayout freeChlorineLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (freeChlorineLayout1 == null) {
        break missingId;
      }

      id = R.id.free_chlorine_layout2;
      FrameLayout freeChlorineLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (freeChlorineLayout2 == null) {
        break missingId;
      }

      id = R.id.free_chlorine_layout3;
      FrameLayout freeChlorineLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (freeChlorineLayout3 == null) {
        break missingId;
      }

      id = R.id.free_chlorine_layout4;
      FrameLayout freeChlorineLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (freeChlorineLayout4 == null) {
        break missingId;
      }

      id = R.id.free_chlorine_layout5;
      FrameLayout freeChlorineLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (freeChlorineLayout5 == null) {
        break missingId;
      }

      id = R.id.free_chlorine_layout6;
      FrameLayout freeChlorineLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (freeChlorineLayout6 == null) {
        break missingId;
      }

      id = R.id.free_chlorine_layout7;
      FrameLayout freeChlorineLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (freeChlorineLayout7 == null) {
        break missingId;
      }

      id = R.id.free_chlorine_layout8;
      FrameLayout freeChlorineLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (freeChlorineLayout8 == null) {
        break missingId;
      }

      id = R.id.free_chlorine_layout9;
      FrameLayout freeChlorineLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (freeChlorineLayout9 == null) {
        break missingId;
      }

      // Hardness cells follow the same pattern: nine lookups, and each must succeed before the
      // next runs.
      id = R.id.hardness_layout1;
      FrameLayout hardnessLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (hardnessLayout1 == null) {
        break missingId;
      }

      id = R.id.hardness_layout2;
      FrameLayout hardnessLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (hardnessLayout2 == null) {
        break missingId;
      }

      id = R.id.hardness_layout3;
      FrameLayout hardnessLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (hardnessLayout3 == null) {
        break missingId;
      }

      id = R.id.hardness_layout4;
      FrameLayout hardnessLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (hardnessLayout4 == null) {
        break missingId;
      }

      id = R.id.hardness_layout5;
      FrameLayout hardnessLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (hardnessLayout5 == null) {
        break missingId;
      }

      id = R.id.hardness_layout6;
      FrameLayout hardnessLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (hardnessLayout6 == null) {
        break missingId;
      }

      id = R.id.hardness_layout7;
      FrameLayout hardnessLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (hardnessLayout7 == null) {
        break missingId;
      }

      id = R.id.hardness_layout8;
      FrameLayout hardnessLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (hardnessLayout8 == null) {
        break missingId;
      }

      id = R.id.hardness_layout9;
      FrameLayout hardnessLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (hardnessLayout9 == null) {
        break missingId;
      }

      // The ImageView lookups start here. Only the class is checked, and which drawable the view
      // shows does not affect bind.
      id = R.id.iv_air_temp;
      ImageView ivAirTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivAirTemp == null) {
        break missingId;
      }

      // iv_back is required like every other id, and its absence throws the same exception as any
      // other.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.iv_lsi;
      ImageView ivLsi = ViewBindings.findChildViewById(rootView, id);
      if (ivLsi == null) {
        break missingId;
      }

      // Seven iv_pb_ lookups run back to back, in text order from alkalinity to tot_chlorine.
      id = R.id.iv_pb_alkalinity;
      ImageView ivPbAlkalinity = ViewBindings.findChildViewById(rootView, id);
      if (ivPbAlkalinity == null) {
        break missingId;
      }

      id = R.id.iv_pb_bromine;
      ImageView ivPbBromine = ViewBindings.findChildViewById(rootView, id);
      if (ivPbBromine == null) {
        break missingId;
      }

      id = R.id.iv_pb_free_chlorine;
      ImageView ivPbFreeChlorine = ViewBindings.findChildViewById(rootView, id);
      if (ivPbFreeChlorine == null) {
        break missingId;
      }

      id = R.id.iv_pb_hardness;
      ImageView ivPbHardness = ViewBindings.findChildViewById(rootView, id);
      if (ivPbHardness == null) {
        break missingId;
      }

      id = R.id.iv_pb_ph;
      ImageView ivPbPh = ViewBindings.findChildViewById(rootView, id);
      if (ivPbPh == null) {
        break missingId;
      }

      id = R.id.iv_pb_stabilizer;
      ImageView ivPbStabilizer = ViewBindings.findChildViewById(rootView, id);
      if (ivPbStabilizer == null) {
        break missingId;
      }

      id = R.id.iv_pb_tot_chlorine;
      ImageView ivPbTotChlorine = ViewBindings.findChildViewById(rootView, id);
      if (ivPbTotChlorine == null) {
        break missingId;
      }

      id = R.id.iv_ph;
      ImageView ivPh = ViewBindings.findChildViewById(rootView, id);
      if (ivPh == null) {
        break missingId;
      }

      id = R.id.iv_redox;
      ImageView ivRedox = ViewBindings.findChildViewById(rootView, id);
      if (ivRedox == null) {
        break missingId;
      }

      id = R.id.iv_water_temp;
      ImageView ivWaterTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterTemp == null) {
        break missingId;
      }

      // The expected class is ConstraintLayout here. Turning this view into another layout class
      // in the XML would make this assignment fail.
      id = R.id.layout_generate_ai;
      ConstraintLayout layoutGenerateAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutGenerateAi == null) {
        break missingId;
      }

      id = R.id.layout_lsi;
      ConstraintLayout layoutLsi = ViewBindings.findChildViewById(rootView, id);
      if (layoutLsi == null) {
        break missingId;
      }

      // layout_ph4 must be a LinearLayout, while ph_layout4, looked up a few blocks later, must be
      // a FrameLayout. Each id is checked against its own class.
      id = R.id.layout_ph4;
      LinearLayout layoutPh4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPh4 == null) {
        break missingId;
      }

      id = R.id.layout_ph7;
      LinearLayout layoutPh7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPh7 == null) {
        break missingId;
      }

      id = R.id.layout_raw_data_title;
      ConstraintLayout layoutRawDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutRawDataTitle == null) {
        break missingId;
      }

      id = R.id.layout_strip_test;
      ConstraintLayout layoutStripTest = ViewBindings.findChildViewById(rootView, id);
      if (layoutStripTest == null) {
        break missingId;
      }

      // The pH cell run, nine FrameLayout lookups in index order.
      id = R.id.ph_layout1;
      FrameLayout phLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (phLayout1 == null) {
        break missingId;
      }

      id = R.id.ph_layout2;
      FrameLayout phLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (phLayout2 == null) {
        break missingId;
      }

      id = R.id.ph_layout3;
      FrameLayout phLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (phLayout3 == null) {
        break missingId;
      }

      id = R.id.ph_layout4;
      FrameLayout phLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (phLayout4 == null) {
        break missingId;
      }

      id = R.id.ph_layout5;
      FrameLayout phLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (phLayout5 == null) {
        break missingId;
      }

      id = R.id.ph_layout6;
      FrameLayout phLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (phLayout6 == null) {
        break missingId;
      }

      id = R.id.ph_layout7;
      FrameLayout phLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (phLayout7 == null) {
        break missingId;
      }

      id = R.id.ph_layout8;
      FrameLayout phLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (phLayout8 == null) {
        break missingId;
      }

      id = R.id.ph_layout9;
      FrameLayout phLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (phLayout9 == null) {
        break missingId;
      }

      // rv_rawdata must be a RecyclerView, or a subclass of it, for this assignment to succeed.
      id = R.id.rv_rawdata;
      RecyclerView rvRawdata = ViewBindings.findChildViewById(rootView, id);
      if (rvRawdata == null) {
        break missingId;
      }

      // scroll_raw_data_title must be a HorizontalScrollView, which is a different class from the
      // NestedScrollView used for the root.
      id = R.id.scroll_raw_data_title;
      HorizontalScrollView scrollRawDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrollRawDataTitle == null) {
        break missingId;
      }

      // The last FrameLayout run. Once stabilizer_layout9 is found, every cell run has been
      // checked.
      id = R.id.stabilizer_layout1;
      FrameLayout stabilizerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (stabilizerLayout1 == null) {
        break missingId;
      }

      id = R.id.stabilizer_layout2;
      FrameLayout stabilizerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (stabilizerLayout2 == null) {
        break missingId;
      }

      id = R.id.stabilizer_layout3;
      FrameLayout stabilizerLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (stabilizerLayout3 == null) {
        break missingId;
      }

      id = R.id.stabilizer_layout4;
      FrameLayout stabilizerLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (stabilizerLayout4 == null) {
        break missingId;
      }

      id = R.id.stabilizer_layout5;
      FrameLayout stabilizerLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (stabilizerLayout5 == null) {
        break missingId;
      }

      id = R.id.stabilizer_layout6;
      FrameLayout stabilizerLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (stabilizerLayout6 == null) {
        break missingId;
      }

      id = R.id.stabilizer_layout7;
      FrameLayout stabilizerLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (stabilizerLayout7 == null) {
        break missingId;
      }

      id = R.id.stabilizer_layout8;
      FrameLayout stabilizerLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (stabilizerLayout8 == null) {
        break missingId;
      }

      id = R.id.stabilizer_layout9;
      FrameLayout stabilizerLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (stabilizerLayout9 == null) {
        break missingId;
      }

      // From here the expected class is TextView. A Button or EditText, which extend TextView,
      // would also satisfy these lookups.
      id = R.id.tv_age_label;
      TextView tvAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeLabel == null) {
        break missingId;
      }

      id = R.id.tv_ai_analysis_content;
      TextView tvAiAnalysisContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAiAnalysisContent == null) {
        break missingId;
      }

      id = R.id.tv_air_temp;
      TextView tvAirTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvAirTemp == null) {
        break missingId;
      }

      id = R.id.tv_air_temp_label;
      TextView tvAirTempLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAirTempLabel == null) {
        break missingId;
      }

      // Alkalinity text views 1 to 9 come right after two air-temperature ids, because the order
      // is by text and not by screen position.
      id = R.id.tv_alkalinity1;
      TextView tvAlkalinity1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlkalinity1 == null) {
        break missingId;
      }

      id = R.id.tv_alkalinity2;
      TextView tvAlkalinity2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlkalinity2 == null) {
        break missingId;
      }

      id = R.id.tv_alkalinity3;
      TextView tvAlkalinity3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlkalinity3 == null) {
        break missingId;
      }

      id = R.id.tv_alkalinity4;
      TextView tvAlkalinity4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlkalinity4 == null) {
        break missingId;
      }

      id = R.id.tv_alkalinity5;
      TextView tvAlkalinity5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlkalinity5 == null) {
        break missingId;
      }

      id = R.id.tv_alkalinity6;
      TextView tvAlkalinity6 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlkalinity6 == null) {
        break missingId;
      }

      id = R.id.tv_alkalinity7;
      TextView tvAlkalinity7 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlkalinity7 == null) {
        break missingId;
      }

      id = R.id.tv_alkalinity8;
      TextView tvAlkalinity8 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlkalinity8 == null) {
        break missingId;
      }

      id = R.id.tv_alkalinity9;
      TextView tvAlkalinity9 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlkalinity9 == null) {
        break missingId;
      }

      id = R.id.tv_alkalinity_label;
      TextView tvAlkalinityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlkalinityLabel == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_battery_label;
      TextView tvBatteryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLabel == null) {
        break missingId;
      }

      // The bromine text run has no matching layout run to check, so only these nine TextViews and
      // the label are required for bromine.
      id = R.id.tv_bromine1;
      TextView tvBromine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBromine1 == null) {
        break missingId;
      }

      id = R.id.tv_bromine2;
      TextView tvBromine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBromine2 == null) {
        break missingId;
      }

      id = R.id.tv_bromine3;
      TextView tvBromine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBromine3 == null) {
        break missingId;
      }

      id = R.id.tv_bromine4;
      TextView tvBromine4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBromine4 == null) {
        break missingId;
      }

      id = R.id.tv_bromine5;
      TextView tvBromine5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBromine5 == null) {
        break missingId;
      }

      id = R.id.tv_bromine6;
      TextView tvBromine6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBromine6 == null) {
        break missingId;
      }

      id = R.id.tv_bromine7;
      TextView tvBromine7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBromine7 == null) {
        break missingId;
      }

      id = R.id.tv_bromine8;
      TextView tvBromine8 = ViewBindings.findChildViewById(rootView, id);
      if (tvBromine8 == null) {
        break missingId;
      }

      id = R.id.tv_bromine9;
      TextView tvBromine9 = ViewBindings.findChildViewById(rootView, id);
      if (tvBromine9 == null) {
        break missingId;
      }

      id = R.id.tv_bromine_label;
      TextView tvBromineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBromineLabel == null) {
        break missingId;
      }

      // tv_calibration sits between the bromine label and the chlorine run in text order.
      id = R.id.tv_calibration;
      TextView tvCalibration = ViewBindings.findChildViewById(rootView, id);
      if (tvCalibration == null) {
        break missingId;
      }

      // The chlorine text run, nine lookups in index order.
      id = R.id.tv_chlorine1;
      TextView tvChlorine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChlorine1 == null) {
        break missingId;
      }

      id = R.id.tv_chlorine2;
      TextView tvChlorine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChlorine2 == null) {
        break missingId;
      }

      id = R.id.tv_chlorine3;
      TextView tvChlorine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChlorine3 == null) {
        break missingId;
      }

      id = R.id.tv_chlorine4;
      TextView tvChlorine4 = ViewBindings.findChildViewById(rootView, id);
      if (tvChlorine4 == null) {
        break missingId;
      }

      id = R.id.tv_chlorine5;
      TextView tvChlorine5 = ViewBindings.findChildViewById(rootView, id);
      if (tvChlorine5 == null) {
        break missingId;
      }

      id = R.id.tv_chlorine6;
      TextView tvChlorine6 = ViewBindings.findChildViewById(rootView, id);
      if (tvChlorine6 == null) {
        break missingId;
      }

      id = R.id.tv_chlorine7;
      TextView tvChlorine7 = ViewBindings.findChildViewById(rootView, id);
      if (tvChlorine7 == null) {
        break missingId;
      }

      id = R.id.tv_chlorine8;
      TextView tvChlorine8 = ViewBindings.findChildViewById(rootView, id);
      if (tvChlorine8 == null) {
        break missingId;
      }

      id = R.id.tv_chlorine9;
      TextView tvChlorine9 = ViewBindings.findChildViewById(rootView, id);
      if (tvChlorine9 == null) {
        break missingId;
      }

      id = R.id.tv_date_time_label;
      TextView tvDateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeLabel == null) {
        break missingId;
      }

      // Free-chlorine text views, checked separately from the chlorine run above.
      id = R.id.tv_free_chlorine1;
      TextView tvFreeChlorine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeChlorine1 == null) {
        break missingId;
      }

      id = R.id.tv_free_chlorine2;
      TextView tvFreeChlorine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeChlorine2 == null) {
        break missingId;
      }

      id = R.id.tv_free_chlorine3;
      TextView tvFreeChlorine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeChlorine3 == null) {
        break missingId;
      }

      id = R.id.tv_free_chlorine4;
      TextView tvFreeChlorine4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeChlorine4 == null) {
        break missingId;
      }

      id = R.id.tv_free_chlorine5;
      TextView tvFreeChlorine5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeChlorine5 == null) {
        break missingId;
      }

      id = R.id.tv_free_chlorine6;
      TextView tvFreeChlorine6 = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeChlorine6 == null) {
        break missingId;
      }

      id = R.id.tv_free_chlorine7;
      TextView tvFreeChlorine7 = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeChlorine7 == null) {
        break missingId;
      }

      id = R.id.tv_free_chlorine8;
      TextView tvFreeChlorine8 = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeChlorine8 == null) {
        break missingId;
      }

      id = R.id.tv_free_chlorine9;
      TextView tvFreeChlorine9 = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeChlorine9 == null) {
        break missingId;
      }

      id = R.id.tv_free_chlorine_label;
      TextView tvFreeChlorineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeChlorineLabel == null) {
        break missingId;
      }

      // The hardness text run, nine lookups followed by tv_hardness_label.
      id = R.id.tv_hardness1;
      TextView tvHardness1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHardness1 == null) {
        break missingId;
      }

      id = R.id.tv_hardness2;
      TextView tvHardness2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHardness2 == null) {
        break missingId;
      }

      id = R.id.tv_hardness3;
      TextView tvHardness3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHardness3 == null) {
        break missingId;
      }

      id = R.id.tv_hardness4;
      TextView tvHardness4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHardness4 == null) {
        break missingId;
      }

      id = R.id.tv_hardness5;
      TextView tvHardness5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHardness5 == null) {
        break missingId;
      }

      id = R.id.tv_hardness6;
      TextView tvHardness6 = ViewBindings.findChildViewById(rootView, id);
      if (tvHardness6 == null) {
        break missingId;
      }

      id = R.id.tv_hardness7;
      TextView tvHardness7 = ViewBindings.findChildViewById(rootView, id);
      if (tvHardness7 == null) {
        break missingId;
      }

      id = R.id.tv_hardness8;
      TextView tvHardness8 = ViewBindings.findChildViewById(rootView, id);
      if (tvHardness8 == null) {
        break missingId;
      }

      id = R.id.tv_hardness9;
      TextView tvHardness9 = ViewBindings.findChildViewById(rootView, id);
      if (tvHardness9 == null) {
        break missingId;
      }

      id = R.id.tv_hardness_label;
      TextView tvHardnessLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHardnessLabel == null) {
        break missingId;
      }

      // Three tv_label_ ids are looked up here in a row, each one required.
      id = R.id.tv_label_ai_analysis;
      TextView tvLabelAiAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAiAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_label_generate_ai;
      TextView tvLabelGenerateAi = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelGenerateAi == null) {
        break missingId;
      }

      id = R.id.tv_label_rawdata;
      TextView tvLabelRawdata = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRawdata == null) {
        break missingId;
      }

      id = R.id.tv_last_measure;
      TextView tvLastMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMeasure == null) {
        break missingId;
      }

      id = R.id.tv_lsi;
      TextView tvLsi = ViewBindings.findChildViewById(rootView, id);
      if (tvLsi == null) {
        break missingId;
      }

      id = R.id.tv_lsi_content;
      TextView tvLsiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLsiContent == null) {
        break missingId;
      }

      id = R.id.tv_lsi_main_content;
      TextView tvLsiMainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLsiMainContent == null) {
        break missingId;
      }

      id = R.id.tv_lsi_value;
      TextView tvLsiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLsiValue == null) {
        break missingId;
      }

      id = R.id.tv_med_label;
      TextView tvMedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMedLabel == null) {
        break missingId;
      }

      id = R.id.tv_offset;
      TextView tvOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvOffset == null) {
        break missingId;
      }

      id = R.id.tv_offset_content;
      TextView tvOffsetContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetContent == null) {
        break missingId;
      }

      // The offset name and value views are looked up in pairs: tv_offset_ph then
      // tv_offset_ph_value, and the same for redox and temp.
      id = R.id.tv_offset_ph;
      TextView tvOffsetPh = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetPh == null) {
        break missingId;
      }

      id = R.id.tv_offset_ph_value;
      TextView tvOffsetPhValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetPhValue == null) {
        break missingId;
      }

      id = R.id.tv_offset_redox;
      TextView tvOffsetRedox = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetRedox == null) {
        break missingId;
      }

      id = R.id.tv_offset_redox_value;
      TextView tvOffsetRedoxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetRedoxValue == null) {
        break missingId;
      }

      id = R.id.tv_offset_temp;
      TextView tvOffsetTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetTemp == null) {
        break missingId;
      }

      id = R.id.tv_offset_temp_value;
      TextView tvOffsetTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetTempValue == null) {
        break missingId;
      }

      id = R.id.tv_orp_label;
      TextView tvOrpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrpLabel == null) {
        break missingId;
      }

      id = R.id.tv_pace_label;
      TextView tvPaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceLabel == null) {
        break missingId;
      }

      // tv_ph is looked up before tv_ph1 because text order places the shorter name first.
      id = R.id.tv_ph;
      TextView tvPh = ViewBindings.findChildViewById(rootView, id);
      if (tvPh == null) {
        break missingId;
      }

      id = R.id.tv_ph1;
      TextView tvPh1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPh1 == null) {
        break missingId;
      }

      id = R.id.tv_ph2;
      TextView tvPh2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPh2 == null) {
        break missingId;
      }

      id = R.id.tv_ph3;
      TextView tvPh3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPh3 == null) {
        break missingId;
      }

      // tv_ph4 comes before tv_ph4_date, tv_ph4_label and tv_ph4_value, because a shorter prefix
      // sorts first. The same holds for tv_ph7 further on.
      id = R.id.tv_ph4;
      TextView tvPh4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPh4 == null) {
        break missingId;
      }

      // The Ph4 trio is looked up in the middle of the numbered pH run, between tv_ph4 and tv_ph5,
      // so a missing date view is reported before any missing tv_ph5.
      id = R.id.tv_ph4_date;
      TextView tvPh4Date = ViewBindings.findChildViewById(rootView, id);
      if (tvPh4Date == null) {
        break missingId;
      }

      id = R.id.tv_ph4_label;
      TextView tvPh4Label = ViewBindings.findChildViewById(rootView, id);
      if (tvPh4Label == null) {
        break missingId;
      }

      id = R.id.tv_ph4_value;
      TextView tvPh4Value = ViewBindings.findChildViewById(rootView, id);
      if (tvPh4Value == null) {
        break missingId;
      }

      id = R.id.tv_ph5;
      TextView tvPh5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPh5 == null) {
        break missingId;
      }

      id = R.id.tv_ph6;
      TextView tvPh6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPh6 == null) {
        break missingId;
      }

      id = R.id.tv_ph7;
      TextView tvPh7 = ViewBindings.findChildViewById(rootView, id);
      if (tvPh7 == null) {
        break missingId;
      }

      id = R.id.tv_ph7_date;
      TextView tvPh7Date = ViewBindings.findChildViewById(rootView, id);
      if (tvPh7Date == null) {
        break missingId;
      }

      id = R.id.tv_ph7_label;
      TextView tvPh7Label = ViewBindings.findChildViewById(rootView, id);
      if (tvPh7Label == null) {
        break missingId;
      }

      id = R.id.tv_ph7_value;
      TextView tvPh7Value = ViewBindings.findChildViewById(rootView, id);
      if (tvPh7Value == null) {
        break missingId;
      }

      id = R.id.tv_ph8;
      TextView tvPh8 = ViewBindings.findChildViewById(rootView, id);
      if (tvPh8 == null) {
        break missingId;
      }

      id = R.id.tv_ph9;
      TextView tvPh9 = ViewBindings.findChildViewById(rootView, id);
      if (tvPh9 == null) {
        break missingId;
      }

      id = R.id.tv_ph_label;
      TextView tvPhLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhLabel == null) {
        break missingId;
      }

      // In text order tv_ph_max_value comes before tv_ph_maxi, and tv_ph_min_value before
      // tv_ph_mini.
      id = R.id.tv_ph_max_value;
      TextView tvPhMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_ph_maxi;
      TextView tvPhMaxi = ViewBindings.findChildViewById(rootView, id);
      if (tvPhMaxi == null) {
        break missingId;
      }

      id = R.id.tv_ph_min_value;
      TextView tvPhMinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhMinValue == null) {
        break missingId;
      }

      id = R.id.tv_ph_mini;
      TextView tvPhMini = ViewBindings.findChildViewById(rootView, id);
      if (tvPhMini == null) {
        break missingId;
      }

      id = R.id.tv_ph_pg_label;
      TextView tvPhPgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhPgLabel == null) {
        break missingId;
      }

      // tv_phe_ ids sort after every tv_ph_ id and are checked as their own pair.
      id = R.id.tv_phe_status;
      TextView tvPheStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPheStatus == null) {
        break missingId;
      }

      id = R.id.tv_phe_value;
      TextView tvPheValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPheValue == null) {
        break missingId;
      }

      id = R.id.tv_raw_data;
      TextView tvRawData = ViewBindings.findChildViewById(rootView, id);
      if (tvRawData == null) {
        break missingId;
      }

      id = R.id.tv_raw_ph_label;
      TextView tvRawPhLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRawPhLabel == null) {
        break missingId;
      }

      id = R.id.tv_redox;
      TextView tvRedox = ViewBindings.findChildViewById(rootView, id);
      if (tvRedox == null) {
        break missingId;
      }

      id = R.id.tv_redox_label;
      TextView tvRedoxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRedoxLabel == null) {
        break missingId;
      }

      // For redox only the minimum pair is required, so a layout without a redox maximum view
      // still binds.
      id = R.id.tv_redox_min_value;
      TextView tvRedoxMinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRedoxMinValue == null) {
        break missingId;
      }

      id = R.id.tv_redox_mini;
      TextView tvRedoxMini = ViewBindings.findChildViewById(rootView, id);
      if (tvRedoxMini == null) {
        break missingId;
      }

      id = R.id.tv_stability_label;
      TextView tvStabilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStabilityLabel == null) {
        break missingId;
      }

      // The stabilizer text run, nine lookups in index order.
      id = R.id.tv_stabilizer1;
      TextView tvStabilizer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStabilizer1 == null) {
        break missingId;
      }

      id = R.id.tv_stabilizer2;
      TextView tvStabilizer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStabilizer2 == null) {
        break missingId;
      }

      id = R.id.tv_stabilizer3;
      TextView tvStabilizer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStabilizer3 == null) {
        break missingId;
      }

      id = R.id.tv_stabilizer4;
      TextView tvStabilizer4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStabilizer4 == null) {
        break missingId;
      }

      id = R.id.tv_stabilizer5;
      TextView tvStabilizer5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStabilizer5 == null) {
        break missingId;
      }

      id = R.id.tv_stabilizer6;
      TextView tvStabilizer6 = ViewBindings.findChildViewById(rootView, id);
      if (tvStabilizer6 == null) {
        break missingId;
      }

      id = R.id.tv_stabilizer7;
      TextView tvStabilizer7 = ViewBindings.findChildViewById(rootView, id);
      if (tvStabilizer7 == null) {
        break missingId;
      }

      id = R.id.tv_stabilizer8;
      TextView tvStabilizer8 = ViewBindings.findChildViewById(rootView, id);
      if (tvStabilizer8 == null) {
        break missingId;
      }

      id = R.id.tv_stabilizer9;
      TextView tvStabilizer9 = ViewBindings.findChildViewById(rootView, id);
      if (tvStabilizer9 == null) {
        break missingId;
      }

      id = R.id.tv_strip_test;
      TextView tvStripTest = ViewBindings.findChildViewById(rootView, id);
      if (tvStripTest == null) {
        break missingId;
      }

      id = R.id.tv_subtitle1;
      TextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      // tv_tac_th_status is checked before tv_tac_th_value, because status sorts before value.
      id = R.id.tv_tac_th_status;
      TextView tvTacThStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTacThStatus == null) {
        break missingId;
      }

      id = R.id.tv_tac_th_value;
      TextView tvTacThValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTacThValue == null) {
        break missingId;
      }

      // The two tv_taylor_ ids are looked up back to back.
      id = R.id.tv_taylor_balance;
      TextView tvTaylorBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTaylorBalance == null) {
        break missingId;
      }

      id = R.id.tv_taylor_content;
      TextView tvTaylorContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaylorContent == null) {
        break missingId;
      }

      id = R.id.tv_temp_label;
      TextView tvTempLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTempLabel == null) {
        break missingId;
      }

      id = R.id.tv_temp_max_value;
      TextView tvTempMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_temp_maxi;
      TextView tvTempMaxi = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMaxi == null) {
        break missingId;
      }

      id = R.id.tv_temp_min_value;
      TextView tvTempMinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMinValue == null) {
        break missingId;
      }

      id = R.id.tv_temp_mini;
      TextView tvTempMini = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMini == null) {
        break missingId;
      }

      id = R.id.tv_threshold_content;
      TextView tvThresholdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThresholdContent == null) {
        break missingId;
      }

      id = R.id.tv_thresholds;
      TextView tvThresholds = ViewBindings.findChildViewById(rootView, id);
      if (tvThresholds == null) {
        break missingId;
      }

      // tv_title is required like every other id here; no view in this binding is optional.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_token_value;
      TextView tvTokenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenValue == null) {
        break missingId;
      }

      id = R.id.tv_tot_chlorine_label;
      TextView tvTotChlorineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotChlorineLabel == null) {
        break missingId;
      }

      id = R.id.tv_trends_analysis;
      TextView tvTrendsAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendsAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_water_temp;
      TextView tvWaterTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTemp == null) {
        break missingId;
      }

      id = R.id.tv_water_temp_label;
      TextView tvWaterTempLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTempLabel == null) {
        break missingId;
      }

      // For the plain View fields the assignment cannot fail on class, so the only failure left is
      // a missing id.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // view101 is looked up between view10 and view11, because the ids are ordered as text.
      id = R.id.view101;
      View view101 = ViewBindings.findChildViewById(rootView, id);
      if (view101 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // view2_raw is checked right after view2, and view3_raw right after view3, because the
      // underscore suffix sorts right after the bare name.
      id = R.id.view2_raw;
      View view2Raw = ViewBindings.findChildViewById(rootView, id);
      if (view2Raw == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view3_raw;
      View view3Raw = ViewBindings.findChildViewById(rootView, id);
      if (view3Raw == null) {
        break missingId;
      }

      id = R.id.view4_raw;
      View view4Raw = ViewBindings.findChildViewById(rootView, id);
      if (view4Raw == null) {
        break missingId;
      }

      id = R.id.view5_raw;
      View view5Raw = ViewBindings.findChildViewById(rootView, id);
      if (view5Raw == null) {
        break missingId;
      }

      id = R.id.view6_raw;
      View view6Raw = ViewBindings.findChildViewById(rootView, id);
      if (view6Raw == null) {
        break missingId;
      }

      id = R.id.view7_raw;
      View view7Raw = ViewBindings.findChildViewById(rootView, id);
      if (view7Raw == null) {
        break missingId;
      }

      id = R.id.view81;
      View view81 = ViewBindings.findChildViewById(rootView, id);
      if (view81 == null) {
        break missingId;
      }

      // The last lookup. Getting past its check means every required id was found.
      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a NestedScrollView
      // throws a ClassCastException here, after all the searching work is already done. The
      // arguments must follow the constructor's parameter order exactly, because a swap between
      // fields of the same type would not be caught.
      return new ActivityExpertmodeBinding((NestedScrollView) rootView, alkalinityLayout1,
          alkalinityLayout2, alkalinityLayout3, alkalinityLayout4, alkalinityLayout5,
          alkalinityLayout6, alkalinityLayout7, alkalinityLayout8, alkalinityLayout9,
          chlorineLayout1, chlorineLayout2, chlorineLayout3, chlorineLayout4, chlorineLayout5,
          chlorineLayout6, chlorineLayout7, chlorineLayout8, chlorineLayout9, cvAirTemp, cvBattery,
          cvCalibrationDetails, cvDefaultThresholds, cvGenerateAiAnalysis, cvLsi, cvNewCalibration,
          cvNewStripTest, cvNoValidStriptest, cvPh, cvRawDataIndication, cvRedox,
          cvSetFactoryCalibration, cvWaterBalAnalysis, cvWaterTemp, freeChlorineLayout1,
          freeChlorineLayout2, freeChlorineLayout3, freeChlorineLayout4, freeChlorineLayout5,
          freeChlorineLayout6, freeChlorineLayout7, freeChlorineLayout8, freeChlorineLayout9,
          hardnessLayout1, hardnessLayout2, hardnessLayout3, hardnessLayout4, hardnessLayout5,
          hardnessLayout6, hardnessLayout7, hardnessLayout8, hardnessLayout9, ivAirTemp, ivBack,
          ivBattery, ivLsi, ivPbAlkalinity, ivPbBromine, ivPbFreeChlorine, ivPbHardness, ivPbPh,
          ivPbStabilizer, ivPbTotChlorine, ivPh, ivRedox, ivWaterTemp, layoutGenerateAi,
          layoutLsi, layoutPh4, layoutPh7, layoutRawDataTitle, layoutStripTest, phLayout1,
          phLayout2, phLayout3, phLayout4, phLayout5, phLayout6, phLayout7, phLayout8, phLayout9,
          rvRawdata, scrollRawDataTitle, stabilizerLayout1, stabilizerLayout2, stabilizerLayout3,
          stabilizerLayout4, stabilizerLayout5, stabilizerLayout6, stabilizerLayout7,
          stabilizerLayout8, stabilizerLayout9, tvAgeLabel, tvAiAnalysisContent, tvAirTemp,
          tvAirTempLabel, tvAlkalinity1, tvAlkalinity2, tvAlkalinity3, tvAlkalinity4,
          tvAlkalinity5, tvAlkalinity6, tvAlkalinity7, tvAlkalinity8, tvAlkalinity9,
          tvAlkalinityLabel, tvBattery, tvBatteryLabel, tvBromine1, tvBromine2, tvBromine3,
          tvBromine4, tvBromine5, tvBromine6, tvBromine7, tvBromine8, tvBromine9, tvBromineLabel,
          tvCalibration, tvChlorine1, tvChlorine2, tvChlorine3, tvChlorine4, tvChlorine5,
          tvChlorine6, tvChlorine7, tvChlorine8, tvChlorine9, tvDateTimeLabel, tvFreeChlorine1,
          tvFreeChlorine2, tvFreeChlorine3, tvFreeChlorine4, tvFreeChlorine5, tvFreeChlorine6,
          tvFreeChlorine7, tvFreeChlorine8, tvFreeChlorine9, tvFreeChlorineLabel, tvHardness1,
          tvHardness2, tvHardness3, tvHardness4, tvHardness5, tvHardness6, tvHardness7,
          tvHardness8, tvHardness9, tvHardnessLabel, tvLabelAiAnalysis, tvLabelGenerateAi,
          tvLabelRawdata, tvLastMeasure, tvLsi, tvLsiContent, tvLsiMainContent, tvLsiValue,
          tvMedLabel, tvOffset, tvOffsetContent, tvOffsetPh, tvOffsetPhValue, tvOffsetRedox,
          tvOffsetRedoxValue, tvOffsetTemp, tvOffsetTempValue, tvOrpLabel, tvPaceLabel, tvPh,
          tvPh1, tvPh2, tvPh3, tvPh4, tvPh4Date, tvPh4Label, tvPh4Value, tvPh5, tvPh6, tvPh7,
          tvPh7Date, tvPh7Label, tvPh7Value, tvPh8, tvPh9, tvPhLabel, tvPhMaxValue, tvPhMaxi,
          tvPhMinValue, tvPhMini, tvPhPgLabel, tvPheStatus, tvPheValue, tvRawData, tvRawPhLabel,
          tvRedox, tvRedoxLabel, tvRedoxMinValue, tvRedoxMini, tvStabilityLabel, tvStabilizer1,
          tvStabilizer2, tvStabilizer3, tvStabilizer4, tvStabilizer5, tvStabilizer6, tvStabilizer7,
          tvStabilizer8, tvStabilizer9, tvStripTest, tvSubtitle1, tvTacThStatus, tvTacThValue,
          tvTaylorBalance, tvTaylorContent, tvTempLabel, tvTempMaxValue, tvTempMaxi, tvTempMinValue,
          tvTempMini, tvThresholdContent, tvThresholds, tvTitle, tvTokenValue, tvTotChlorineLabel,
          tvTrendsAnalysis, tvWaterTemp, tvWaterTempLabel, view1, view10, view101, view11, view12,
          view13, view2, view2Raw, view3, view3Raw, view4Raw, view5Raw, view6Raw, view7Raw, view81,
          view9);
    }
    // Reached only through a break, with id set to the first missing view's id. getResourceName
    // returns the package:type/entry form, so a missing tv_title is reported as a name ending in
    // :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Raises a NullPointerException rather than a resource-specific exception. A caller that wants
    // to handle a missing view must catch that type, and the message then reads "Missing required
    // view with ID: " followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
