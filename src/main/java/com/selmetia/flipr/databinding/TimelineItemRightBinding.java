/*
 * Connects the timeline_item_right layout to typed references: inflate builds the view tree and
 * hands its root to bind, which looks up each required child by ID in a fixed order. bind returns
 * a binding holding all of them, or throws for the first one absent. The root must be a
 * ConstraintLayout, because bind casts it twice, once as the root and once as linearLayout3. Every
 * view field is final and set only through the private constructor, so a binding exists only when
 * every required view was found.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class TimelineItemRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView colorLog;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  /**
   * Holds the same object as rootView, since bind fills it from the root itself rather than by an
   * ID search, so getRoot() and linearLayout3 are interchangeable.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build a binding, and it calls this only after every lookup
   * succeeded.
   */
  private TimelineItemRightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomLine,
      @NonNull CardView cardView, @NonNull ImageView colorLog, @NonNull TextView date,
      @NonNull ImageView imageView19, @NonNull ImageView imageView20,
      @NonNull ConstraintLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull ImageView logo, @NonNull ConstraintLayout relativeLayout2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cardView = cardView;
    this.colorLog = colorLog;
    this.date = date;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.logo = logo;
    this.relativeLayout2 = relativeLayout2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below lets the parent supply layout parameters while
    // attachment is left to this method.
    View root = inflater.inflate(R.layout.timeline_item_right, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemRightBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The local id always holds the ID last searched for, so a break leaves it naming the view
    // that was not found. Reaching the return means all ten searches succeeded.
    missingId: {
      id = R.id.bottom_line;
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.color_log;
      ImageView colorLog = ViewBindings.findChildViewById(rootView, id);
      if (colorLog == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      // Not searched for: the root view itself is the ConstraintLayout stored here. The cast needs
      // no null check but throws ClassCastException if the root has another type.
      ConstraintLayout linearLayout3 = (ConstraintLayout) rootView;

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      ConstraintLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TimelineItemRightBinding((ConstraintLayout) rootView, bottomLine, cardView,
          colorLog, date, imageView19, imageView20, linearLayout3, linearLayout4, logo,
          relativeLayout2, title);
    }
    // Turns the numeric ID into its resource name, so a missing title gives a message ending in a
    // name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
