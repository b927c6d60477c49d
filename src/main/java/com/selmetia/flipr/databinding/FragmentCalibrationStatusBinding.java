/*
 * Gives typed access to the views of the calibration status layout: a button, an image and
 * fourteen text views under a NestedScrollView root. Either inflate overload builds the view tree
 * from R.layout.fragment_calibration_status and hands its root to bind. bind finds each required
 * child by id and passes them all to the private constructor. bind can also be called on its own
 * for a tree inflated elsewhere, provided that tree has the same ids.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding keeps the views it was created with.
 */
public final class FragmentCalibrationStatusBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bnContinue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvStatusText1;

  @NonNull
  public final TextView tvStatusText2;

  @NonNull
  public final TextView tvStatusText22;

  @NonNull
  public final TextView tvStatusText3;

  @NonNull
  public final TextView tvStatusText33;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given, with no checks, because bind has already rejected any null before
   * calling it.
   */
  private FragmentCalibrationStatusBinding(@NonNull NestedScrollView rootView,
      @NonNull Button bnContinue, @NonNull ImageView ivBack, @NonNull TextView tvContent,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumber2, @NonNull TextView tvNumber3,
      @NonNull TextView tvSkip, @NonNull TextView tvStatus1, @NonNull TextView tvStatus2,
      @NonNull TextView tvStatus3, @NonNull TextView tvStatusText1, @NonNull TextView tvStatusText2,
      @NonNull TextView tvStatusText22, @NonNull TextView tvStatusText3,
      @NonNull TextView tvStatusText33, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnContinue = bnContinue;
    this.ivBack = ivBack;
    this.tvContent = tvContent;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvSkip = tvSkip;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvStatusText1 = tvStatusText1;
    this.tvStatusText2 = tvStatusText2;
    this.tvStatusText22 = tvStatusText22;
    this.tvStatusText3 = tvStatusText3;
    this.tvStatusText33 = tvStatusText33;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is attached nowhere and its layout_ attributes have no
   * container to produce layout parameters.
   */
  @NonNull
  public static FragmentCalibrationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachment off, so the root still gets layout parameters
   * made for that parent, then attaches it with addView only when asked. When attachToParent is
   * true, parent must not be null.
   */
  @NonNull
  public static FragmentCalibrationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calibration_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be this layout's NestedScrollView: the cast at the end throws ClassCastException
   * for any other root type, even when every child is found.
   */
  @NonNull
  public static FragmentCalibrationStatusBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; its id is reported after the block.
    int id;
    // id always holds the id of the lookup in progress, so after a break it identifies the view
    // that was not found.
    missingId: {
      id = R.id.bn_continue;
      // findChildViewById is generic, so a view that has this id but is not a Button fails with
      // ClassCastException at this assignment instead of reaching the null check.
      Button bnContinue = ViewBindings.findChildViewById(rootView, id);
      if (bnContinue == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_number1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      // If the layout lacks tv_number2, the four lookups above succeed, id is set to
      // R.id.tv_number2, the result is null, and the break skips every later lookup and the
      // constructor.
      id = R.id.tv_number2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_status3;
      TextView tvStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus3 == null) {
        break missingId;
      }

      id = R.id.tv_statusText1;
      TextView tvStatusText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText1 == null) {
        break missingId;
      }

      id = R.id.tv_statusText2;
      TextView tvStatusText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText2 == null) {
        break missingId;
      }

      id = R.id.tv_statusText22;
      TextView tvStatusText22 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText22 == null) {
        break missingId;
      }

      id = R.id.tv_statusText3;
      TextView tvStatusText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText3 == null) {
        break missingId;
      }

      id = R.id.tv_statusText33;
      TextView tvStatusText33 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText33 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view, so every constructor argument is
      // non-null.
      return new FragmentCalibrationStatusBinding((NestedScrollView) rootView, bnContinue, ivBack,
          tvContent, tvNumber1, tvNumber2, tvNumber3, tvSkip, tvStatus1, tvStatus2, tvStatus3,
          tvStatusText1, tvStatusText2, tvStatusText22, tvStatusText3, tvStatusText33, tvTitle);
    }
    // Converts the numeric id to its resource name, of the form package:id/tv_number2 in the
    // example above, so the exception message names the element in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException when bind runs, not later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
