/*
 * Wraps the hub key screen's layout and holds typed references to its connect button, five key
 * fields, back image and three text labels. Both inflate overloads end in bind, which checks that
 * each required view exists under the root and then builds the holder; a caller may also call bind
 * directly on a view it inflated itself. The layout's root must be a NestedScrollView, and it is
 * exposed through both getRoot and the scrollview field.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class FragmentHubKeyBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is the same object as scrollview, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bnConnect;

  /**
   * Five separate fields, etKey1 to etKey5, each found by its own id; bind fails if any one of
   * them is absent.
   */
  @NonNull
  public final EditText etKey1;

  @NonNull
  public final EditText etKey2;

  @NonNull
  public final EditText etKey3;

  @NonNull
  public final EditText etKey4;

  @NonNull
  public final EditText etKey5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabelSecurityKey;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up view for
   * null.
   */
  private FragmentHubKeyBinding(@NonNull NestedScrollView rootView, @NonNull Button bnConnect,
      @NonNull EditText etKey1, @NonNull EditText etKey2, @NonNull EditText etKey3,
      @NonNull EditText etKey4, @NonNull EditText etKey5, @NonNull ImageView ivBack,
      @NonNull NestedScrollView scrollview, @NonNull TextView tvContent,
      @NonNull TextView tvLabelSecurityKey, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnConnect = bnConnect;
    this.etKey1 = etKey1;
    this.etKey2 = etKey2;
    this.etKey3 = etKey3;
    this.etKey4 = etKey4;
    this.etKey5 = etKey5;
    this.ivBack = ivBack;
    this.scrollview = scrollview;
    this.tvContent = tvContent;
    this.tvLabelSecurityKey = tvLabelSecurityKey;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentHubKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * layout is inflated with attachToRoot false and then added by hand, so the parent can still
   * supply layout params to the root while attaching depends only on this flag.
   */
  @NonNull
  public static FragmentHubKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hub_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubKeyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the block
    // breaks, id still names the view that failed and the later views are not searched.
    missingId: {
      id = R.id.bn_connect;
      Button bnConnect = ViewBindings.findChildViewById(rootView, id);
      if (bnConnect == null) {
        break missingId;
      }

      id = R.id.et_key1;
      EditText etKey1 = ViewBindings.findChildViewById(rootView, id);
      if (etKey1 == null) {
        break missingId;
      }

      id = R.id.et_key2;
      EditText etKey2 = ViewBindings.findChildViewById(rootView, id);
      if (etKey2 == null) {
        break missingId;
      }

      id = R.id.et_key3;
      EditText etKey3 = ViewBindings.findChildViewById(rootView, id);
      if (etKey3 == null) {
        break missingId;
      }

      id = R.id.et_key4;
      EditText etKey4 = ViewBindings.findChildViewById(rootView, id);
      if (etKey4 == null) {
        break missingId;
      }

      id = R.id.et_key5;
      EditText etKey5 = ViewBindings.findChildViewById(rootView, id);
      if (etKey5 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root itself becomes scrollview by a cast, not a lookup; a root of any other type
      // throws ClassCastException here, before the remaining text views are checked.
      NestedScrollView scrollview = (NestedScrollView) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label_security_key;
      TextView tvLabelSecurityKey = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSecurityKey == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentHubKeyBinding((NestedScrollView) rootView, bnConnect, etKey1, etKey2,
          etKey3, etKey4, etKey5, ivBack, scrollview, tvContent, tvLabelSecurityKey, tvTitle);
    }
    // Turns the numeric id into its full resource name, so a missing et_key3, for example, gives a
    // message ending in id/et_key3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
