/*
 * Gives typed access to the children of the side menu layout, whose root is a `NestedScrollView`,
 * so callers reach each item without their own `findViewById` calls. `inflate` builds
 * `layout_side_menu` and passes its root to `bind`, which can also be called directly on a tree
 * that already exists. `bind` searches for each required child in a fixed order and constructs the
 * binding only when all are present, so no public field of a returned instance is null. A missing
 * child ends the search with a `NullPointerException` whose message names the first absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Instances are created only through `bind`, since the constructor is private, and hold no state
 * beyond the final references set there.
 */
public final class LayoutSideMenuBinding implements ViewBinding {
  /**
   * Declared as `NestedScrollView` so `getRoot` can return the scroll container's own type; `bind`
   * casts the root to it before construction.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * `ImageView` references found by `bind`; the same `R.id` values are looked up by the
   * expert-mode binding, but each search is limited to its own root, so the two bindings never
   * return each other's views.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlipr;

  @NonNull
  public final ImageView ivFliprUnsubscribe;

  @NonNull
  public final ConstraintLayout layoutFliprUnsubscribe;

  @NonNull
  public final TextView tvBuyFlipr;

  @NonNull
  public final TextView tvFliprExpert;

  @NonNull
  public final TextView tvFliprPredict;

  @NonNull
  public final TextView tvFliprStore;

  @NonNull
  public final TextView tvFliprUnsubscribe;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPoolHouse;

  @NonNull
  public final TextView tvServiceBook;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvTips;

  /**
   * Accepted as plain `View`, so `bind` requires only that a child with the id exists, whatever
   * its widget class.
   */
  @NonNull
  public final View viewBuyFlipr;

  @NonNull
  public final View viewExpert;

  @NonNull
  public final View viewHelp;

  @NonNull
  public final View viewPool;

  @NonNull
  public final View viewPredict;

  @NonNull
  public final View viewService;

  @NonNull
  public final View viewSettings;

  @NonNull
  public final View viewSn;

  @NonNull
  public final View viewStore;

  @NonNull
  public final View viewTips;

  @NonNull
  public final View viewUnsubscribe;

