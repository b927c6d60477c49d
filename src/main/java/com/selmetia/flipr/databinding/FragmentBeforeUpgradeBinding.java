/*
 * Gives typed access to the four child views of the fragment_before_upgrade layout under its
 * ConstraintLayout root. Both inflate overloads end in bind, which checks bn_next, iv_upgrade,
 * tv_desc and tv_title in that order and builds the object only when all four are present. If one
 * is missing, bind throws a NullPointerException that carries the resource name of the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmetia.flipr.R;

public final class FragmentBeforeUpgradeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button bnNext;

    @NonNull
    public final ImageView ivUpgrade;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so it is reached only from bind once all four views are known to be non-null.
     */
    private FragmentBeforeUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnNext,
            @NonNull ImageView ivUpgrade, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bnNext = bnNext;
        this.ivUpgrade = ivUpgrade;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBeforeUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBeforeUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the root afterwards keeps root as the
        // layout root; a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_before_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBeforeUpgradeBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still set to that view's id, so the error below names
        // it. For example, with tv_desc absent, tv_title is never checked.
        missingId: {
            id = R.id.bn_next;
            Button bnNext = ViewBindings.findChildViewById(rootView, id);
            if (bnNext == null) {
                break missingId;
            }

            id = R.id.iv_upgrade;
            ImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (ivUpgrade == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even when all child
            // views exist.
            return new FragmentBeforeUpgradeBinding((ConstraintLayout) rootView, bnNext, ivUpgrade,
                    tvDesc, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
