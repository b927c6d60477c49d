/*
 * Gives typed access to the fragment_strip_choose layout, one image and five text views under a
 * NestedScrollView root. inflate creates the view tree from the resource, optionally adds it to a
 * parent, and delegates to bind. bind resolves the six child ids in declaration order. It either
 * returns a binding holding all of them or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class FragmentStripChooseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivStripChoose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvManualEntry;

  @NonNull
  public final TextView tvNewStrip;

  @NonNull
  public final TextView tvOldStrip;

  @NonNull
  public final TextView tvSkip;

  /**
   * The only caller is bind, after all six lookups returned views.
   */
  private FragmentStripChooseBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivStripChoose, @NonNull TextView tvContent,
      @NonNull TextView tvManualEntry, @NonNull TextView tvNewStrip, @NonNull TextView tvOldStrip,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivStripChoose = ivStripChoose;
    this.tvContent = tvContent;
    this.tvManualEntry = tvManualEntry;
    this.tvNewStrip = tvNewStrip;
    this.tvOldStrip = tvOldStrip;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStripChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStripChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attachment in this method, so the root is added to
    // parent at most once.
    View root = inflater.inflate(R.layout.fragment_strip_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStripChooseBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    // For example, if tv_content and tv_skip are both missing, the block breaks at tv_content with
    // id still set to it, and only that name reaches the message.
    missingId: {
      id = R.id.iv_strip_choose;
      ImageView ivStripChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivStripChoose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_manual_entry;
      TextView tvManualEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvManualEntry == null) {
        break missingId;
      }

      id = R.id.tv_new_strip;
      TextView tvNewStrip = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStrip == null) {
        break missingId;
      }

      id = R.id.tv_old_strip;
      TextView tvOldStrip = ViewBindings.findChildViewById(rootView, id);
      if (tvOldStrip == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new FragmentStripChooseBinding((NestedScrollView) rootView, ivStripChoose, tvContent,
          tvManualEntry, tvNewStrip, tvOldStrip, tvSkip);
    }
    // Runs only after a break, so id is the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
