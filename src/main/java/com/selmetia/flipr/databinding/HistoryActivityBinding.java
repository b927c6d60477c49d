/*
 * Binds the history_activity layout, whose LinearLayout root holds an app bar, a toolbar with a
 * close image, a HistoryViewPager and a SmartTabLayout. inflate builds the tree and forwards its
 * root to bind. bind looks up five children by id and uses the root itself as mainView. It returns
 * a binding with every field set, or throws a NullPointerException naming the first missing id.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;
import com.selmetia.flipr.features.history.HistoryViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class HistoryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final HistoryViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  private HistoryActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView closeButton, @NonNull LinearLayout mainView, @NonNull Toolbar toolbar,
      @NonNull HistoryViewPager viewpager, @NonNull SmartTabLayout viewpagertab) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.closeButton = closeButton;
    this.mainView = mainView;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root is inflated detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, because the inflater is told not to attach. addView
    // performs the attach when requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id left at the failing view's id. All five lookups must
    // succeed for the return inside the block to run.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it neither fails on a missing child nor updates id.
      // An error after this point still names toolbar, viewpager or viewpagertab as appropriate.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      HistoryViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpagertab;
      SmartTabLayout viewpagertab = ViewBindings.findChildViewById(rootView, id);
      if (viewpagertab == null) {
        break missingId;
      }

      // The same root is cast again for the rootView field. Any root that is not a LinearLayout
      // fails here or at the earlier cast with ClassCastException.
      return new HistoryActivityBinding((LinearLayout) rootView, appBar, closeButton, mainView,
          toolbar, viewpager, viewpagertab);
    }
    // Converts the id left by the failed lookup into its resource name so the exception identifies
    // the view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
