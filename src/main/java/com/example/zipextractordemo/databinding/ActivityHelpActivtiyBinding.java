/*
 * Binds the help screen layout: inflate, or an already inflated root, leads to bind, which finds
 * the ll container, the nativeAdSmallFrame, the smallAd container and the toolbar by ID, and
 * returns a binding only when all four exist. A missing child stops the lookups at once and raises
 * a NullPointerException naming its resource. The toolbar view is further wrapped in a
 * LayoutToolbarBinding.
 */
package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;

public final class ActivityHelpActivtiyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final FrameLayout nativeAdSmallFrame;

    @NonNull
    public final ConstraintLayout smallAd;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    private ActivityHelpActivtiyBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ll,
                                        @NonNull FrameLayout nativeAdSmallFrame, @NonNull ConstraintLayout smallAd,
                                        @NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.ll = ll;
        this.nativeAdSmallFrame = nativeAdSmallFrame;
        this.smallAd = smallAd;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpActivtiyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpActivtiyBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. Attachment is
        // done by addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_help_activtiy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpActivtiyBinding bind(@NonNull View rootView) {
        // Keeps the ID being checked so that, after any break out of the labeled block, the
        // message below names the missing child. Checks run in the order ll, nativeAdSmallFrame,
        // smallAd, toolbar.
        int id;
        missingId:
        {
            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.nativeAdSmallFrame;
            FrameLayout nativeAdSmallFrame = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdSmallFrame == null) {
                break missingId;
            }

            id = R.id.smallAd;
            ConstraintLayout smallAd = ViewBindings.findChildViewById(rootView, id);
            if (smallAd == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            // The cast needs the bound root to be a ConstraintLayout, or a ClassCastException is
            // thrown.
            return new ActivityHelpActivtiyBinding((ConstraintLayout) rootView, ll,
                    nativeAdSmallFrame, smallAd, binding_toolbar);
        }
        // Only reached through a break. The ID is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
