/*
 * Binds the fragment_location layout to typed view references under a ConstraintLayout root: two
 * Buttons, a Material TextInputLayout and TextInputEditText, an ImageView, a nested
 * ConstraintLayout, a RecyclerView, three TextViews and a plain View. inflate creates the tree and
 * hands it to bind, which resolves all eleven children by id in a fixed order. A binding is
 * returned only when every one is found; otherwise bind throws a NullPointerException naming the
 * first missing id, so callers never see a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnNext;

  @NonNull
  public final Button bnSet;

  @NonNull
  public final TextInputLayout inputPlacesLayout;

  @NonNull
  public final TextInputEditText inputPlacesValue;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ConstraintLayout layoutExistUser;

  @NonNull
  public final RecyclerView rvListPlaces;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so bind accepts any view with id view1, and no cast can fail for it.
   */
  @NonNull
  public final View view1;

  private FragmentLocationBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnNext,
      @NonNull Button bnSet, @NonNull TextInputLayout inputPlacesLayout,
      @NonNull TextInputEditText inputPlacesValue, @NonNull ImageView ivLocation,
      @NonNull ConstraintLayout layoutExistUser, @NonNull RecyclerView rvListPlaces,
      @NonNull TextView tvCurrentLocation, @NonNull TextView tvLocation,
      @NonNull TextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.bnNext = bnNext;
    this.bnSet = bnSet;
    this.inputPlacesLayout = inputPlacesLayout;
    this.inputPlacesValue = inputPlacesValue;
    this.ivLocation = ivLocation;
    this.layoutExistUser = layoutExistUser;
    this.rvListPlaces = rvListPlaces;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the check below adds the root itself, so a
    // true flag needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Eleven lookups run in the order of the fields: if input_places_value is missing, bn_next,
    // bn_set and input_places_layout have already been found, id is R.id.input_places_value at the
    // break, and the seven later lookups are skipped.
    missingId: {
      id = R.id.bn_next;
      Button bnNext = ViewBindings.findChildViewById(rootView, id);
      if (bnNext == null) {
        break missingId;
      }

      id = R.id.bn_set;
      Button bnSet = ViewBindings.findChildViewById(rootView, id);
      if (bnSet == null) {
        break missingId;
      }

      id = R.id.input_places_layout;
      // Each result is cast to its declared type, so an input_places_layout view that is not a
      // TextInputLayout throws ClassCastException instead of breaking out.
      TextInputLayout inputPlacesLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPlacesLayout == null) {
        break missingId;
      }

      id = R.id.input_places_value;
      TextInputEditText inputPlacesValue = ViewBindings.findChildViewById(rootView, id);
      if (inputPlacesValue == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.layout_exist_user;
      ConstraintLayout layoutExistUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutExistUser == null) {
        break missingId;
      }

      id = R.id.rv_list_places;
      RecyclerView rvListPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvListPlaces == null) {
        break missingId;
      }

      id = R.id.tv_current_location;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise the cast throws ClassCastException,
      // even after all eleven children were found.
      return new FragmentLocationBinding((ConstraintLayout) rootView, bnNext, bnSet,
          inputPlacesLayout, inputPlacesValue, ivLocation, layoutExistUser, rvListPlaces,
          tvCurrentLocation, tvLocation, tvTitle, view1);
    }
    // Reached only by a break; getResourceName converts the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
