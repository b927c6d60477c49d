/*
 * Gives typed access to a start-key layout's connect button and its five text fields. inflate
 * builds the layout, attaches it to the parent only when asked, and passes its root to bind. bind
 * looks the six views up by id in a fixed order and stops at the first one missing. That view's
 * resource name goes into a NullPointerException; when all six are found, the root is cast to
 * ConstraintLayout and the views are held for the binding's lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Binds R.layout.fragment_start_key.
 */
public final class FragmentStartKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnConnect;

  @NonNull
  public final EditText etKey1;

  @NonNull
  public final EditText etKey2;

  @NonNull
  public final EditText etKey3;

  @NonNull
  public final EditText etKey4;

  @NonNull
  public final EditText etKey5;

  private FragmentStartKeyBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnConnect,
      @NonNull EditText etKey1, @NonNull EditText etKey2, @NonNull EditText etKey3,
      @NonNull EditText etKey4, @NonNull EditText etKey5) {
    this.rootView = rootView;
    this.bnConnect = bnConnect;
    this.etKey1 = etKey1;
    this.etKey2 = etKey2;
    this.etKey3 = etKey3;
    this.etKey4 = etKey4;
    this.etKey5 = etKey5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and a
    // given parent still supplies its layout params; attachToParent adds the view only afterwards.
    View root = inflater.inflate(R.layout.fragment_start_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartKeyBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still holding that view's id, so the code
    // after the block reports exactly that view.
    missingId: {
      id = R.id.bn_connect;
      Button bnConnect = ViewBindings.findChildViewById(rootView, id);
      if (bnConnect == null) {
        break missingId;
      }

      id = R.id.et_key1;
      EditText etKey1 = ViewBindings.findChildViewById(rootView, id);
      if (etKey1 == null) {
        break missingId;
      }

      id = R.id.et_key2;
      EditText etKey2 = ViewBindings.findChildViewById(rootView, id);
      if (etKey2 == null) {
        break missingId;
      }

      id = R.id.et_key3;
      EditText etKey3 = ViewBindings.findChildViewById(rootView, id);
      if (etKey3 == null) {
        break missingId;
      }

      id = R.id.et_key4;
      EditText etKey4 = ViewBindings.findChildViewById(rootView, id);
      if (etKey4 == null) {
        break missingId;
      }

      id = R.id.et_key5;
      EditText etKey5 = ViewBindings.findChildViewById(rootView, id);
      if (etKey5 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentStartKeyBinding((ConstraintLayout) rootView, bnConnect, etKey1, etKey2,
          etKey3, etKey4, etKey5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
