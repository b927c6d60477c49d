/*
 * Holds typed references to the card view inflated from item_multi_places and to its five required
 * children. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * child by id beneath the root and builds the holder only when all five are present. Otherwise it
 * throws, naming the first id it could not find.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ItemMultiPlacesBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed through getRoot, already typed as CardView, so
   * callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivPlace;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final TextView tvNameLocation;

  @NonNull
  public final TextView tvPlace;

  private ItemMultiPlacesBinding(@NonNull CardView rootView, @NonNull ConstraintLayout item,
      @NonNull ImageView ivPlace, @NonNull ImageView ivSettings,
      @NonNull TextView tvNameLocation, @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.item = item;
    this.ivPlace = ivPlace;
    this.ivSettings = ivSettings;
    this.tvNameLocation = tvNameLocation;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any parent
    // and the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attaching is
    // left to addView below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_multi_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiPlacesBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.item;
      // findChildViewById searches beneath rootView, not rootView itself. The first failing lookup
      // decides the reported id: if both iv_place and tv_place are absent, the error names
      // iv_place.
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.iv_place;
      ImageView ivPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivPlace == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.tv_name_location;
      TextView tvNameLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLocation == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a CardView, but
      // only after all five children were found.
      return new ItemMultiPlacesBinding((CardView) rootView, item, ivPlace, ivSettings,
          tvNameLocation, tvPlace);
    }
    // The name has the form "com.selmetia.flipr:id/iv_place", which makes the missing child easy to
    // find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
