/*
 * Gives typed access to the views of the layout_item_apk_file layout. inflate builds the tree and
 * calls bind, which looks up seven children by id and treats the root itself as the parent layout.
 * The results are passed to the private constructor, so every field is non-null once a binding
 * exists. If any required child is absent, bind throws a NullPointerException naming that child's
 * resource id.
 */
package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;

public final class LayoutItemApkFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icSelected;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ConstraintLayout lytFileDetails;

  /**
   * Refers to the same ConstraintLayout object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout lytParent;

  @NonNull
  public final TextView txFileDateCreated;

  @NonNull
  public final TextView txFileName;

  @NonNull
  public final TextView txFileSize;

  @NonNull
  public final TextView v;

  private LayoutItemApkFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icSelected, @NonNull ImageView ivFileIcon,
      @NonNull ConstraintLayout lytFileDetails, @NonNull ConstraintLayout lytParent,
      @NonNull TextView txFileDateCreated, @NonNull TextView txFileName,
      @NonNull TextView txFileSize, @NonNull TextView v) {
    this.rootView = rootView;
    this.icSelected = icSelected;
    this.ivFileIcon = ivFileIcon;
    this.lytFileDetails = lytFileDetails;
    this.lytParent = lytParent;
    this.txFileDateCreated = txFileDateCreated;
    this.txFileName = txFileName;
    this.txFileSize = txFileSize;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemApkFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemApkFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout parameters, and the explicit
    // addView keeps bind working on the layout root. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_apk_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemApkFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup breaks to the throw with id set to that lookup's id. For example, if
    // tx_file_name is missing, the message names R.id.tx_file_name, and tx_file_size and v are
    // never looked up.
    missingId: {
      id = R.id.ic_selected;
      ImageView icSelected = ViewBindings.findChildViewById(rootView, id);
      if (icSelected == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.lyt_file_details;
      ConstraintLayout lytFileDetails = ViewBindings.findChildViewById(rootView, id);
      if (lytFileDetails == null) {
        break missingId;
      }

      // No lookup or null check is needed here: the root itself serves as this view, and it
      // arrived as a non-null argument.
      ConstraintLayout lytParent = (ConstraintLayout) rootView;

      id = R.id.tx_file_date_created;
      TextView txFileDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (txFileDateCreated == null) {
        break missingId;
      }

      id = R.id.tx_file_name;
      TextView txFileName = ViewBindings.findChildViewById(rootView, id);
      if (txFileName == null) {
        break missingId;
      }

      id = R.id.tx_file_size;
      TextView txFileSize = ViewBindings.findChildViewById(rootView, id);
      if (txFileSize == null) {
        break missingId;
      }

      id = R.id.v;
      TextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast and the one above, or bind throws
      // ClassCastException.
      return new LayoutItemApkFileBinding((ConstraintLayout) rootView, icSelected, ivFileIcon,
          lytFileDetails, lytParent, txFileDateCreated, txFileName, txFileSize, v);
    }
    // getResourceName maps the int id left by the failed lookup to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
