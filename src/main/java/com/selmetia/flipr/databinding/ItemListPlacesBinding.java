/*
 * Gives typed access to the item_list_places layout: a ConstraintLayout root, also exposed as
 * layoutItem, that holds a place text. inflate builds the layout and delegates to bind. bind
 * requires that single child and throws a NullPointerException carrying its resource name when it
 * is absent.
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

public final class ItemListPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills it by casting the root, so it cannot be missing.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvPlace;

  private ItemListPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false against parent gives layout params but returns the layout
    // root. addView below attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPlacesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root becomes layoutItem by a cast, throwing ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      return new ItemListPlacesBinding((ConstraintLayout) rootView, layoutItem, tvPlace);
    }
    // With only one lookup, reaching here always means tv_place was not found, so the message ends
    // in "<package>:id/tv_place".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
