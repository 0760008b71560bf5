/*
 * Binds the archived_options_layout view tree, exposing one text view and four LinearLayout rows
 * as typed fields. The inflate overloads build the tree and pass its root to bind, and bind can
 * also wrap a tree inflated elsewhere. Lookups run in a fixed order and stop at the first missing
 * id, which is reported by name in a NullPointerException, so a returned binding always has every
 * field set.
 */
package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;

public final class ArchivedOptionsLayoutBinding implements ViewBinding {
  /**
   * The layout root as given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView archiveNameTv;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnExtract;

  @NonNull
  public final LinearLayout btnRename;

  @NonNull
  public final LinearLayout btnShare;

  private ArchivedOptionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView archiveNameTv, @NonNull LinearLayout btnDelete,
      @NonNull LinearLayout btnExtract, @NonNull LinearLayout btnRename,
      @NonNull LinearLayout btnShare) {
    this.rootView = rootView;
    this.archiveNameTv = archiveNameTv;
    this.btnDelete = btnDelete;
    this.btnExtract = btnExtract;
    this.btnRename = btnRename;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchivedOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchivedOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root by hand keeps bind receiving the layout root rather
    // than the parent; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.archived_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchivedOptionsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each search so that after a break it names the missing view. If
    // archiveNameTv and btnDelete exist but btnExtract does not, id is R.id.btnExtract and
    // btnRename and btnShare are never looked up.
    missingId: {
      id = R.id.archiveNameTv;
      TextView archiveNameTv = ViewBindings.findChildViewById(rootView, id);
      if (archiveNameTv == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnExtract;
      LinearLayout btnExtract = ViewBindings.findChildViewById(rootView, id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.btnRename;
      LinearLayout btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new ArchivedOptionsLayoutBinding((ConstraintLayout) rootView, archiveNameTv, btnDelete,
          btnExtract, btnRename, btnShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
