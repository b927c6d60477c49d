/*
 * Gives typed access to the item_contact_info layout: a ConstraintLayout root, exposed both as the
 * root and as item, which holds a contact image and a name text. inflate builds the layout and
 * delegates to bind. bind requires both children and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class ItemContactInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final TextView tvContactName;

  private ItemContactInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item,
      @NonNull ImageView ivContact, @NonNull TextView tvContactName) {
    this.rootView = rootView;
    this.item = item;
    this.ivContact = ivContact;
    this.tvContactName = tvContactName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens afterward through addView, so
    // bind always receives the inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast, so it cannot be missing; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      return new ItemContactInfoBinding((ConstraintLayout) rootView, item, ivContact, tvContactName);
    }
    // id still holds the failed lookup. If iv_contact is absent, the message ends with its
    // resource name, such as "<package>:id/iv_contact", and tv_contact_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
