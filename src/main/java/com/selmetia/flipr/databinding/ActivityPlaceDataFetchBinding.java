/*
 * Binds the views of the activity_place_data_fetch layout to typed public fields, so callers reach
 * them without repeated id lookups. Both inflate methods build the view tree and pass its root to
 * bind. bind finds each required child by id and hands all of them to the private constructor, and
 * it can also be called directly on a tree inflated elsewhere. The root must be a
 * ConstraintLayout, because bind casts it. All twenty-three children must exist, or bind throws a
 * NullPointerException naming the first missing id. The fields are final and set once, so a
 * binding stays tied to the tree it was made from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPlaceDataFetchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out only through getRoot as the ViewBinding root, and typed
   * as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnSetInput;

  @NonNull
  public final Button bnSetLocation;

  @NonNull
  public final Button bnSetPattern;

  @NonNull
  public final Button bnSetWintering;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputLayout inputPlacesLayout;

  @NonNull
  public final TextInputEditText inputPlacesValue;

  @NonNull
  public final TextInputEditText inputValue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInfoPassive;

  @NonNull
  public final ConstraintLayout layoutActive;

  @NonNull
  public final ConstraintLayout layoutPassive;

  @NonNull
  public final RecyclerView rvListPattern;

  @NonNull
  public final RecyclerView rvListPlaces;

  @NonNull
  public final TextView tvActiveWintering;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPassiveWintering;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling here. The constructor only stores references and does no lookups of its own.
   */
  private ActivityPlaceDataFetchBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnSetInput,
      @NonNull Button bnSetLocation, @NonNull Button bnSetPattern, @NonNull Button bnSetWintering,
      @NonNull ImageView image, @NonNull TextInputLayout inputLayout,
      @NonNull TextInputLayout inputPlacesLayout, @NonNull TextInputEditText inputPlacesValue,
      @NonNull TextInputEditText inputValue, @NonNull ImageView ivBack, @NonNull ImageView ivInfo,
      @NonNull ImageView ivInfoPassive, @NonNull ConstraintLayout layoutActive,
      @NonNull ConstraintLayout layoutPassive, @NonNull RecyclerView rvListPattern,
      @NonNull RecyclerView rvListPlaces, @NonNull TextView tvActiveWintering,
      @NonNull TextView tvCurrentLocation, @NonNull TextView tvLocation,
      @NonNull TextView tvPassiveWintering, @NonNull TextView tvTitle, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.bnSetInput = bnSetInput;
    this.bnSetLocation = bnSetLocation;
    this.bnSetPattern = bnSetPattern;
    this.bnSetWintering = bnSetWintering;
    this.image = image;
    this.inputLayout = inputLayout;
    this.inputPlacesLayout = inputPlacesLayout;
    this.inputPlacesValue = inputPlacesValue;
    this.inputValue = inputValue;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.ivInfoPassive = ivInfoPassive;
    this.layoutActive = layoutActive;
    this.layoutPassive = layoutPassive;
    this.rvListPattern = rvListPattern;
    this.rvListPlaces = rvListPlaces;
    this.tvActiveWintering = tvActiveWintering;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvLocation = tvLocation;
    this.tvPassiveWintering = tvPassiveWintering;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the same root object each time; callers pass it to setContentView or add it to a
   * parent to show the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must place it on screen, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityPlaceDataFetchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   * When it is false, parent is still used during inflation, so the root can take layout params
   * from it.
   */
  @NonNull
  public static ActivityPlaceDataFetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below keeps inflate returning the layout root, not
    // the parent, in both cases.
    View root = inflater.inflate(R.layout.activity_place_data_fetch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root goes to bind whether or not it was attached, so lookups search from the layout
    // root rather than from parent.
    return bind(root);
  }

  /**
   * Searches the subtree under rootView for each id in a fixed order, and the first null result
   * leaves the labeled block. For example, if bn_set_input and bn_set_location are found but
   * bn_set_pattern is not, id still holds R.id.bn_set_pattern when the block exits, and the
   * exception names that resource. Lookups after the missing one never run.
   */
  @NonNull
  public static ActivityPlaceDataFetchBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one that is missing.
    int id;
    missingId: {
      id = R.id.bn_set_input;
      Button bnSetInput = ViewBindings.findChildViewById(rootView, id);
      if (bnSetInput == null) {
        break missingId;
      }

      id = R.id.bn_set_location;
      Button bnSetLocation = ViewBindings.findChildViewById(rootView, id);
      if (bnSetLocation == null) {
        break missingId;
      }

      id = R.id.bn_set_pattern;
      Button bnSetPattern = ViewBindings.findChildViewById(rootView, id);
      if (bnSetPattern == null) {
        break missingId;
      }

      id = R.id.bn_set_wintering;
      Button bnSetWintering = ViewBindings.findChildViewById(rootView, id);
      if (bnSetWintering == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_places_layout;
      TextInputLayout inputPlacesLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPlacesLayout == null) {
        break missingId;
      }

      id = R.id.input_places_value;
      TextInputEditText inputPlacesValue = ViewBindings.findChildViewById(rootView, id);
      if (inputPlacesValue == null) {
        break missingId;
      }

      id = R.id.input_value;
      TextInputEditText inputValue = ViewBindings.findChildViewById(rootView, id);
      if (inputValue == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_info_passive;
      ImageView ivInfoPassive = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoPassive == null) {
        break missingId;
      }

      id = R.id.layout_active;
      ConstraintLayout layoutActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutActive == null) {
        break missingId;
      }

      id = R.id.layout_passive;
      ConstraintLayout layoutPassive = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassive == null) {
        break missingId;
      }

      id = R.id.rv_list_pattern;
      RecyclerView rvListPattern = ViewBindings.findChildViewById(rootView, id);
      if (rvListPattern == null) {
        break missingId;
      }

      id = R.id.rv_list_places;
      RecyclerView rvListPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvListPlaces == null) {
        break missingId;
      }

      id = R.id.tv_active_wintering;
      TextView tvActiveWintering = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveWintering == null) {
        break missingId;
      }

      id = R.id.tv_current_location;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_passive_wintering;
      TextView tvPassiveWintering = ViewBindings.findChildViewById(rootView, id);
      if (tvPassiveWintering == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. A root that is not a ConstraintLayout
      // fails here with ClassCastException rather than the missing-view message.
      return new ActivityPlaceDataFetchBinding((ConstraintLayout) rootView, bnSetInput,
          bnSetLocation, bnSetPattern, bnSetWintering, image, inputLayout, inputPlacesLayout,
          inputPlacesValue, inputValue, ivBack, ivInfo, ivInfoPassive, layoutActive, layoutPassive,
          rvListPattern, rvListPlaces, tvActiveWintering, tvCurrentLocation, tvLocation,
          tvPassiveWintering, tvTitle, view1, view2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
