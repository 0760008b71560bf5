/*
 * Gives typed access to the views of the home_activity layout so callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind,
 * and bind can also be called on an already inflated view. bind finds each required child by id
 * and hands them all to the private constructor. The fields are final, so a binding stays tied to
 * the tree it was built from, and the toolbar child is held as a nested LayoutToolbarBinding.
 */
package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bigAd;

  @NonNull
  public final CardView btnFileManager;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final RecyclerView rvFileCategory;

  @NonNull
  public final TextView storageSizeTv;

  /**
   * Nested binding built from the child view with id toolbar, in place of a plain view reference.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvStoragePath;

  private HomeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bigAd,
      @NonNull CardView btnFileManager, @NonNull ImageView iv,
      @NonNull FrameLayout nativeAdFrame, @NonNull RecyclerView rvFileCategory,
      @NonNull TextView storageSizeTv, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tv, @NonNull TextView tvStoragePath) {
    this.rootView = rootView;
    this.bigAd = bigAd;
    this.btnFileManager = btnFileManager;
    this.iv = iv;
    this.nativeAdFrame = nativeAdFrame;
    this.rvFileCategory = rvFileCategory;
    this.storageSizeTv = storageSizeTv;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvStoragePath = tvStoragePath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with attach set to false still lets it supply layout
    // parameters for the root. Attaching by hand means bind always receives the layout's own root,
    // not the parent. parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block past the return
    // with id still set to that view's id. Only the first missing view is reported, and later ones
    // are never checked.
    missingId: {
      id = R.id.bigAd;
      ConstraintLayout bigAd = ViewBindings.findChildViewById(rootView, id);
      if (bigAd == null) {
        break missingId;
      }

      id = R.id.btn_file_manager;
      CardView btnFileManager = ViewBindings.findChildViewById(rootView, id);
      if (btnFileManager == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nativeAdFrame;
      FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      id = R.id.rv_file_category;
      RecyclerView rvFileCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvFileCategory == null) {
        break missingId;
      }

      id = R.id.storageSizeTv;
      TextView storageSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (storageSizeTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its wrapping binding, made on the next line, is
      // kept.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvStoragePath;
      TextView tvStoragePath = ViewBindings.findChildViewById(rootView, id);
      if (tvStoragePath == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new HomeActivityBinding((ConstraintLayout) rootView, bigAd, btnFileManager, iv,
          nativeAdFrame, rvFileCategory, storageSizeTv, binding_toolbar, tv, tvStoragePath);
    }
    // Reached only through a break, and getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
