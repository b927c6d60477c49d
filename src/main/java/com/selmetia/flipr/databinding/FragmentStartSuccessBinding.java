/*
 * Binds the fragment_start_success layout, whose root is a NestedScrollView, to fields for a
 * connect button, two images and a text view. The two inflate overloads feed the inflated root to
 * bind. bind looks up bn_connect, flipr, iv_check_circle and tv_flipr_connect in turn, and builds
 * the binding only when all four are found; otherwise it throws, naming the first absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class FragmentStartSuccessBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bnConnect;

  @NonNull
  public final ImageView flipr;

  @NonNull
  public final ImageView ivCheckCircle;

  @NonNull
  public final TextView tvFliprConnect;

  /**
   * Only bind calls this, once each of the four views has been found, so none of the fields is
   * null.
   */
  private FragmentStartSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull Button bnConnect, @NonNull ImageView flipr, @NonNull ImageView ivCheckCircle,
      @NonNull TextView tvFliprConnect) {
    this.rootView = rootView;
    this.bnConnect = bnConnect;
    this.flipr = flipr;
    this.ivCheckCircle = ivCheckCircle;
    this.tvFliprConnect = tvFliprConnect;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_start_success, parent, false);
    // Attaching is a separate step, so the inflater call above never adds the view itself. A true
    // flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartSuccessBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.bn_connect;
      Button bnConnect = ViewBindings.findChildViewById(rootView, id);
      if (bnConnect == null) {
        break missingId;
      }

      id = R.id.flipr;
      ImageView flipr = ViewBindings.findChildViewById(rootView, id);
      if (flipr == null) {
        break missingId;
      }

      id = R.id.iv_check_circle;
      ImageView ivCheckCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCircle == null) {
        break missingId;
      }

      id = R.id.tv_flipr_connect;
      TextView tvFliprConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvFliprConnect == null) {
        break missingId;
      }

      // Reached only when no break fired; the cast requires the layout root to be a
      // NestedScrollView.
      return new FragmentStartSuccessBinding((NestedScrollView) rootView, bnConnect, flipr,
          ivCheckCircle, tvFliprConnect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
