/*
 * Gives typed access to the equipment choice layout: three cards and two text views under a
 * NestedScrollView root. inflate builds the tree from R.layout.fragment_choose_equipment and
 * passes it to bind, which requires all five children and fails on the first one that is missing.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Plain holder of view references, created only through bind because the constructor is private.
 */
public final class FragmentChooseEquipmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvFiltrationPump;

  @NonNull
  public final CardView cvHeatPump;

  @NonNull
  public final CardView cvLighting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLabel;

  private FragmentChooseEquipmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvFiltrationPump, @NonNull CardView cvHeatPump,
      @NonNull CardView cvLighting, @NonNull TextView tvTitle, @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.cvFiltrationPump = cvFiltrationPump;
    this.cvHeatPump = cvHeatPump;
    this.cvLighting = cvLighting;
    this.tvTitle = tvTitle;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters, but the inflater never attaches the view. addView does that
   * when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static FragmentChooseEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseEquipmentBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; its id is reported after the block.
    int id;
    // id tracks the current lookup, and a break leaves it on the missing view's id. With only
    // cv_lighting missing, the two card lookups before it pass, id becomes R.id.cv_lighting, and
    // the title lookups never run.
    missingId: {
      id = R.id.cv_filtration_pump;
      CardView cvFiltrationPump = ViewBindings.findChildViewById(rootView, id);
      if (cvFiltrationPump == null) {
        break missingId;
      }

      id = R.id.cv_heat_pump;
      CardView cvHeatPump = ViewBindings.findChildViewById(rootView, id);
      if (cvHeatPump == null) {
        break missingId;
      }

      id = R.id.cv_lighting;
      CardView cvLighting = ViewBindings.findChildViewById(rootView, id);
      if (cvLighting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // Reached only when all five views were found, and the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentChooseEquipmentBinding((NestedScrollView) rootView, cvFiltrationPump,
          cvHeatPump, cvLighting, tvTitle, tvTitleLabel);
    }
    // The resource name, of the form package:id/cv_lighting, makes the message readable where the
    // raw integer id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
