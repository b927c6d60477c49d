/*
 * Binds a row from item_raw_data_new made of a row container, seven text fields and six plain
 * views. inflate creates the row and forwards it to bind. bind resolves all fourteen children by
 * id in a fixed order and either builds the holder or throws a NullPointerException naming the
 * first id that is missing. All fields are final and set once by the private constructor, so a
 * holder keeps pointing at the view tree it was bound to.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ItemRawDataNewBinding implements ViewBinding {
  /**
   * Distinct from layoutRow, which is a separate ConstraintLayout found beneath this root rather
   * than the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRow;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMed;

  @NonNull
  public final TextView tvOrp;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvRawPh;

  @NonNull
  public final TextView tvTemp;

  /**
   * Typed as plain View, so any widget carrying id view2_raw satisfies the lookup. The same holds
   * for view3Raw through view7Raw.
   */
  @NonNull
  public final View view2Raw;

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

  private ItemRawDataNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRow, @NonNull TextView tvAge, @NonNull TextView tvDateTime,
      @NonNull TextView tvMed, @NonNull TextView tvOrp, @NonNull TextView tvPace,
      @NonNull TextView tvRawPh, @NonNull TextView tvTemp, @NonNull View view2Raw,
      @NonNull View view3Raw, @NonNull View view4Raw, @NonNull View view5Raw,
      @NonNull View view6Raw, @NonNull View view7Raw) {
    this.rootView = rootView;
    this.layoutRow = layoutRow;
    this.tvAge = tvAge;
    this.tvDateTime = tvDateTime;
    this.tvMed = tvMed;
    this.tvOrp = tvOrp;
    this.tvPace = tvPace;
    this.tvRawPh = tvRawPh;
    this.tvTemp = tvTemp;
    this.view2Raw = view2Raw;
    this.view3Raw = view3Raw;
    this.view4Raw = view4Raw;
    this.view5Raw = view5Raw;
    this.view6Raw = view6Raw;
    this.view7Raw = view7Raw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRawDataNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved and the row is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRawDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_raw_data_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRawDataNewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView, so giving the root itself the id
      // layout_row would not satisfy this check.
      id = R.id.layout_row;
      ConstraintLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow == null) {
        break missingId;
      }

      // The seven text lookups run from tv_age to tv_temp in alphabetical order of their ids. If
      // tv_orp and tv_age are both absent, the error names tv_age.
      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_med;
      TextView tvMed = ViewBindings.findChildViewById(rootView, id);
      if (tvMed == null) {
        break missingId;
      }

      id = R.id.tv_orp;
      TextView tvOrp = ViewBindings.findChildViewById(rootView, id);
      if (tvOrp == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_raw_ph;
      TextView tvRawPh = ViewBindings.findChildViewById(rootView, id);
      if (tvRawPh == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      // The six view lookups run from view2_raw up to view7_raw. With view4_raw and view6_raw both
      // absent, the error names view4_raw.
      id = R.id.view2_raw;
      View view2Raw = ViewBindings.findChildViewById(rootView, id);
      if (view2Raw == null) {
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

      // The root cast comes after all fourteen lookups, so a root of the wrong type is reported
      // only when every child exists.
      return new ItemRawDataNewBinding((ConstraintLayout) rootView, layoutRow, tvAge, tvDateTime,
          tvMed, tvOrp, tvPace, tvRawPh, tvTemp, view2Raw, view3Raw, view4Raw, view5Raw, view6Raw,
          view7Raw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child always ends in this exception, never in a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
