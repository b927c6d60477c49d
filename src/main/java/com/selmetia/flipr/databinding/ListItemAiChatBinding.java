/*
 * Binds a chat list item whose root is a CardView holding a single required TextView. The inflate
 * overloads funnel into bind, which checks that one child and builds the instance.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class ListItemAiChatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvChat;

  @NonNull
  public final TextView tvChat;

  private ListItemAiChatBinding(@NonNull CardView rootView, @NonNull CardView cvChat,
      @NonNull TextView tvChat) {
    this.rootView = rootView;
    this.cvChat = cvChat;
    this.tvChat = tvChat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAiChatBinding bind(@NonNull View rootView) {
    // cvChat is the root itself, not a child, so it is cast rather than searched for. The cast
    // throws if the root is not a CardView.
    CardView cvChat = (CardView) rootView;

    // With only one required child, the missing-view exception is thrown inline here instead of
    // through a labelled break.
    int id = R.id.tv_chat;
    TextView tvChat = ViewBindings.findChildViewById(rootView, id);
    if (tvChat == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // rootView and cvChat receive the same object.
    return new ListItemAiChatBinding((CardView) rootView, cvChat, tvChat);
  }
}
