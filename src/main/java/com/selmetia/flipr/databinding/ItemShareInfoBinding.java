/*
 * Holds direct references to the views of one share-item row: a delete icon, a pending label, a
 * name text and the root. Either inflate overload builds the row from its layout and passes it to
 * bind. bind looks up each required child by id and either builds the holder or throws, naming the
 * first id it could not find. Instances have only final fields, and getRoot returns the view that
 * bind received.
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

public final class ItemShareInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivDeleteShare;

  @NonNull
  public final TextView tvPendingLabel;

  @NonNull
  public final TextView tvShareName;

  private ItemShareInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull ImageView ivDeleteShare,
      @NonNull TextView tvPendingLabel, @NonNull TextView tvShareName) {
    this.rootView = rootView;
    this.item = item;
    this.ivDeleteShare = ivDeleteShare;
    this.tvPendingLabel = tvPendingLabel;
    this.tvShareName = tvShareName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the inflated row rather than the parent, while a
    // non-null parent still supplies layout params. The addView call below then attaches the row,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareInfoBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any id is checked.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried. The
    // message therefore names the first missing view in the order iv_delete_share,
    // tv_pending_label, tv_share_name.
    missingId: {
      id = R.id.iv_delete_share;
      ImageView ivDeleteShare = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteShare == null) {
        break missingId;
      }

      id = R.id.tv_pending_label;
      TextView tvPendingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingLabel == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      TextView tvShareName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareName == null) {
        break missingId;
      }

      return new ItemShareInfoBinding((ConstraintLayout) rootView, item, ivDeleteShare,
          tvPendingLabel, tvShareName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
