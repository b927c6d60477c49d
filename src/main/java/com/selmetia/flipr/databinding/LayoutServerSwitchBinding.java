/*
 * Binds the layout_server_switch layout: a ConstraintLayout root holding a close icon, a title,
 * two server text views and a plain view. Both inflate overloads create the tree and pass it to
 * bind, which resolves each child by ID once, so callers then use these final fields instead of
 * repeated lookups. bind also accepts a tree inflated elsewhere, as long as every required ID is
 * in it.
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

public final class LayoutServerSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDevServer;

  @NonNull
  public final TextView tvLiveServer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLiveServer;

  private LayoutServerSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvDevServer, @NonNull TextView tvLiveServer, @NonNull TextView tvTitle,
      @NonNull View viewLiveServer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDevServer = tvDevServer;
    this.tvLiveServer = tvLiveServer;
    this.tvTitle = tvTitle;
    this.viewLiveServer = viewLiveServer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams from, so the XML layout
    // attributes of the root are dropped; use the three-argument form when the view is headed for
    // a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that LayoutParams are built for it; attaching is left to the
    // explicit addView so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_server_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerSwitchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried, skipping
    // the constructor. For example, if tv_live_server is absent, the two earlier lookups succeed,
    // id equals R.id.tv_live_server, and the exception below names that entry.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_dev_server;
      TextView tvDevServer = ViewBindings.findChildViewById(rootView, id);
      if (tvDevServer == null) {
        break missingId;
      }

      id = R.id.tv_live_server;
      TextView tvLiveServer = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveServer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_live_server;
      View viewLiveServer = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveServer == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root of the wrong type shows
      // up as ClassCastException only when every ID was present.
      return new LayoutServerSwitchBinding((ConstraintLayout) rootView, ivClose, tvDevServer,
          tvLiveServer, tvTitle, viewLiveServer);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like com.selmetia.flipr:id/tv_live_server.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
