/*
 * Holds typed references to the views of the drains_item layout so callers can reach them without
 * repeated id lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves the eight required children by id, casts the root to LinearLayout and hands everything
 * to the private constructor. All fields are final, so a binding stays tied to the one view tree
 * it was built from, and a second tree needs a second bind call.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class DrainsItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns it
   * typed as LinearLayout for the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView deleteDrain;

  @NonNull
  public final TextView drainPercent;

  @NonNull
  public final ProgressBar drainingPercent;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final ConstraintLayout relativeLayout3;

  @NonNull
  public final TextView title;

  private DrainsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull TextView date, @NonNull ImageView deleteDrain, @NonNull TextView drainPercent,
      @NonNull ProgressBar drainingPercent, @NonNull ConstraintLayout relativeLayout2,
      @NonNull ConstraintLayout relativeLayout3, @NonNull TextView title) {
    this.rootView = rootView;
    this.comment = comment;
    this.date = date;
    this.deleteDrain = deleteDrain;
    this.drainPercent = drainPercent;
    this.drainingPercent = drainingPercent;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrainsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is detached and carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrainsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching, so root is always the layout's own root and never the parent; attaching is done
    // by addView only when requested.
    View root = inflater.inflate(R.layout.drains_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrainsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id still holds
    // the first view that was not found; for example, if date is absent the search stops at
    // R.id.date and title is never looked up.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete_drain;
      ImageView deleteDrain = ViewBindings.findChildViewById(rootView, id);
      if (deleteDrain == null) {
        break missingId;
      }

      id = R.id.drain_percent;
      TextView drainPercent = ViewBindings.findChildViewById(rootView, id);
      if (drainPercent == null) {
        break missingId;
      }

      id = R.id.draining_percent;
      ProgressBar drainingPercent = ViewBindings.findChildViewById(rootView, id);
      if (drainingPercent == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      ConstraintLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      ConstraintLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DrainsItemBinding((LinearLayout) rootView, comment, date, deleteDrain,
          drainPercent, drainingPercent, relativeLayout2, relativeLayout3, title);
    }
    // Turns the failing id into its resource name so the message names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
