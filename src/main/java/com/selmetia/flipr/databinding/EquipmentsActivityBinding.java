/*
 * Exposes the views of the equipments_activity screen: the app bar, toolbar, recycler list, send
 * text, and an included section wrapped in its own StartAdviseEquipmentBinding. bind resolves each
 * id in order, nesting a second bind for the included section. It throws naming the first id that
 * is absent. inflate creates the tree and routes it through the same bind, so both entry points
 * apply identical checks.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;
import com.google.android.material.appbar.AppBarLayout;

public final class EquipmentsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Refers to the same object as rootView; no separate lookup is made for it.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView send;

  /**
   * A nested binding rather than a View, giving typed access to the views inside the section found
   * by the start_advise id.
   */
  @NonNull
  public final StartAdviseEquipmentBinding startAdvise;

  @NonNull
  public final Toolbar toolbar;

  private EquipmentsActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout mainView, @NonNull RecyclerView recyclerView, @NonNull TextView send,
      @NonNull StartAdviseEquipmentBinding startAdvise, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mainView = mainView;
    this.recyclerView = recyclerView;
    this.send = send;
    this.startAdvise = startAdvise;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.equipments_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // mainView is the root itself, cast directly, so this step makes no lookup, cannot break out
      // of the block and leaves id unchanged.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.start_advise;
      // Found as a plain View first, so a missing section stops here with start_advise in the
      // message before the nested bind is attempted.
      View startAdvise = ViewBindings.findChildViewById(rootView, id);
      if (startAdvise == null) {
        break missingId;
      }
      // Delegates to the included section's own bind, which resolves the views inside it; this
      // runs before the toolbar lookup.
      StartAdviseEquipmentBinding binding_startAdvise = StartAdviseEquipmentBinding.bind(startAdvise);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All lookups succeeded; the root cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new EquipmentsActivityBinding((LinearLayout) rootView, appBar, mainView, recyclerView,
          send, binding_startAdvise, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
