/*
 * Binds the activity_scan_gateway layout to nineteen typed fields over a ConstraintLayout root.
 * Both inflate methods create the tree and hand its root to bind. bind looks up every child id in
 * a fixed order and passes the results to the private constructor. If any lookup returns null,
 * bind stops and throws a NullPointerException naming that id, so a returned binding always has
 * every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ActivityScanGatewayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, unlike cvGatewayAlreadyLinkAlert and cvTakeControlAlert, which are
   * ConstraintLayouts. Code using it must treat it as a text view.
   */
  @NonNull
  public final TextView cvCancel;

  @NonNull
  public final ConstraintLayout cvGatewayAlreadyLinkAlert;

  @NonNull
  public final ConstraintLayout cvTakeControlAlert;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView ivGateway;

  @NonNull
  public final RecyclerView rvGateways;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancel1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTakeControl;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Filled from the id view1_ in bind, not from an id named view11.
   */
  @NonNull
  public final View view11;

  /**
   * Filled from the id view_ in bind, not from an id named view2, so changing view_ in the layout
   * affects this field.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so every instance comes from bind after all nineteen children were found non-null.
   */
  private ActivityScanGatewayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cvCancel,
      @NonNull ConstraintLayout cvGatewayAlreadyLinkAlert,
      @NonNull ConstraintLayout cvTakeControlAlert, @NonNull ImageView image,
      @NonNull ImageView image1, @NonNull ImageView ivGateway, @NonNull RecyclerView rvGateways,
      @NonNull TextView tvCancel, @NonNull TextView tvCancel1, @NonNull TextView tvContent,
      @NonNull TextView tvContent1, @NonNull TextView tvNoData, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTakeControl, @NonNull TextView tvYes, @NonNull View view,
      @NonNull View view1, @NonNull View view11, @NonNull View view2) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.cvGatewayAlreadyLinkAlert = cvGatewayAlreadyLinkAlert;
    this.cvTakeControlAlert = cvTakeControlAlert;
    this.image = image;
    this.image1 = image1;
    this.ivGateway = ivGateway;
    this.rvGateways = rvGateways;
    this.tvCancel = tvCancel;
    this.tvCancel1 = tvCancel1;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvNoData = tvNoData;
    this.tvSubTitle = tvSubTitle;
    this.tvTakeControl = tvTakeControl;
    this.tvYes = tvYes;
    this.view = view;
    this.view1 = view1;
    this.view11 = view11;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation with attachment turned off.
   */
  @NonNull
  public static ActivityScanGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_gateway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root in both cases, so lookups never search the parent's other
    // children.
    return bind(root);
  }

  /**
   * Tries the ids in the order listed, and the first missing one leaves the block with id holding
   * it. For example, if the first six views are present but rv_gateways is absent, the exception
   * names rv_gateways, and the later ids such as tv_cancel are never checked.
   */
  @NonNull
  public static ActivityScanGatewayBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one that is missing.
    int id;
    missingId: {
      id = R.id.cv_cancel;
      TextView cvCancel = ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cv_gateway_already_link_alert;
      ConstraintLayout cvGatewayAlreadyLinkAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvGatewayAlreadyLinkAlert == null) {
        break missingId;
      }

      id = R.id.cv_take_control_alert;
      ConstraintLayout cvTakeControlAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvTakeControlAlert == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.iv_gateway;
      ImageView ivGateway = ViewBindings.findChildViewById(rootView, id);
      if (ivGateway == null) {
        break missingId;
      }

      id = R.id.rv_gateways;
      RecyclerView rvGateways = ViewBindings.findChildViewById(rootView, id);
      if (rvGateways == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel1;
      TextView tvCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_take_control;
      TextView tvTakeControl = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeControl == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The id here is view1_, and its result is stored as view11.
      id = R.id.view1_;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // The id here is view_, and its result is stored as view2, not under an id named view2.
      id = R.id.view_;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new ActivityScanGatewayBinding((ConstraintLayout) rootView, cvCancel,
          cvGatewayAlreadyLinkAlert, cvTakeControlAlert, image, image1, ivGateway, rvGateways,
          tvCancel, tvCancel1, tvContent, tvContent1, tvNoData, tvSubTitle, tvTakeControl, tvYes,
          view, view1, view11, view2);
    }
    // Resolves the numeric id that caused the exit into its resource name. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
