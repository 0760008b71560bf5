/*
 * Gives typed access to the views of the fragment_zipped_files layout. One included section is
 * exposed as a LayoutToolbarBinding instead of a view. Both inflate overloads inflate the layout
 * and pass the root to bind. bind checks the eight required ids in order and builds this binding
 * through the private constructor only when all are found. Its final fields then stay tied to that
 * single inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;

public final class FragmentZippedFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoFiles;

  @NonNull
  public final ConstraintLayout lytNoFiles;

  @NonNull
  public final FrameLayout nativeAdSmallFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvZipFiles;

  @NonNull
  public final ConstraintLayout smallAd;

  /**
   * This holds a LayoutToolbarBinding, so the toolbar's own views are reached through its fields
   * rather than through a View.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView txNoFiles;

  private FragmentZippedFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoFiles, @NonNull ConstraintLayout lytNoFiles,
      @NonNull FrameLayout nativeAdSmallFrame, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvZipFiles, @NonNull ConstraintLayout smallAd,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView txNoFiles) {
    this.rootView = rootView;
    this.ivNoFiles = ivNoFiles;
    this.lytNoFiles = lytNoFiles;
    this.nativeAdSmallFrame = nativeAdSmallFrame;
    this.progressBar = progressBar;
    this.rvZipFiles = rvZipFiles;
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
  public static FragmentZippedFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZippedFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A true attachToParent leads to a separate addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zipped_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZippedFilesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw below. Only a run in which every view is found reaches
    // the return.
    missingId: {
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

      id = R.id.rv_zip_files;
      RecyclerView rvZipFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvZipFiles == null) {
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
      // The toolbar view is passed to LayoutToolbarBinding.bind before tx_no_files is looked up,
      // and only the returned binding is kept.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tx_no_files;
      TextView txNoFiles = ViewBindings.findChildViewById(rootView, id);
      if (txNoFiles == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and happens only after all eight lookups
      // succeed.
      return new FragmentZippedFilesBinding((ConstraintLayout) rootView, ivNoFiles, lytNoFiles,
          nativeAdSmallFrame, progressBar, rvZipFiles, smallAd, binding_toolbar, txNoFiles);
    }
    // For example, if the first four views are found but rv_zip_files is not, id holds
    // R.id.rv_zip_files. The message names it, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
