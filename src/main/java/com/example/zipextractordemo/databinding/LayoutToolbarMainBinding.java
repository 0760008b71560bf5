package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;

/**
 * The layout toolbar main binding.
 */
public final class LayoutToolbarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDarkMode;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnLightMode;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final View v;

  private LayoutToolbarMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDarkMode, @NonNull ImageView btnHelp, @NonNull ImageView btnLightMode,
      @NonNull ImageView btnMore, @NonNull ImageView ivAppLogo, @NonNull View v) {
    this.rootView = rootView;
    this.btnDarkMode = btnDarkMode;
    this.btnHelp = btnHelp;
    this.btnLightMode = btnLightMode;
    this.btnMore = btnMore;
    this.ivAppLogo = ivAppLogo;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout toolbar main binding.
   *
   * @param inflater the inflater
   * @return the layout toolbar main binding
   */
  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout toolbar main binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the layout toolbar main binding
   */
  @NonNull
  public static LayoutToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout toolbar main binding.
   *
   * @param rootView the root view
   * @return the layout toolbar main binding
   */
  @NonNull
  public static LayoutToolbarMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnDarkMode;
      ImageView btnDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (btnDarkMode == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnLightMode;
      ImageView btnLightMode = ViewBindings.findChildViewById(rootView, id);
      if (btnLightMode == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new LayoutToolbarMainBinding((ConstraintLayout) rootView, btnDarkMode, btnHelp,
          btnLightMode, btnMore, ivAppLogo, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
