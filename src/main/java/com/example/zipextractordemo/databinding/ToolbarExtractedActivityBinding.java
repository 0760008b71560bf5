/*
 * Gives typed access to the four child views of the toolbar_extracted_activity layout: a back
 * image, a delete-all image, a select-all checkbox and a title. Both inflate methods end in bind,
 * and an already inflated view can also be passed straight to bind. bind looks each view up in a
 * fixed order and stops at the first one it cannot find. A binding therefore exists only when all
 * four views were found.
 */
package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;

public final class ToolbarExtractedActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDeleteAll;

  @NonNull
  public final CheckBox btnSelectAll;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarExtractedActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnDeleteAll, @NonNull CheckBox btnSelectAll,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDeleteAll = btnDeleteAll;
    this.btnSelectAll = btnSelectAll;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarExtractedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarExtractedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards. Passing
    // attachToParent as true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.toolbar_extracted_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarExtractedActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnDeleteAll;
      ImageView btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }
      id = R.id.btnSelectAll;
      CheckBox btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level element must be one. Any
      // other root type fails here with ClassCastException.
      return new ToolbarExtractedActivityBinding((ConstraintLayout) rootView, btnBack, btnDeleteAll,
          btnSelectAll, toolbarTitle);
    }
    // Only a break reaches this point, and id then holds the first view that was not found.
    // getResourceName turns that id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
