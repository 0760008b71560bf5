/*
 * Binds the views of the fragment_apk_files layout to typed final fields, either by inflating that
 * layout or by looking up views in a tree that is already inflated. Both inflate overloads end in
 * bind. bind looks up each required ID under the root in a fixed order and builds the binding only
 * if every one is found; otherwise it throws a NullPointerException naming the first ID not found.
 * The selected-items bar and the toolbar are included layouts, so bind passes their views to their
 * own binding classes and stores those nested bindings instead of raw views.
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

public final class FragmentApkFilesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, while the child views
   * are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bigAd;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivNoFiles;

  @NonNull
  public final ConstraintLayout lytNoFiles;

  /**
   * Nested binding for an included layout, built by ToolbarSelectedFilesBinding.bind over the view
   * with ID lyt_selected_items_info.
   */
  @NonNull
  public final ToolbarSelectedFilesBinding lytSelectedItemsInfo;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final FrameLayout nativeAdSmallFrame;

  @NonNull
  public final ProgressBar progrssBar;

  @NonNull
  public final RecyclerView rvApkFiles;

  @NonNull
  public final ConstraintLayout smallAd;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView txNoFiles;

  /**
   * Private, and called only from bind after every lookup has returned a non-null view, so no
   * field can hold null.
   */
  private FragmentApkFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bigAd, @NonNull Guideline guideline4, @NonNull ImageView ivNoFiles,
      @NonNull ConstraintLayout lytNoFiles, @NonNull ToolbarSelectedFilesBinding lytSelectedItemsInfo,
      @NonNull FrameLayout nativeAdFrame, @NonNull FrameLayout nativeAdSmallFrame,
      @NonNull ProgressBar progrssBar, @NonNull RecyclerView rvApkFiles,
      @NonNull ConstraintLayout smallAd, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView txNoFiles) {
    this.rootView = rootView;
    this.bigAd = bigAd;
    this.guideline4 = guideline4;
    this.ivNoFiles = ivNoFiles;
    this.lytNoFiles = lytNoFiles;
    this.lytSelectedItemsInfo = lytSelectedItemsInfo;
    this.nativeAdFrame = nativeAdFrame;
    this.nativeAdSmallFrame = nativeAdSmallFrame;
    this.progrssBar = progrssBar;
    this.rvApkFiles = rvApkFiles;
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
  public static FragmentApkFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApkFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root rather than the parent; a given parent still supplies layout params. attachToParent
    // true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_apk_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApkFilesBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.bigAd;
      ConstraintLayout bigAd = ViewBindings.findChildViewById(rootView, id);
      if (bigAd == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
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
      // Binding the included layout can itself throw if one of its own required children is
      // missing, before the remaining IDs here are checked.
      ToolbarSelectedFilesBinding binding_lytSelectedItemsInfo = ToolbarSelectedFilesBinding.bind(lytSelectedItemsInfo);

      id = R.id.nativeAdFrame;
      FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      id = R.id.nativeAdSmallFrame;
      FrameLayout nativeAdSmallFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSmallFrame == null) {
        break missingId;
      }

      id = R.id.progrssBar;
      ProgressBar progrssBar = ViewBindings.findChildViewById(rootView, id);
      if (progrssBar == null) {
        break missingId;
      }

      id = R.id.rv_apk_files;
      RecyclerView rvApkFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvApkFiles == null) {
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

      id = R.id.tx_no_files;
      TextView txNoFiles = ViewBindings.findChildViewById(rootView, id);
      if (txNoFiles == null) {
        break missingId;
      }

      // The cast assumes the root of the bound tree is a ConstraintLayout; any other root type
      // fails with ClassCastException even when every ID is present.
      return new FragmentApkFilesBinding((ConstraintLayout) rootView, bigAd, guideline4, ivNoFiles,
          lytNoFiles, binding_lytSelectedItemsInfo, nativeAdFrame, nativeAdSmallFrame, progrssBar,
          rvApkFiles, smallAd, binding_toolbar, txNoFiles);
    }
    // getResourceName gives the full resource name, so a missing bigAd yields a message ending in
    // com.example.zipextractordemo:id/bigAd. Because the checks run in a fixed order, if both
    // bigAd and toolbar were missing, only bigAd would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
