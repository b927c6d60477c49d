/*
 * Binds a row from item_planning_list: a title, a switch, seven day-named texts and a guideline,
 * with the root itself exposed as cell. inflate creates the row and forwards it to bind. bind
 * resolves the ten children by id in alphabetical order of their ids. It either returns a holder
 * with all of them or throws a NullPointerException naming the first missing id.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ItemPlanningListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout cell;

  @NonNull
  public final TextView friday;

  /**
   * Looked up like every other child, so a layout without this guideline fails bind even though a
   * ConstraintLayout guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView monday;

  @NonNull
  public final TextView saturday;

  @NonNull
  public final TextView sunday;

  /**
   * The view with id sw_pgm must be a SwitchCompat or a subclass, because the generic lookup
   * result is cast to this type on assignment and would otherwise throw ClassCastException.
   */
  @NonNull
  public final SwitchCompat swPgm;

  @NonNull
  public final TextView thursday;

  @NonNull
  public final TextView tuesday;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView wednesday;

  private ItemPlanningListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cell, @NonNull TextView friday, @NonNull Guideline guideline,
      @NonNull TextView monday, @NonNull TextView saturday, @NonNull TextView sunday,
      @NonNull SwitchCompat swPgm, @NonNull TextView thursday, @NonNull TextView tuesday,
      @NonNull TextView tvTitle, @NonNull TextView wednesday) {
    this.rootView = rootView;
    this.cell = cell;
    this.friday = friday;
    this.guideline = guideline;
    this.monday = monday;
    this.saturday = saturday;
    this.sunday = sunday;
    this.swPgm = swPgm;
    this.thursday = thursday;
    this.tuesday = tuesday;
    this.tvTitle = tvTitle;
    this.wednesday = wednesday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanningListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved and the row is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_planning_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanningListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any child
      // id is checked.
      ConstraintLayout cell = (ConstraintLayout) rootView;

      // Days are checked alphabetically, not Monday to Sunday. With monday and friday both absent,
      // the error names friday.
      id = R.id.friday;
      TextView friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.monday;
      TextView monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.saturday;
      TextView saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.sunday;
      TextView sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.sw_pgm;
      SwitchCompat swPgm = ViewBindings.findChildViewById(rootView, id);
      if (swPgm == null) {
        break missingId;
      }

      id = R.id.thursday;
      TextView thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.tuesday;
      TextView tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wednesday;
      TextView wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical order, so a new view must be inserted at
      // the matching position in both places.
      return new ItemPlanningListBinding((ConstraintLayout) rootView, cell, friday, guideline,
          monday, saturday, sunday, swPgm, thursday, tuesday, tvTitle, wednesday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