  /**
   * Assigns references that `bind` has already checked for null; because many parameters share a
   * type, the order here must match the argument order in `bind` or views would be swapped
   * silently.
   */
  private LayoutSideMenuBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivFlipr, @NonNull ImageView ivFliprUnsubscribe,
      @NonNull ConstraintLayout layoutFliprUnsubscribe, @NonNull TextView tvBuyFlipr,
      @NonNull TextView tvFliprExpert, @NonNull TextView tvFliprPredict,
      @NonNull TextView tvFliprStore, @NonNull TextView tvFliprUnsubscribe,
      @NonNull TextView tvHelp, @NonNull TextView tvLogout, @NonNull TextView tvPoolHouse,
      @NonNull TextView tvServiceBook, @NonNull TextView tvSettings, @NonNull TextView tvSn,
      @NonNull TextView tvTips, @NonNull View viewBuyFlipr, @NonNull View viewExpert,
      @NonNull View viewHelp, @NonNull View viewPool, @NonNull View viewPredict,
      @NonNull View viewService, @NonNull View viewSettings, @NonNull View viewSn,
      @NonNull View viewStore, @NonNull View viewTips, @NonNull View viewUnsubscribe) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFlipr = ivFlipr;
    this.ivFliprUnsubscribe = ivFliprUnsubscribe;
    this.layoutFliprUnsubscribe = layoutFliprUnsubscribe;
    this.tvBuyFlipr = tvBuyFlipr;
    this.tvFliprExpert = tvFliprExpert;
    this.tvFliprPredict = tvFliprPredict;
    this.tvFliprStore = tvFliprStore;
    this.tvFliprUnsubscribe = tvFliprUnsubscribe;
    this.tvHelp = tvHelp;
    this.tvLogout = tvLogout;
    this.tvPoolHouse = tvPoolHouse;
    this.tvServiceBook = tvServiceBook;
    this.tvSettings = tvSettings;
    this.tvSn = tvSn;
    this.tvTips = tvTips;
    this.viewBuyFlipr = viewBuyFlipr;
    this.viewExpert = viewExpert;
    this.viewHelp = viewHelp;
    this.viewPool = viewPool;
    this.viewPredict = viewPredict;
    this.viewService = viewService;
    this.viewSettings = viewSettings;
    this.viewSn = viewSn;
    this.viewStore = viewStore;
    this.viewTips = viewTips;
    this.viewUnsubscribe = viewUnsubscribe;
  }

  /**
   * Returns the same `NestedScrollView` that `bind` received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved and the caller
   * must attach `getRoot()` to a hierarchy.
   */
  @NonNull
  public static LayoutSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` stays false so `inflate` returns the layout root that `bind` expects rather
    // than `parent`, while `parent`, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_side_menu, parent, false);
    // `parent` must be non-null whenever `attachToParent` is true, or `addView` throws
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null, so a caller never receives a partly bound instance;
   * `rootView` must be a `NestedScrollView` or the cast at construction fails after all lookups
   * pass.
   */
  @NonNull
  public static LayoutSideMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order; with `tv_logout` absent, for instance, the block exits
    // with `id` set to `R.id.tv_logout` after ten successful lookups, and the later ids are never
    // examined.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_flipr;
      ImageView ivFlipr = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipr == null) {
        break missingId;
      }

      id = R.id.iv_flipr_unsubscribe;
      ImageView ivFliprUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivFliprUnsubscribe == null) {
        break missingId;
      }

      id = R.id.layout_flipr_unsubscribe;
      // A child with this id that is not a `ConstraintLayout` fails here with `ClassCastException`
      // from the typed assignment instead of the missing-view error.
      ConstraintLayout layoutFliprUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutFliprUnsubscribe == null) {
        break missingId;
      }

      id = R.id.tv_buy_flipr;
      TextView tvBuyFlipr = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyFlipr == null) {
        break missingId;
      }

      id = R.id.tv_flipr_expert;
      TextView tvFliprExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvFliprExpert == null) {
        break missingId;
      }

      id = R.id.tv_flipr_predict;
      TextView tvFliprPredict = ViewBindings.findChildViewById(rootView, id);
      if (tvFliprPredict == null) {
        break missingId;
      }

      id = R.id.tv_flipr_store;
      TextView tvFliprStore = ViewBindings.findChildViewById(rootView, id);
      if (tvFliprStore == null) {
        break missingId;
      }

      id = R.id.tv_flipr_unsubscribe;
      TextView tvFliprUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvFliprUnsubscribe == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_pool_house;
      TextView tvPoolHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvPoolHouse == null) {
        break missingId;
      }

      id = R.id.tv_service_book;
      TextView tvServiceBook = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBook == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_buy_flipr;
      View viewBuyFlipr = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyFlipr == null) {
        break missingId;
      }

      id = R.id.view_expert;
      View viewExpert = ViewBindings.findChildViewById(rootView, id);
      if (viewExpert == null) {
        break missingId;
      }

      id = R.id.view_help;
      View viewHelp = ViewBindings.findChildViewById(rootView, id);
      if (viewHelp == null) {
        break missingId;
      }

      id = R.id.view_pool;
      View viewPool = ViewBindings.findChildViewById(rootView, id);
      if (viewPool == null) {
        break missingId;
      }

      id = R.id.view_predict;
      View viewPredict = ViewBindings.findChildViewById(rootView, id);
      if (viewPredict == null) {
        break missingId;
      }

      id = R.id.view_service;
      View viewService = ViewBindings.findChildViewById(rootView, id);
      if (viewService == null) {
        break missingId;
      }

      id = R.id.view_settings;
      View viewSettings = ViewBindings.findChildViewById(rootView, id);
      if (viewSettings == null) {
        break missingId;
      }

      id = R.id.view_sn;
      View viewSn = ViewBindings.findChildViewById(rootView, id);
      if (viewSn == null) {
        break missingId;
      }

      id = R.id.view_store;
      View viewStore = ViewBindings.findChildViewById(rootView, id);
      if (viewStore == null) {
        break missingId;
      }

      id = R.id.view_tips;
      View viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }

      id = R.id.view_unsubscribe;
      View viewUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (viewUnsubscribe == null) {
        break missingId;
      }

      // The cast is applied only after all lookups succeed, so a root of the wrong class surfaces
      // as a `ClassCastException` instead of the missing-view error.
      return new LayoutSideMenuBinding((NestedScrollView) rootView, ivClose, ivFlipr,
          ivFliprUnsubscribe, layoutFliprUnsubscribe, tvBuyFlipr, tvFliprExpert, tvFliprPredict,
          tvFliprStore, tvFliprUnsubscribe, tvHelp, tvLogout, tvPoolHouse, tvServiceBook,
          tvSettings, tvSn, tvTips, viewBuyFlipr, viewExpert, viewHelp, viewPool, viewPredict,
          viewService, viewSettings, viewSn, viewStore, viewTips, viewUnsubscribe);
    }
    // `getResourceName` yields the package:type/entry form of the id for the message; a
    // `NullPointerException` is thrown even though the cause is the layout lacking a child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
