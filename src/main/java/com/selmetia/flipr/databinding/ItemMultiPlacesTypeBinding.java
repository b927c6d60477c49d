/*
 * Binds the constraint layout inflated from item_multi_places_type to its place image, tick image
 * and place text. The inflate overloads create the tree and defer to bind. bind resolves the three
 * children by id and throws a NullPointerException naming the first one that is absent. The item
 * field is not a child: it is the root itself.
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

public final class ItemMultiPlacesTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivPlace;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvPlace;

  private ItemMultiPlacesTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull ImageView ivPlace, @NonNull ImageView ivTick,
      @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.item = item;
    this.ivPlace = ivPlace;
    this.ivTick = ivTick;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiPlacesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied and the view comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiPlacesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_multi_places_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiPlacesTypeBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // item is the root itself, so it needs no lookup and can never be the id named in the
      // missing-view error. A root of another type fails here with ClassCastException before any
      // child is checked.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.iv_place;
      ImageView ivPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivPlace == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // rootView and item are the same object, passed twice, so getRoot and item return the same
      // view.
      return new ItemMultiPlacesTypeBinding((ConstraintLayout) rootView, item, ivPlace, ivTick,
          tvPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
