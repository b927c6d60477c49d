/*
 * Binds the add-planning form, whose root is a NestedScrollView, and exposes 23 child views. These
 * are save and delete buttons, a pie chart, a plan-name field with an edit icon, three progress
 * images, a days container, one text view per weekday, several labels and a plain View. inflate
 * creates the tree and passes it to bind. bind resolves every child by id in a fixed order before
 * the private constructor stores them. All fields are final, so the references stay fixed for the
 * holder's lifetime, and callers work through the public fields.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.selmetia.flipr.R;

public final class LayoutAddPlanningBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bnDelete;

  @NonNull
  public final Button bnSave;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final EditText etPlanName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNameEdit;

  @NonNull
  public final ImageView ivProgDot;

  @NonNull
  public final ImageView ivProgNum;

  @NonNull
  public final ImageView ivProgPolygon;

  @NonNull
  public final LinearLayout layoutDays;

  @NonNull
  public final TextView plage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvRepetition;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  @NonNull
  public final View view;

  /**
   * The constructor only stores references and checks nothing. It is reached only through bind,
   * after every lookup has returned a non-null view.
   */
  private LayoutAddPlanningBinding(@NonNull NestedScrollView rootView, @NonNull Button bnDelete,
      @NonNull Button bnSave, @NonNull PieChart chart, @NonNull EditText etPlanName,
      @NonNull Guideline guideline, @NonNull ImageView ivClose, @NonNull ImageView ivNameEdit,
      @NonNull ImageView ivProgDot, @NonNull ImageView ivProgNum, @NonNull ImageView ivProgPolygon,
      @NonNull LinearLayout layoutDays, @NonNull TextView plage, @NonNull TextView title,
      @NonNull TextView tvFriday, @NonNull TextView tvMonday, @NonNull TextView tvRepetition,
      @NonNull TextView tvSaturday, @NonNull TextView tvSubtitle, @NonNull TextView tvSunday,
      @NonNull TextView tvThursday, @NonNull TextView tvTuesday, @NonNull TextView tvWednesday,
      @NonNull View view) {
    this.rootView = rootView;
    this.bnDelete = bnDelete;
    this.bnSave = bnSave;
    this.chart = chart;
    this.etPlanName = etPlanName;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.ivNameEdit = ivNameEdit;
    this.ivProgDot = ivProgDot;
    this.ivProgNum = ivProgNum;
    this.ivProgPolygon = ivProgPolygon;
    this.layoutDays = layoutDays;
    this.plage = plage;
    this.title = title;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvRepetition = tvRepetition;
    this.tvSaturday = tvSaturday;
    this.tvSubtitle = tvSubtitle;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps root as the inflated scroll view rather than the parent; when
    // attachToParent is true, the addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_planning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddPlanningBinding bind(@NonNull View rootView) {
    // Lookups run in alphabetical order of the id names, and the first null ends the block with id
    // left at that value. For example, if tv_monday and tv_friday are both missing, tv_friday is
    // checked first, so the exception names tv_friday.
    int id;
    missingId: {
      id = R.id.bn_delete;
      Button bnDelete = ViewBindings.findChildViewById(rootView, id);
      if (bnDelete == null) {
        break missingId;
      }

      id = R.id.bn_save;
      Button bnSave = ViewBindings.findChildViewById(rootView, id);
      if (bnSave == null) {
        break missingId;
      }

      id = R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.et_plan_name;
      EditText etPlanName = ViewBindings.findChildViewById(rootView, id);
      if (etPlanName == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_name_edit;
      ImageView ivNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNameEdit == null) {
        break missingId;
      }

      id = R.id.iv_prog_dot;
      ImageView ivProgDot = ViewBindings.findChildViewById(rootView, id);
      if (ivProgDot == null) {
        break missingId;
      }

      id = R.id.iv_prog_num;
      ImageView ivProgNum = ViewBindings.findChildViewById(rootView, id);
      if (ivProgNum == null) {
        break missingId;
      }

      id = R.id.iv_prog_polygon;
      ImageView ivProgPolygon = ViewBindings.findChildViewById(rootView, id);
      if (ivProgPolygon == null) {
        break missingId;
      }

      id = R.id.layout_days;
      LinearLayout layoutDays = ViewBindings.findChildViewById(rootView, id);
      if (layoutDays == null) {
        break missingId;
      }

      id = R.id.plage;
      TextView plage = ViewBindings.findChildViewById(rootView, id);
      if (plage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The weekday views are looked up in id-name order (Friday, Monday, Saturday, Sunday,
      // Thursday, Tuesday, Wednesday), not in calendar order, with tv_repetition and tv_subtitle
      // between them. This order only decides which missing id is reported.
      id = R.id.tv_friday;
      TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tv_repetition;
      TextView tvRepetition = ViewBindings.findChildViewById(rootView, id);
      if (tvRepetition == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      TextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      // The view id also appears in the weather-row layout; the search covers only this root's
      // descendants, so there is no clash.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, after all 23 lookups. A layout whose root
      // is another type passes every lookup and then fails with ClassCastException.
      return new LayoutAddPlanningBinding((NestedScrollView) rootView, bnDelete, bnSave, chart,
          etPlanName, guideline, ivClose, ivNameEdit, ivProgDot, ivProgNum, ivProgPolygon,
          layoutDays, plage, title, tvFriday, tvMonday, tvRepetition, tvSaturday, tvSubtitle,
          tvSunday, tvThursday, tvTuesday, tvWednesday, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised eagerly in bind. A layout that drops any one of these ids therefore
    // fails when it is inflated or bound, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
