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
 * The layout video row binding.
 */
public final class LayoutVideoRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icChecked;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout lytParent;

  @NonNull
  public final View mView;

  private LayoutVideoRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icChecked,
      @NonNull ImageView ivImage, @NonNull ConstraintLayout lytParent, @NonNull View mView) {
    this.rootView = rootView;
    this.icChecked = icChecked;
    this.ivImage = ivImage;
    this.lytParent = lytParent;
    this.mView = mView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout video row binding.
   *
   * @param inflater the inflater
   * @return the layout video row binding
   */
  @NonNull
  public static LayoutVideoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout video row binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the layout video row binding
   */
  @NonNull
  public static LayoutVideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout video row binding.
   *
   * @param rootView the root view
   * @return the layout video row binding
   */
  @NonNull
  public static LayoutVideoRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ic_checked;
      ImageView icChecked = ViewBindings.findChildViewById(rootView, id);
      if (icChecked == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      ConstraintLayout lytParent = (ConstraintLayout) rootView;

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      return new LayoutVideoRowBinding((ConstraintLayout) rootView, icChecked, ivImage, lytParent,
          mView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
