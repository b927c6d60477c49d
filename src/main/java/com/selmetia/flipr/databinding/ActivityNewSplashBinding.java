/*
 * Binds the activity_new_splash layout to typed view fields. Both inflate methods build the view
 * tree from the layout resource and pass its root to bind. bind looks up four child views by id
 * and either returns an instance holding them or throws, naming the first id it could not find.
 * Every field is final and set once in the private constructor, so an instance stays tied to one
 * view tree.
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

public final class ActivityNewSplashBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind requires the passed view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIllustationWave;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBelow;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * that is what lets the fields carry NonNull.
   */
  private ActivityNewSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIllustationWave, @NonNull ImageView ivSplash, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBelow) {
    this.rootView = rootView;
    this.ivIllustationWave = ivIllustationWave;
    this.ivSplash = ivSplash;
    this.tvTitle = tvTitle;
    this.tvTitleBelow = tvTitleBelow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root view have no container to
   * resolve layout parameters against.
   */
  @NonNull
  public static ActivityNewSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to get layout parameters and keeps attach false, so the returned view is
    // the layout root; with attach true, inflate would return parent and bind would receive the
    // wrong view. The manual addView needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_illustation_wave;
      ImageView ivIllustationWave = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustationWave == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_below;
      TextView tvTitleBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBelow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // four lookups succeed.
      return new ActivityNewSplashBinding((ConstraintLayout) rootView, ivIllustationWave, ivSplash,
          tvTitle, tvTitleBelow);
    }
    // Gives a name such as "com.selmetia.flipr:id/tv_title". Only the first missing view, in the
    // order checked above, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
