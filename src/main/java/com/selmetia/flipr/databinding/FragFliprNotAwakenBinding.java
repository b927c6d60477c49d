/*
 * Connects R.layout.frag_flipr_not_awaken to a retry text and a skip text under a ConstraintLayout
 * root. inflate builds the tree, attaches it only on request and calls bind. bind looks up
 * tv_retry and then tv_skip. If either is missing, bind throws a NullPointerException naming the
 * first one not found, so a binding always holds both.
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

/**
 * Binds R.layout.frag_flipr_not_awaken.
 */
public final class FragFliprNotAwakenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSkip;

  private FragFliprNotAwakenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRetry,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.tvRetry = tvRetry;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFliprNotAwakenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFliprNotAwakenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate returns the layout root for bind; addView then needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frag_flipr_not_awaken, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFliprNotAwakenBinding bind(@NonNull View rootView) {
    int id;
    // If tv_retry is missing, the error names tv_retry even when tv_skip is missing too, because
    // the lookups stop at the first failure.
    missingId: {
      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new FragFliprNotAwakenBinding((ConstraintLayout) rootView, tvRetry, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
