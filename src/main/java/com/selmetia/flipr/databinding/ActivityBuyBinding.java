/*
 * Holds typed references to the 41 views of the activity_buy layout that this class binds, so
 * callers reach them as final fields instead of repeated lookups. Either inflate overload inflates
 * the layout and passes its root to bind, or a caller can pass an already inflated view straight
 * to bind. bind looks each view up in a fixed order and builds the instance only when all of them
 * are found; otherwise it throws before any instance exists. As a result, a constructed binding
 * never holds a null field. The root must be a NestedScrollView, and getRoot returns it.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. Every field is
 * final and is set once in the private constructor.
 */
public final class ActivityBuyBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. bind fills it by
   * casting the view it receives to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bnConfirm;

  /**
   * cell1 to cell4 are ConstraintLayout containers looked up under the ids cell_1 to cell_4. The
   * ids carry an underscore that the field names drop, which matters when searching the layout for
   * them.
   */
  @NonNull
  public final ConstraintLayout cell1;

  @NonNull
  public final ConstraintLayout cell2;

  @NonNull
  public final ConstraintLayout cell3;

  @NonNull
  public final ConstraintLayout cell4;

  @NonNull
  public final TextView conditionSub;

  @NonNull
  public final TextView conditions;

  /**
   * The two Guideline fields come from the ids guideline1 and guideline2, which match the field
   * names exactly, with no underscore.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView14;

  /**
   * ivBg is typed LinearLayout, not ImageView. The element under iv_bg must stay a LinearLayout or
   * a subclass of it, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  /**
   * month1 to month3, number1 to number3 and percent1 to percent3 map to month_1, number_1,
   * percent_1 and so on. bind looks each group up in index order.
   */
  @NonNull
  public final TextView month1;

  @NonNull
  public final TextView month2;

  @NonNull
  public final TextView month3;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number2;

  @NonNull
  public final TextView number3;

  @NonNull
  public final TextView percent1;

  @NonNull
  public final TextView percent2;

  @NonNull
  public final TextView percent3;

  /**
   * The six numbered price fields map to price_1, price_11, price_2, price_22, price_3 and
   * price_33. bind checks each single-digit id just before its double-digit partner, so price_11
   * is looked up between price_1 and price_2.
   */
  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price11;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price22;

  @NonNull
  public final TextView price3;

  @NonNull
  public final TextView price33;

  @NonNull
  public final TextView priceFull;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView terms;

  /**
   * textForLife is typed ImageView and bound from text_for_life. The same type rule applies to it
   * as to ivBg.
   */
  @NonNull
  public final ImageView textForLife;

  @NonNull
  public final TextView textFull;

  @NonNull
  public final TextView textFull2;

  @NonNull
  public final TextView textFull3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvPrivacyContent;

  @NonNull
  public final TextView tvRenewCancel;

  @NonNull
  public final TextView tvRestorePurchase;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so only bind can create instances, and only after every lookup has
   * succeeded. It only stores the references and checks nothing itself.
   */
  private ActivityBuyBinding(@NonNull NestedScrollView rootView, @NonNull Button bnConfirm,
      @NonNull ConstraintLayout cell1, @NonNull ConstraintLayout cell2,
      @NonNull ConstraintLayout cell3, @NonNull ConstraintLayout cell4,
      @NonNull TextView conditionSub, @NonNull TextView conditions, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView imageView14, @NonNull LinearLayout ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivTitle, @NonNull TextView month1,
      @NonNull TextView month2, @NonNull TextView month3, @NonNull TextView number1,
      @NonNull TextView number2, @NonNull TextView number3, @NonNull TextView percent1,
      @NonNull TextView percent2, @NonNull TextView percent3, @NonNull TextView price1,
      @NonNull TextView price11, @NonNull TextView price2, @NonNull TextView price22,
      @NonNull TextView price3, @NonNull TextView price33, @NonNull TextView priceFull,
      @NonNull TextView privacy, @NonNull TextView terms, @NonNull ImageView textForLife,
      @NonNull TextView textFull, @NonNull TextView textFull2, @NonNull TextView textFull3,
      @NonNull TextView tvContent, @NonNull TextView tvFreeTrial, @NonNull TextView tvPrivacyContent,
      @NonNull TextView tvRenewCancel, @NonNull TextView tvRestorePurchase,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnConfirm = bnConfirm;
    this.cell1 = cell1;
    this.cell2 = cell2;
    this.cell3 = cell3;
    this.cell4 = cell4;
    this.conditionSub = conditionSub;
    this.conditions = conditions;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imageView14 = imageView14;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.month1 = month1;
    this.month2 = month2;
    this.month3 = month3;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.percent1 = percent1;
    this.percent2 = percent2;
    this.percent3 = percent3;
    this.price1 = price1;
    this.price11 = price11;
    this.price2 = price2;
    this.price22 = price22;
    this.price3 = price3;
    this.price33 = price33;
    this.priceFull = priceFull;
    this.privacy = privacy;
    this.terms = terms;
    this.textForLife = textForLife;
    this.textFull = textFull;
    this.textFull2 = textFull2;
    this.textFull3 = textFull3;
    this.tvContent = tvContent;
    this.tvFreeTrial = tvFreeTrial;
    this.tvPrivacyContent = tvPrivacyContent;
    this.tvRenewCancel = tvRenewCancel;
    this.tvRestorePurchase = tvRestorePurchase;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must put getRoot into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot is always false here, and attaching is done below instead.
    View root = inflater.inflate(R.layout.activity_buy, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step. If a view is missing, the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBuyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is declared outside the labeled block so that its last value survives a break. The block
    // is left either by the return on success or by a break on the first null lookup.
    missingId: {
      id = R.id.bn_confirm;
      // ViewBindings.findChildViewById searches the descendants of rootView rather than rootView
      // itself, and returns null when no view carries the id.
      Button bnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bnConfirm == null) {
        break missingId;
      }

      // Lookups run in field order. When several views are missing, only the first is reported:
      // with cell_2 and price_3 both absent, the message names cell_2.
      id = R.id.cell_1;
      ConstraintLayout cell1 = ViewBindings.findChildViewById(rootView, id);
      if (cell1 == null) {
        break missingId;
      }

      id = R.id.cell_2;
      ConstraintLayout cell2 = ViewBindings.findChildViewById(rootView, id);
      if (cell2 == null) {
        break missingId;
      }

      id = R.id.cell_3;
      ConstraintLayout cell3 = ViewBindings.findChildViewById(rootView, id);
      if (cell3 == null) {
        break missingId;
      }

      id = R.id.cell_4;
      ConstraintLayout cell4 = ViewBindings.findChildViewById(rootView, id);
      if (cell4 == null) {
        break missingId;
      }

      id = R.id.condition_sub;
      TextView conditionSub = ViewBindings.findChildViewById(rootView, id);
      if (conditionSub == null) {
        break missingId;
      }

      id = R.id.conditions;
      TextView conditions = ViewBindings.findChildViewById(rootView, id);
      if (conditions == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // The result is assigned to a LinearLayout variable, so a different element type under iv_bg
      // fails here with a ClassCastException rather than with the missing-view message.
      LinearLayout ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.month_1;
      TextView month1 = ViewBindings.findChildViewById(rootView, id);
      if (month1 == null) {
        break missingId;
      }

      id = R.id.month_2;
      TextView month2 = ViewBindings.findChildViewById(rootView, id);
      if (month2 == null) {
        break missingId;
      }

      id = R.id.month_3;
      TextView month3 = ViewBindings.findChildViewById(rootView, id);
      if (month3 == null) {
        break missingId;
      }

      id = R.id.number_1;
      TextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number_2;
      TextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number_3;
      TextView number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.percent_1;
      TextView percent1 = ViewBindings.findChildViewById(rootView, id);
      if (percent1 == null) {
        break missingId;
      }

      id = R.id.percent_2;
      TextView percent2 = ViewBindings.findChildViewById(rootView, id);
      if (percent2 == null) {
        break missingId;
      }

      id = R.id.percent_3;
      TextView percent3 = ViewBindings.findChildViewById(rootView, id);
      if (percent3 == null) {
        break missingId;
      }

      id = R.id.price_1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price_11;
      TextView price11 = ViewBindings.findChildViewById(rootView, id);
      if (price11 == null) {
        break missingId;
      }

      id = R.id.price_2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.price_22;
      TextView price22 = ViewBindings.findChildViewById(rootView, id);
      if (price22 == null) {
        break missingId;
      }

      id = R.id.price_3;
      TextView price3 = ViewBindings.findChildViewById(rootView, id);
      if (price3 == null) {
        break missingId;
      }

      id = R.id.price_33;
      TextView price33 = ViewBindings.findChildViewById(rootView, id);
      if (price33 == null) {
        break missingId;
      }

      id = R.id.price_full;
      TextView priceFull = ViewBindings.findChildViewById(rootView, id);
      if (priceFull == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.text_for_life;
      // The element under text_for_life must be an ImageView for this assignment to succeed.
      ImageView textForLife = ViewBindings.findChildViewById(rootView, id);
      if (textForLife == null) {
        break missingId;
      }

      id = R.id.text_full;
      TextView textFull = ViewBindings.findChildViewById(rootView, id);
      if (textFull == null) {
        break missingId;
      }

      id = R.id.text_full_2;
      TextView textFull2 = ViewBindings.findChildViewById(rootView, id);
      if (textFull2 == null) {
        break missingId;
      }

      id = R.id.text_full_3;
      TextView textFull3 = ViewBindings.findChildViewById(rootView, id);
      if (textFull3 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_free_trial;
      TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content;
      TextView tvPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      id = R.id.tv_renew_cancel;
      TextView tvRenewCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewCancel == null) {
        break missingId;
      }

      id = R.id.tv_restore_purchase;
      TextView tvRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvRestorePurchase == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 41 lookups returned non-null. The cast throws a ClassCastException
      // if the root is not a NestedScrollView, and that case does not go through the missing-id
      // path.
      return new ActivityBuyBinding((NestedScrollView) rootView, bnConfirm, cell1, cell2, cell3,
          cell4, conditionSub, conditions, guideline1, guideline2, imageView14, ivBg, ivClose,
          ivTitle, month1, month2, month3, number1, number2, number3, percent1, percent2, percent3,
          price1, price11, price2, price22, price3, price33, priceFull, privacy, terms, textForLife,
          textFull, textFull2, textFull3, tvContent, tvFreeTrial, tvPrivacyContent, tvRenewCancel,
          tvRestorePurchase, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry form for the message. The local
    // variable reuses the label's name, which Java allows because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means bind never returns null and callers need no
    // null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
