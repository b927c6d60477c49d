/*
 * Exposes the add-place-type layout: a ConstraintLayout root with a button, a text field and a
 * RecyclerView. Both inflate overloads end in bind, which resolves the three children in order and
 * throws if any is absent, so the returned object never has a null field.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.fragment_add_place_type.
 */
public final class FragmentAddPlaceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnNext;

  @NonNull
  public final EditText etPoolName;

  @NonNull
  public final RecyclerView rvMultiPlaces;

  /**
   * Only bind calls this, after checking all three views.
   */
  private FragmentAddPlaceTypeBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnNext,
      @NonNull EditText etPoolName, @NonNull RecyclerView rvMultiPlaces) {
    this.rootView = rootView;
    this.bnNext = bnNext;
    this.etPoolName = etPoolName;
    this.rvMultiPlaces = rvMultiPlaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPlaceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPlaceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView instead, so passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_place_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPlaceTypeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; on break it names the missing view.
    int id;
    missingId: {
      id = R.id.bn_next;
      Button bnNext = ViewBindings.findChildViewById(rootView, id);
      if (bnNext == null) {
        break missingId;
      }

      id = R.id.et_pool_name;
      EditText etPoolName = ViewBindings.findChildViewById(rootView, id);
      if (etPoolName == null) {
        break missingId;
      }

      id = R.id.rv_multi_places;
      RecyclerView rvMultiPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiPlaces == null) {
        break missingId;
      }

      return new FragmentAddPlaceTypeBinding((ConstraintLayout) rootView, bnNext, etPoolName,
          rvMultiPlaces);
    }
    // Only the first missing view is reported: if bn_next is absent, et_pool_name and
    // rv_multi_places are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
