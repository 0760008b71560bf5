/*
 * Wraps the views of the archived-files screen layout so that callers reach each child through a
 * typed final field instead of repeated lookups. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up each required child by its resource ID in a fixed order. It fails fast with
 * a NullPointerException naming the first ID it cannot find, so a returned binding holds every
 * field non-null. The toolbar child is wrapped in its own LayoutToolbarBinding.
 */
package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;

public final class ActivityArchivedFilesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView archivedRv;

    @NonNull
    public final Guideline guideline9;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ConstraintLayout lytNoDataFound;

    @NonNull
    public final FrameLayout nativeAdSmallFrame;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout smallAd;

    /**
     * Nested binding for the toolbar child, built in bind from the view found under R.id.toolbar
     * instead of exposing that view directly.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    private ActivityArchivedFilesBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull RecyclerView archivedRv, @NonNull Guideline guideline9,
                                         @NonNull ImageView iv, @NonNull ConstraintLayout lytNoDataFound,
                                         @NonNull FrameLayout nativeAdSmallFrame, @NonNull ProgressBar progressBar,
                                         @NonNull ConstraintLayout smallAd, @NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.archivedRv = archivedRv;
        this.guideline9 = guideline9;
        this.iv = iv;
        this.lytNoDataFound = lytNoDataFound;
        this.nativeAdSmallFrame = nativeAdSmallFrame;
        this.progressBar = progressBar;
        this.smallAd = smallAd;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArchivedFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArchivedFilesBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the layout's root can take layout params from it. Attaching
        // is always false here and is done by addView below, so the parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_archived_files, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArchivedFilesBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. When a break leaves the labeled block, it still
        // names the child that was missing, which the error after the block reports.
        int id;
        missingId:
        {
            id = R.id.archivedRv;
            RecyclerView archivedRv = ViewBindings.findChildViewById(rootView, id);
            if (archivedRv == null) {
                break missingId;
            }

            id = R.id.guideline9;
            Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
            if (guideline9 == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.lyt_no_data_found;
            ConstraintLayout lytNoDataFound = ViewBindings.findChildViewById(rootView, id);
            if (lytNoDataFound == null) {
                break missingId;
            }

            id = R.id.nativeAdSmallFrame;
            FrameLayout nativeAdSmallFrame = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdSmallFrame == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.smallAd;
            ConstraintLayout smallAd = ViewBindings.findChildViewById(rootView, id);
            if (smallAd == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Found as a plain View because LayoutToolbarBinding.bind below turns it into typed
            // fields.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            // Reached only when every lookup succeeded. The cast requires the root passed to bind
            // to be a ConstraintLayout, otherwise a ClassCastException is thrown here.
            return new ActivityArchivedFilesBinding((ConstraintLayout) rootView, archivedRv,
                    guideline9, iv, lytNoDataFound, nativeAdSmallFrame, progressBar, smallAd,
                    binding_toolbar);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/name form, so a missing toolbar, for example, is reported by its name
        // rather than by an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
