/*
 * Holds typed references to the child views of the fragment_app_settings layout, whose root is a
 * ScrollView, so callers can reach them without their own findViewById calls. Both inflate
 * overloads end in bind. bind looks up every listed child id in a fixed order and builds the
 * object only when all of them are found; otherwise it throws a NullPointerException naming the
 * first absent id. The private constructor stores each found view once in a final public field, so
 * the references cannot change after bind returns and all belong to one inflated tree.
 */
package com.selmetia.flipr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class FragmentAppSettingsBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is kept private, is exposed only through getRoot, and gets its
     * ScrollView type from the cast in bind.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public field below is set once by the constructor from a successful bind lookup and
     * cannot be reassigned, so callers can read them directly.
     */
    @NonNull
    public final CardView cv1;

    @NonNull
    public final CardView cv2;

    @NonNull
    public final CardView cv3;

    @NonNull
    public final CardView ivAlert;

    @NonNull
    public final ImageView ivArrow1;

    @NonNull
    public final ImageView ivArrow2;

    @NonNull
    public final ImageView ivArrow3;

    @NonNull
    public final ImageView ivArrow4;

    @NonNull
    public final ImageView ivArrow5;

    @NonNull
    public final CardView ivEquipment;

    @NonNull
    public final CardView ivGateway;

    @NonNull
    public final CardView ivProfile;

    @NonNull
    public final CardView ivSystem;

    @NonNull
    public final CardView ivTheme;

    @NonNull
    public final ConstraintLayout layoutActive;

    @NonNull
    public final ConstraintLayout layoutAlerts;

    @NonNull
    public final ConstraintLayout layoutEquipment;

    @NonNull
    public final ConstraintLayout layoutGateway;

    @NonNull
    public final ConstraintLayout layoutSubscribe;

    @NonNull
    public final ConstraintLayout layoutSystem;

    @NonNull
    public final ConstraintLayout layoutTheme;

    @NonNull
    public final ConstraintLayout layoutUnsubscribe;

    @NonNull
    public final SwitchCompat swAlert;

    @NonNull
    public final TextView tvActive;

    @NonNull
    public final TextView tvAlertLabel;

    @NonNull
    public final TextView tvEquipmentLabel;

    @NonNull
    public final TextView tvGatewayLabel;

    @NonNull
    public final TextView tvLabelFliprPlus;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvServicesSubscriptions;

    @NonNull
    public final TextView tvSystem;

    @NonNull
    public final TextView tvSystemLabel;

    @NonNull
    public final TextView tvTheme;

    @NonNull
    public final TextView tvThemeLabel;

    @NonNull
    public final TextView tvUnSubscribeContent;

    @NonNull
    public final TextView tvUnsubscribe;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    /**
     * Private, so instances come only from bind, after every view has been found non-null. Many
     * parameters share a type, so a swapped pair would still compile; the argument order in the
     * call at the end of bind must match this list.
     */
    private FragmentAppSettingsBinding(@NonNull ScrollView rootView, @NonNull CardView cv1,
            @NonNull CardView cv2, @NonNull CardView cv3, @NonNull CardView ivAlert,
            @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3,
            @NonNull ImageView ivArrow4, @NonNull ImageView ivArrow5, @NonNull CardView ivEquipment,
            @NonNull CardView ivGateway, @NonNull CardView ivProfile, @NonNull CardView ivSystem,
            @NonNull CardView ivTheme, @NonNull ConstraintLayout layoutActive,
            @NonNull ConstraintLayout layoutAlerts, @NonNull ConstraintLayout layoutEquipment,
            @NonNull ConstraintLayout layoutGateway, @NonNull ConstraintLayout layoutSubscribe,
            @NonNull ConstraintLayout layoutSystem, @NonNull ConstraintLayout layoutTheme,
            @NonNull ConstraintLayout layoutUnsubscribe, @NonNull SwitchCompat swAlert,
            @NonNull TextView tvActive, @NonNull TextView tvAlertLabel,
            @NonNull TextView tvEquipmentLabel, @NonNull TextView tvGatewayLabel,
            @NonNull TextView tvLabelFliprPlus, @NonNull TextView tvLogout, @NonNull TextView tvName,
            @NonNull TextView tvServicesSubscriptions, @NonNull TextView tvSystem,
            @NonNull TextView tvSystemLabel, @NonNull TextView tvTheme, @NonNull TextView tvThemeLabel,
            @NonNull TextView tvUnSubscribeContent, @NonNull TextView tvUnsubscribe, @NonNull View view1,
            @NonNull View view2, @NonNull View view3, @NonNull View view4) {
        // These are plain assignments with no checks; the non-null guarantee rests on bind having
        // tested each value first.
        this.rootView = rootView;
        this.cv1 = cv1;
        this.cv2 = cv2;
        this.cv3 = cv3;
        this.ivAlert = ivAlert;
        this.ivArrow1 = ivArrow1;
        this.ivArrow2 = ivArrow2;
        this.ivArrow3 = ivArrow3;
        this.ivArrow4 = ivArrow4;
        this.ivArrow5 = ivArrow5;
        this.ivEquipment = ivEquipment;
        this.ivGateway = ivGateway;
        this.ivProfile = ivProfile;
        this.ivSystem = ivSystem;
        this.ivTheme = ivTheme;
        this.layoutActive = layoutActive;
        this.layoutAlerts = layoutAlerts;
        this.layoutEquipment = layoutEquipment;
        this.layoutGateway = layoutGateway;
        this.layoutSubscribe = layoutSubscribe;
        this.layoutSystem = layoutSystem;
        this.layoutTheme = layoutTheme;
        this.layoutUnsubscribe = layoutUnsubscribe;
        this.swAlert = swAlert;
        this.tvActive = tvActive;
        this.tvAlertLabel = tvAlertLabel;
        this.tvEquipmentLabel = tvEquipmentLabel;
        this.tvGatewayLabel = tvGatewayLabel;
        this.tvLabelFliprPlus = tvLabelFliprPlus;
        this.tvLogout = tvLogout;
        this.tvName = tvName;
        this.tvServicesSubscriptions = tvServicesSubscriptions;
        this.tvSystem = tvSystem;
        this.tvSystemLabel = tvSystemLabel;
        this.tvTheme = tvTheme;
        this.tvThemeLabel = tvThemeLabel;
        this.tvUnSubscribeContent = tvUnSubscribeContent;
        this.tvUnsubscribe = tvUnsubscribe;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Returns the same ScrollView that was passed to bind, typed narrowly so callers need no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; a true flag with a null parent reaches
     * parent.addView and throws a NullPointerException.
     */
    @NonNull
    public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so that the inflater returns the layout's own
        // root rather than the parent; a non-null parent still supplies matching layout params.
        View root = inflater.inflate(R.layout.fragment_app_settings, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout root, which bind
        // needs to cast and search.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, root may already have been added to parent.
        return bind(root);
    }

    /**
     * Ids are checked in alphabetical order of their names, from cv1 to view4. When several ids
     * are absent, the error names the one that sorts first.
     */
    @NonNull
    public static FragmentAppSettingsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was not
        // found.
        int id;
        // Labeled block used as a single failure exit: every null check breaks out to the shared
        // error code below, and full success returns from inside.
        missingId: {
            id = R.id.cv1;
            // findChildViewById takes its return type from the variable, so a view of another
            // class at this id throws ClassCastException on assignment instead of returning null.
            CardView cv1 = ViewBindings.findChildViewById(rootView, id);
            // Stops at the first missing view and skips all later lookups. For example, if cv2 and
            // cv3 are both absent, only cv2 is reported.
            if (cv1 == null) {
                break missingId;
            }

            id = R.id.cv2;
            CardView cv2 = ViewBindings.findChildViewById(rootView, id);
            if (cv2 == null) {
                break missingId;
            }

            id = R.id.cv3;
            CardView cv3 = ViewBindings.findChildViewById(rootView, id);
            if (cv3 == null) {
                break missingId;
            }

            // Here and at iv_equipment through iv_theme the lookup type is CardView, while
            // iv_arrow1 to iv_arrow5 use ImageView; each view in the layout must be of that class
            // or a subclass.
            id = R.id.iv_alert;
            CardView ivAlert = ViewBindings.findChildViewById(rootView, id);
            if (ivAlert == null) {
                break missingId;
            }

            id = R.id.iv_arrow1;
            ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow1 == null) {
                break missingId;
            }

            id = R.id.iv_arrow2;
            ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow2 == null) {
                break missingId;
            }

            id = R.id.iv_arrow3;
            ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow3 == null) {
                break missingId;
            }

            id = R.id.iv_arrow4;
            ImageView ivArrow4 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow4 == null) {
                break missingId;
            }

            id = R.id.iv_arrow5;
            ImageView ivArrow5 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow5 == null) {
                break missingId;
            }

            id = R.id.iv_equipment;
            CardView ivEquipment = ViewBindings.findChildViewById(rootView, id);
            if (ivEquipment == null) {
                break missingId;
            }

            id = R.id.iv_gateway;
            CardView ivGateway = ViewBindings.findChildViewById(rootView, id);
            if (ivGateway == null) {
                break missingId;
            }

            id = R.id.iv_profile;
            CardView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.iv_system;
            CardView ivSystem = ViewBindings.findChildViewById(rootView, id);
            if (ivSystem == null) {
                break missingId;
            }

            id = R.id.iv_theme;
            CardView ivTheme = ViewBindings.findChildViewById(rootView, id);
            if (ivTheme == null) {
                break missingId;
            }

            // The eight ConstraintLayout lookups follow, in the same order as their fields and
            // constructor parameters.
            id = R.id.layout_active;
            ConstraintLayout layoutActive = ViewBindings.findChildViewById(rootView, id);
            if (layoutActive == null) {
                break missingId;
            }

            id = R.id.layout_alerts;
            ConstraintLayout layoutAlerts = ViewBindings.findChildViewById(rootView, id);
            if (layoutAlerts == null) {
                break missingId;
            }

            id = R.id.layout_equipment;
            ConstraintLayout layoutEquipment = ViewBindings.findChildViewById(rootView, id);
            if (layoutEquipment == null) {
                break missingId;
            }

            id = R.id.layout_gateway;
            ConstraintLayout layoutGateway = ViewBindings.findChildViewById(rootView, id);
            if (layoutGateway == null) {
                break missingId;
            }

            id = R.id.layout_subscribe;
            ConstraintLayout layoutSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (layoutSubscribe == null) {
                break missingId;
            }

            id = R.id.layout_system;
            ConstraintLayout layoutSystem = ViewBindings.findChildViewById(rootView, id);
            if (layoutSystem == null) {
                break missingId;
            }

            id = R.id.layout_theme;
            ConstraintLayout layoutTheme = ViewBindings.findChildViewById(rootView, id);
            if (layoutTheme == null) {
                break missingId;
            }

            id = R.id.layout_unsubscribe;
            ConstraintLayout layoutUnsubscribe = ViewBindings.findChildViewById(rootView, id);
            if (layoutUnsubscribe == null) {
                break missingId;
            }

            // The view at sw_alert must be a SwitchCompat or a subclass; android.widget.Switch is
            // not one and would fail the typed assignment.
            id = R.id.sw_alert;
            SwitchCompat swAlert = ViewBindings.findChildViewById(rootView, id);
            if (swAlert == null) {
                break missingId;
            }

            // The fourteen TextView lookups run from tv_active to tv_unsubscribe.
            // tv_un_subscribe_content comes before tv_unsubscribe because an underscore sorts
            // before a letter.
            id = R.id.tv_active;
            TextView tvActive = ViewBindings.findChildViewById(rootView, id);
            if (tvActive == null) {
                break missingId;
            }

            id = R.id.tv_alert_label;
            TextView tvAlertLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertLabel == null) {
                break missingId;
            }

            id = R.id.tv_equipment_label;
            TextView tvEquipmentLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipmentLabel == null) {
                break missingId;
            }

            id = R.id.tv_gateway_label;
            TextView tvGatewayLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvGatewayLabel == null) {
                break missingId;
            }

            id = R.id.tv_label_flipr_plus;
            TextView tvLabelFliprPlus = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelFliprPlus == null) {
                break missingId;
            }

            id = R.id.tv_logout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_services_subscriptions;
            TextView tvServicesSubscriptions = ViewBindings.findChildViewById(rootView, id);
            if (tvServicesSubscriptions == null) {
                break missingId;
            }

            id = R.id.tv_system;
            TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
            if (tvSystem == null) {
                break missingId;
            }

            id = R.id.tv_system_label;
            TextView tvSystemLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemLabel == null) {
                break missingId;
            }

            id = R.id.tv_theme;
            TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
            if (tvTheme == null) {
                break missingId;
            }

            id = R.id.tv_theme_label;
            TextView tvThemeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvThemeLabel == null) {
                break missingId;
            }

            id = R.id.tv_un_subscribe_content;
            TextView tvUnSubscribeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvUnSubscribeContent == null) {
                break missingId;
            }

            id = R.id.tv_unsubscribe;
            TextView tvUnsubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvUnsubscribe == null) {
                break missingId;
            }

            // view1 to view4 are looked up as plain View, so only their presence is tested, never
            // their class.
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

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // This is the last check; reaching the return below means all 41 child views were
            // found.
            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // The lookups above do not check the root's class. A root of another class throws
            // ClassCastException at this cast even when every child was found.
            return new FragmentAppSettingsBinding((ScrollView) rootView, cv1, cv2, cv3, ivAlert,
                    ivArrow1, ivArrow2, ivArrow3, ivArrow4, ivArrow5, ivEquipment, ivGateway,
                    ivProfile, ivSystem, ivTheme, layoutActive, layoutAlerts, layoutEquipment,
                    layoutGateway, layoutSubscribe, layoutSystem, layoutTheme, layoutUnsubscribe,
                    swAlert, tvActive, tvAlertLabel, tvEquipmentLabel, tvGatewayLabel,
                    tvLabelFliprPlus, tvLogout, tvName, tvServicesSubscriptions, tvSystem,
                    tvSystemLabel, tvTheme, tvThemeLabel, tvUnSubscribeContent, tvUnsubscribe,
                    view1, view2, view3, view4);
        }
        // Reached only through a break, with id still holding the failed lookup's id.
        // getResourceName turns that id into a package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined to that name; with tv_name absent, it ends in
        // id/tv_name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
