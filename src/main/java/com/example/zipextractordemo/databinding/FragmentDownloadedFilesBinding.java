/*
 * Binds the views of the fragment_downloaded_files layout to typed final fields, using the same
 * flow as FragmentApkFilesBinding. inflate creates the view tree and hands it to bind. bind
 * resolves ten IDs under the root in order and either returns a fully populated binding or throws,
 * naming the first ID not found. The toolbar and the selected-items bar are wrapped in their own
 * bindings. Unlike the APK-files layout, this one has no bigAd or nativeAdFrame, and its progress
 * bar ID is progress_bar.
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

public final class FragmentDownloadedFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView ivNoFiles;

  @NonNull
  public final ConstraintLayout lytNoFiles;

  /**
   * Nested binding over the included view lyt_selected_items_info; that layout's own child views
   * are reached through this object.
   */
  @NonNull
  public final ToolbarSelectedFilesBinding lytSelectedItemsInfo;

  @NonNull
  public final FrameLayout nativeAdSmallFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final ConstraintLayout smallAd;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView txNoFiles;

  /**
   * Reached only from bind after all ten lookups succeed, so every final field is non-null for the
   * life of the binding.
   */
  private FragmentDownloadedFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline7, @NonNull ImageView ivNoFiles,
      @NonNull ConstraintLayout lytNoFiles, @NonNull ToolbarSelectedFilesBinding lytSelectedItemsInfo,
      @NonNull FrameLayout nativeAdSmallFrame, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvFiles, @NonNull ConstraintLayout smallAd,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView txNoFiles) {
    this.rootView = rootView;
    this.guideline7 = guideline7;
    this.ivNoFiles = ivNoFiles;
    this.lytNoFiles = lytNoFiles;
    this.lytSelectedItemsInfo = lytSelectedItemsInfo;
    this.nativeAdSmallFrame = nativeAdSmallFrame;
    this.progressBar = progressBar;
    this.rvFiles = rvFiles;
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
  public static FragmentDownloadedFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without parent layout params, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadedFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root. Attaching is
    // done afterwards by addView, and a null parent with attachToParent true fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_downloaded_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadedFilesBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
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
      // ToolbarSelectedFilesBinding.bind checks the included layout's own children and may throw
      // for one of them before nativeAdSmallFrame is looked up.
      ToolbarSelectedFilesBinding binding_lytSelectedItemsInfo = ToolbarSelectedFilesBinding.bind(lytSelectedItemsInfo);

      id = R.id.nativeAdSmallFrame;
      FrameLayout nativeAdSmallFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSmallFrame == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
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
      // LayoutToolbarBinding.bind checks the toolbar's own children and may throw before
      // tx_no_files is checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tx_no_files;
      TextView txNoFiles = ViewBindings.findChildViewById(rootView, id);
      if (txNoFiles == null) {
        break missingId;
      }

      // Casting rootView assumes bind was given this layout's ConstraintLayout root; any other
      // root type throws ClassCastException.
      return new FragmentDownloadedFilesBinding((ConstraintLayout) rootView, guideline7, ivNoFiles,
          lytNoFiles, binding_lytSelectedItemsInfo, nativeAdSmallFrame, progressBar, rvFiles,
          smallAd, binding_toolbar, txNoFiles);
    }
    // Reached only through a break, so id holds the last ID tried. For example, if rv_files were
    // absent, the message would end with com.example.zipextractordemo:id/rv_files.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
