/*
 * Maps the bar_code_scanner_activity layout onto typed references to a RelativeLayout root, a
 * FrameLayout and a Button. inflate builds the tree and delegates to bind, which finds both
 * children by id and fails with a named NullPointerException when either is absent. Callers may
 * also pass an existing tree to bind.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class BarCodeScannerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Button enterEan;

  private BarCodeScannerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull Button enterEan) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.enterEan = enterEan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarCodeScannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarCodeScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's own root, which bind needs; any attach happens afterward
    // through addView, and requires a non-null parent.
    View root = inflater.inflate(R.layout.bar_code_scanner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarCodeScannerActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // Only a break leaves this block, so id is always set when the error path below runs;
    // content_frame is checked first and wins when both are absent.
    missingId: {
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.content_frame);
      if (contentFrame == null) {
        id = R.id.content_frame;
        break missingId;
      }

      Button enterEan = ViewBindings.findChildViewById(rootView, R.id.enter_ean);
      if (enterEan == null) {
        id = R.id.enter_ean;
        break missingId;
      }

      // The RelativeLayout cast is the last check, so both children are confirmed before a wrong
      // root type is reported.
      return new BarCodeScannerActivityBinding((RelativeLayout) rootView, contentFrame, enterEan);
    }
    // The numeric id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
