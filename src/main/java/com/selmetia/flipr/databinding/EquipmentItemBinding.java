/*
 * Binds the equipment_item layout to typed fields. inflate builds the tree, and bind finds the
 * Switch, the inner LinearLayout and two TextViews. The private constructor then stores them with
 * the root. A layout lacking any of these ids makes bind throw before any binding object exists.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class EquipmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch checkbox;

  /**
   * A child LinearLayout separate from the root, found by the equipment_cell id rather than by
   * casting rootView.
   */
  @NonNull
  public final LinearLayout equipmentCell;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView value;

  private EquipmentItemBinding(@NonNull LinearLayout rootView, @NonNull Switch checkbox,
      @NonNull LinearLayout equipmentCell, @NonNull TextView header, @NonNull TextView value) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.equipmentCell = equipmentCell;
    this.header = header;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView when
    // attachToParent is true, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.equipment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmentItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to the missing view
    // for the message below; for example, a missing header means value is never searched.
    missingId: {
      id = R.id.checkbox;
      Switch checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.equipment_cell;
      LinearLayout equipmentCell = ViewBindings.findChildViewById(rootView, id);
      if (equipmentCell == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // All four children were found; the cast throws ClassCastException if the layout root is not
      // a LinearLayout.
      return new EquipmentItemBinding((LinearLayout) rootView, checkbox, equipmentCell, header,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
