/*
 * Gives typed access to the views of the fragment_video_files layout. This includes two included
 * sections, which are exposed as their own binding objects rather than as views. The inflate
 * overloads inflate the layout and pass the root to bind. bind finds each required id in order and
 * wraps the two included roots through their own bind methods. It constructs this binding only
 * when every lookup succeeds, and the final fields then stay fixed to that one view tree.
 */
package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;

public final class FragmentVideoFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivNoFiles;

  @NonNull
  public final ConstraintLayout lytNoFiles;

  /**
   * This field holds a ToolbarSelectedFilesBinding rather than a View; the included views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ToolbarSelectedFilesBinding lytSelectedItemsInfo;

  @NonNull
  public final FrameLayout nativeAdSmallFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvVideoFiles;

  @NonNull
  public final ConstraintLayout smallAd;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView txNoFiles;

  private FragmentVideoFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline5, @NonNull ImageView ivNoFiles,
      @NonNull ConstraintLayout lytNoFiles, @NonNull ToolbarSelectedFilesBinding lytSelectedItemsInfo,
      @NonNull FrameLayout nativeAdSmallFrame, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvVideoFiles, @NonNull ConstraintLayout smallAd,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView txNoFiles) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.ivNoFiles = ivNoFiles;
    this.lytNoFiles = lytNoFiles;
    this.lytSelectedItemsInfo = lytSelectedItemsInfo;
    this.nativeAdSmallFrame = nativeAdSmallFrame;
    this.progressBar = progressBar;
    this.rvVideoFiles = rvVideoFiles;
    this.smallAd = smallAd;
    this.toolbar = toolbar;
    this.txNoFiles = txNoFiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is a separate addView, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFilesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out to the throw below, skipping the return. The constructor
    // therefore runs only with all ten references present, two of them nested bindings.
    missingId: {
      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.iv_no_files;
      ImageView ivNoFiles = ViewBindings.findChildViewById(rootView, id);
      if (ivNoFiles == null) {
        break missingId;
      }

      id = R.id.lyt_no_files;
      ConstraintLayout lytNoFiles = ViewBindings.findChildViewById(rootView, id);
      if (lytNoFiles == null) {
        break missingId;
      }

      id = R.id.lyt_selected_items_info;
      View lytSelectedItemsInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytSelectedItemsInfo == null) {
        break missingId;
      }
      // The found view is handed to ToolbarSelectedFilesBinding.bind, and only the returned
      // binding is kept. This happens before the remaining lookups, so it runs even when a later
      // view turns out to be missing.
      ToolbarSelectedFilesBinding binding_lytSelectedItemsInfo = ToolbarSelectedFilesBinding.bind(lytSelectedItemsInfo);

      id = R.id.nativeAdSmallFrame;
      FrameLayout nativeAdSmallFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSmallFrame == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // In this layout progressBar is a platform ProgressBar. The generic lookup casts at this
      // assignment, so a view of another type throws ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_video_files;
      RecyclerView rvVideoFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoFiles == null) {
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
      // The toolbar view is wrapped the same way, and the field stores the LayoutToolbarBinding,
      // not the view itself.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tx_no_files;
      TextView txNoFiles = ViewBindings.findChildViewById(rootView, id);
      if (txNoFiles == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and is reached only after all
      // lookups pass.
      return new FragmentVideoFilesBinding((ConstraintLayout) rootView, guideline5, ivNoFiles,
          lytNoFiles, binding_lytSelectedItemsInfo, nativeAdSmallFrame, progressBar, rvVideoFiles,
          smallAd, binding_toolbar, txNoFiles);
    }
    // For example, if guideline5 through smallAd are found but toolbar is absent, id holds
    // R.id.toolbar. The message names it, and tx_no_files is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
