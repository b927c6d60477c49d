/*
 * Gives typed access to the views of the fragment_bluetooth_active layout, whose root is a
 * NestedScrollView. Both inflate overloads finish in bind, which looks up bn_activate,
 * iv_bluetooth, iv_logo, tv_content and tv_title in that order. bind returns a binding only when
 * all five exist; otherwise it throws a NullPointerException naming the first absent id. getRoot
 * returns the same root that was passed to bind.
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

public final class FragmentBluetoothActiveBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button bnActivate;

    @NonNull
    public final ImageView ivBluetooth;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so a binding exists only after bind has found all five views. ivBluetooth and
     * ivLogo share a type, so their argument order matters.
     */
    private FragmentBluetoothActiveBinding(@NonNull NestedScrollView rootView,
            @NonNull Button bnActivate, @NonNull ImageView ivBluetooth, @NonNull ImageView ivLogo,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bnActivate = bnActivate;
        this.ivBluetooth = ivBluetooth;
        this.ivLogo = ivLogo;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBluetoothActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBluetoothActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root. Any
        // attaching happens just below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_bluetooth_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBluetoothActiveBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup exits this block with id naming the missing view; success returns
        // from inside it.
        missingId: {
            id = R.id.bn_activate;
            Button bnActivate = ViewBindings.findChildViewById(rootView, id);
            if (bnActivate == null) {
                break missingId;
            }

            id = R.id.iv_bluetooth;
            ImageView ivBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (ivBluetooth == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to NestedScrollView throws ClassCastException if the layout root has
            // another class.
            return new FragmentBluetoothActiveBinding((NestedScrollView) rootView, bnActivate,
                    ivBluetooth, ivLogo, tvContent, tvTitle);
        }
        // getResourceName maps the stored id to its full name; for a missing iv_logo, the message
        // ends in id/iv_logo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
