/*
 * Binds the pool_activity layout to typed, final fields so callers can reach each of its views
 * without doing their own lookups. Callers can get an instance in three ways: inflate with only an
 * inflater, inflate with a parent, or bind given a root that was inflated elsewhere. Every path
 * ends in bind. bind looks up each required id beneath the root in a fixed order and stops at the
 * first one that is absent, throwing an exception that names it. Otherwise it hands every view to
 * the private constructor, so an instance exists only when the whole layout was found. getRoot and
 * mainView both hold the same root ScrollView.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;
import com.google.android.material.appbar.AppBarLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class PoolActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView coating;

  @NonNull
  public final TextView constructionYear;

  @NonNull
  public final CardView cv;

  @NonNull
  public final CardView cv10;

  @NonNull
  public final CardView cv11;

  @NonNull
  public final CardView cv12;

  @NonNull
  public final CardView cv14;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final CardView cv6;

  @NonNull
  public final CardView cv7;

  @NonNull
  public final CardView cv9;

  @NonNull
  public final CardView cvSituation;

  @NonNull
  public final TextView filtration;

  @NonNull
  public final TextView hibernate;

  @NonNull
  public final CardView hubParams;

  @NonNull
  public final TextView integration;

  @NonNull
  public final TextView location;

  @NonNull
  public final ScrollView mainView;

  @NonNull
  public final TextView moduleMode;

  @NonNull
  public final EditText nbPlaces;

  @NonNull
  public final LinearLayout nbPlacesCell;

  @NonNull
  public final EditText nbUsers;

  @NonNull
  public final LinearLayout nbUsersCell;

  @NonNull
  public final RadioButton privatePool;

  @NonNull
  public final RadioButton publicPool;

  @NonNull
  public final EditText salt;

  @NonNull
  public final LinearLayout saltCell;

  @NonNull
  public final SegmentedGroup segmented2;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView shape;

  @NonNull
  public final LinearLayout situationCell;

  @NonNull
  public final TextView spaKind;

  @NonNull
  public final LinearLayout spaKindCell;

  @NonNull
  public final EditText surface;

  @NonNull
  public final LinearLayout surfaceCell;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView treatment;

  @NonNull
  public final TextView tvTitlePoolSettings;

  @NonNull
  public final EditText volume;

  @NonNull
  public final LinearLayout volumeCell;

  private PoolActivityBinding(@NonNull ScrollView rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView cancelButton, @NonNull TextView city, @NonNull TextView coating,
      @NonNull TextView constructionYear, @NonNull CardView cv, @NonNull CardView cv10,
      @NonNull CardView cv11, @NonNull CardView cv12, @NonNull CardView cv14, @NonNull CardView cv2,
      @NonNull CardView cv6, @NonNull CardView cv7, @NonNull CardView cv9,
      @NonNull CardView cvSituation, @NonNull TextView filtration, @NonNull TextView hibernate,
      @NonNull CardView hubParams, @NonNull TextView integration, @NonNull TextView location,
      @NonNull ScrollView mainView, @NonNull TextView moduleMode, @NonNull EditText nbPlaces,
      @NonNull LinearLayout nbPlacesCell, @NonNull EditText nbUsers,
      @NonNull LinearLayout nbUsersCell, @NonNull RadioButton privatePool,
      @NonNull RadioButton publicPool, @NonNull EditText salt, @NonNull LinearLayout saltCell,
      @NonNull SegmentedGroup segmented2, @NonNull TextView send, @NonNull TextView shape,
      @NonNull LinearLayout situationCell, @NonNull TextView spaKind,
      @NonNull LinearLayout spaKindCell, @NonNull EditText surface,
      @NonNull LinearLayout surfaceCell, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView treatment,
      @NonNull TextView tvTitlePoolSettings, @NonNull EditText volume,
      @NonNull LinearLayout volumeCell) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cancelButton = cancelButton;
    this.city = city;
    this.coating = coating;
    this.constructionYear = constructionYear;
    this.cv = cv;
    this.cv10 = cv10;
    this.cv11 = cv11;
    this.cv12 = cv12;
    this.cv14 = cv14;
    this.cv2 = cv2;
    this.cv6 = cv6;
    this.cv7 = cv7;
    this.cv9 = cv9;
    this.cvSituation = cvSituation;
    this.filtration = filtration;
    this.hibernate = hibernate;
    this.hubParams = hubParams;
    this.integration = integration;
    this.location = location;
    this.mainView = mainView;
    this.moduleMode = moduleMode;
    this.nbPlaces = nbPlaces;
    this.nbPlacesCell = nbPlacesCell;
    this.nbUsers = nbUsers;
    this.nbUsersCell = nbUsersCell;
    this.privatePool = privatePool;
    this.publicPool = publicPool;
    this.salt = salt;
    this.saltCell = saltCell;
    this.segmented2 = segmented2;
    this.send = send;
    this.shape = shape;
    this.situationCell = situationCell;
    this.spaKind = spaKind;
    this.spaKindCell = spaKindCell;
    this.surface = surface;
    this.surfaceCell = surfaceCell;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.title = title;
    this.toolbar = toolbar;
    this.treatment = treatment;
    this.tvTitlePoolSettings = tvTitlePoolSettings;
    this.volume = volume;
    this.volumeCell = volumeCell;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView passed to bind. If a caller attached it through inflate, it is
    // also that parent's child.
    return rootView;
  }

  @NonNull
  public static PoolActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_* attributes from the XML are not applied until someone adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoolActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The inflater
    // then returns the layout's own root, which can be cast in bind, instead of the parent.
    // Passing a parent still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.pool_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null. Here the call on a null parent would
      // throw a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoolActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block and falls through to the throw after it.
    // The only way out without an exception is the return at its end, so no partly filled binding
    // is ever built.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no descendant has the id. The result is assigned to a typed local, so a view with a
      // matching id but another class would fail with a ClassCastException here, not with the
      // missing-view exception.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.coating;
      TextView coating = ViewBindings.findChildViewById(rootView, id);
      if (coating == null) {
        break missingId;
      }

      id = R.id.construction_year;
      TextView constructionYear = ViewBindings.findChildViewById(rootView, id);
      if (constructionYear == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.cv10;
      CardView cv10 = ViewBindings.findChildViewById(rootView, id);
      if (cv10 == null) {
        break missingId;
      }

      id = R.id.cv11;
      CardView cv11 = ViewBindings.findChildViewById(rootView, id);
      if (cv11 == null) {
        break missingId;
      }

      id = R.id.cv12;
      CardView cv12 = ViewBindings.findChildViewById(rootView, id);
      if (cv12 == null) {
        break missingId;
      }

      id = R.id.cv14;
      CardView cv14 = ViewBindings.findChildViewById(rootView, id);
      if (cv14 == null) {
        break missingId;
      }

      id = R.id.cv2;
      CardView cv2 = ViewBindings.findChildViewById(rootView, id);
      if (cv2 == null) {
        break missingId;
      }

      id = R.id.cv6;
      CardView cv6 = ViewBindings.findChildViewById(rootView, id);
      if (cv6 == null) {
        break missingId;
      }

      id = R.id.cv7;
      CardView cv7 = ViewBindings.findChildViewById(rootView, id);
      if (cv7 == null) {
        break missingId;
      }

      id = R.id.cv9;
      CardView cv9 = ViewBindings.findChildViewById(rootView, id);
      if (cv9 == null) {
        break missingId;
      }

      id = R.id.cv_situation;
      CardView cvSituation = ViewBindings.findChildViewById(rootView, id);
      if (cvSituation == null) {
        break missingId;
      }

      id = R.id.filtration;
      TextView filtration = ViewBindings.findChildViewById(rootView, id);
      if (filtration == null) {
        break missingId;
      }

      id = R.id.hibernate;
      TextView hibernate = ViewBindings.findChildViewById(rootView, id);
      if (hibernate == null) {
        break missingId;
      }

      id = R.id.hub_params;
      CardView hubParams = ViewBindings.findChildViewById(rootView, id);
      if (hubParams == null) {
        break missingId;
      }

      id = R.id.integration;
      TextView integration = ViewBindings.findChildViewById(rootView, id);
      if (integration == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup, because the child search would never
      // match the root itself. The cast sits between the location and module_mode lookups. So a
      // root that is not a ScrollView, but has app_bar through location present, fails here with a
      // ClassCastException rather than reaching the missing-view path.
      ScrollView mainView = (ScrollView) rootView;

      id = R.id.module_mode;
      TextView moduleMode = ViewBindings.findChildViewById(rootView, id);
      if (moduleMode == null) {
        break missingId;
      }

      id = R.id.nb_places;
      EditText nbPlaces = ViewBindings.findChildViewById(rootView, id);
      if (nbPlaces == null) {
        break missingId;
      }

      id = R.id.nb_places_cell;
      LinearLayout nbPlacesCell = ViewBindings.findChildViewById(rootView, id);
      if (nbPlacesCell == null) {
        break missingId;
      }

      id = R.id.nb_users;
      EditText nbUsers = ViewBindings.findChildViewById(rootView, id);
      if (nbUsers == null) {
        break missingId;
      }

      id = R.id.nb_users_cell;
      LinearLayout nbUsersCell = ViewBindings.findChildViewById(rootView, id);
      if (nbUsersCell == null) {
        break missingId;
      }

      id = R.id.private_pool;
      RadioButton privatePool = ViewBindings.findChildViewById(rootView, id);
      if (privatePool == null) {
        break missingId;
      }

      id = R.id.public_pool;
      RadioButton publicPool = ViewBindings.findChildViewById(rootView, id);
      if (publicPool == null) {
        break missingId;
      }

      id = R.id.salt;
      EditText salt = ViewBindings.findChildViewById(rootView, id);
      if (salt == null) {
        break missingId;
      }

      id = R.id.salt_cell;
      LinearLayout saltCell = ViewBindings.findChildViewById(rootView, id);
      if (saltCell == null) {
        break missingId;
      }

      id = R.id.segmented2;
      // SegmentedGroup comes from a third-party library, but it is found exactly like the
      // framework views. Only its id and declared type matter to this lookup.
      SegmentedGroup segmented2 = ViewBindings.findChildViewById(rootView, id);
      if (segmented2 == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.shape;
      TextView shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      id = R.id.situation_cell;
      LinearLayout situationCell = ViewBindings.findChildViewById(rootView, id);
      if (situationCell == null) {
        break missingId;
      }

      id = R.id.spa_kind;
      TextView spaKind = ViewBindings.findChildViewById(rootView, id);
      if (spaKind == null) {
        break missingId;
      }

      id = R.id.spa_kind_cell;
      LinearLayout spaKindCell = ViewBindings.findChildViewById(rootView, id);
      if (spaKindCell == null) {
        break missingId;
      }

      id = R.id.surface;
      EditText surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      id = R.id.surface_cell;
      LinearLayout surfaceCell = ViewBindings.findChildViewById(rootView, id);
      if (surfaceCell == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.treatment;
      TextView treatment = ViewBindings.findChildViewById(rootView, id);
      if (treatment == null) {
        break missingId;
      }

      id = R.id.tv_title_pool_settings;
      TextView tvTitlePoolSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePoolSettings == null) {
        break missingId;
      }

      id = R.id.volume;
      EditText volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.volume_cell;
      LinearLayout volumeCell = ViewBindings.findChildViewById(rootView, id);
      if (volumeCell == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to ScrollView a second time for
      // the rootView argument, and the same object also goes in as mainView. The argument order
      // must match the constructor's parameter list exactly, since most neighbouring parameters
      // share a type and a swap would still compile.
      return new PoolActivityBinding((ScrollView) rootView, appBar, cancelButton, city, coating,
          constructionYear, cv, cv10, cv11, cv12, cv14, cv2, cv6, cv7, cv9, cvSituation, filtration,
          hibernate, hubParams, integration, location, mainView, moduleMode, nbPlaces,
          nbPlacesCell, nbUsers, nbUsersCell, privatePool, publicPool, salt, saltCell, segmented2,
          send, shape, situationCell, spaKind, spaKindCell, surface, surfaceCell, textView,
          textView2, textView3, textView4, textView5, title, toolbar, treatment, tvTitlePoolSettings,
          volume, volumeCell);
    }
    // id still holds the last value assigned before the break, which is the view that was not
    // found. getResourceName turns it into a readable "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, so callers catching that type also catch
    // a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
