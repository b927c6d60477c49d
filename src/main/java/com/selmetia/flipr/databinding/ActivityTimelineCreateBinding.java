/*
 * Wraps the activity_timeline_create layout in typed fields, among them three EditText inputs, a
 * Toolbar and an AppBarLayout. inflate builds the tree, and bind resolves fourteen child views in
 * a fixed order, failing on the first id it cannot find. The root is cast to ConstraintLayout and
 * stored twice, once as the private root and once as constraintLayout4. A binding exists only when
 * every lookup succeeded, so none of its fields is null.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityTimelineCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is declared as TextView, so a Button carrying cancel_button would also match, since
   * Button extends TextView. send is typed the same way.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CardView cardProduct;

  @NonNull
  public final LinearLayout cardQuantity;

  @NonNull
  public final EditText commentary;

  /**
   * This holds the same object as rootView and getRoot. It is taken from the root directly because
   * findChildViewById searches only beneath the root and would never find the root's own id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView doseValue;

  @NonNull
  public final TextView productName;

  @NonNull
  public final EditText quantity;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView textTop;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final EditText title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor. Many neighbouring parameters are TextView or EditText, so an
   * out-of-order argument would compile and bind the wrong widget to a field.
   */
  private ActivityTimelineCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView cancelButton, @NonNull CardView cardProduct,
      @NonNull LinearLayout cardQuantity, @NonNull EditText commentary,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TextView doseValue,
      @NonNull TextView productName, @NonNull EditText quantity, @NonNull TextView send,
      @NonNull TextView textTop, @NonNull TextView textView29, @NonNull TextView textView31,
      @NonNull EditText title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cancelButton = cancelButton;
    this.cardProduct = cardProduct;
    this.cardQuantity = cardQuantity;
    this.commentary = commentary;
    this.constraintLayout4 = constraintLayout4;
    this.doseValue = doseValue;
    this.productName = productName;
    this.quantity = quantity;
    this.send = send;
    this.textTop = textTop;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimelineCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelineCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attach false so the returned view is the layout root and not parent. parent
    // still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_timeline_create, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true. Adding happens before bind, so
      // the view remains attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimelineCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by name.
    int id;
    // Lookups stop at the first null, so only the earliest absent id in this order is reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.card_product;
      CardView cardProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardProduct == null) {
        break missingId;
      }

      id = R.id.card_quantity;
      LinearLayout cardQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cardQuantity == null) {
        break missingId;
      }

      // Right after this lookup the root is cast to ConstraintLayout. A root of another type
      // therefore fails with ClassCastException at that point, before dose_value or any later id
      // is checked, rather than with the missing-view message.
      id = R.id.commentary;
      EditText commentary = ViewBindings.findChildViewById(rootView, id);
      if (commentary == null) {
        break missingId;
      }

      // constraintLayout4 is the root view itself
      ConstraintLayout constraintLayout4 = (ConstraintLayout) rootView;

      id = R.id.dose_value;
      TextView doseValue = ViewBindings.findChildViewById(rootView, id);
      if (doseValue == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.quantity;
      // The generic result is cast to EditText on assignment, so a quantity id held by a
      // non-EditText view throws ClassCastException. The same applies to commentary and title.
      EditText quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.textTop;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside constraintLayout4, so the root and
      // constraintLayout4 fields hold one reference.
      return new ActivityTimelineCreateBinding((ConstraintLayout) rootView, appBar, cancelButton,
          cardProduct, cardQuantity, commentary, constraintLayout4, doseValue, productName,
          quantity, send, textTop, textView29, textView31, title, toolbar);
    }
    // For example, if textView29 is absent, the ten lookups before it succeed and id is left at
    // R.id.textView29, so getResourceName names that id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
