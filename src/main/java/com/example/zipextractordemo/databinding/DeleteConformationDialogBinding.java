/*
 * Gives typed access to the child views of the delete_conformation_dialog layout, whose root is a
 * LinearLayout. inflate creates the layout and passes its root to bind. bind looks up each
 * required child by id and either builds the binding or throws, naming the first id it could not
 * find. Callers then read the public fields and getRoot.
 */
package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;

public final class DeleteConformationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView archiveNameTv;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView createdDateTv;

  @NonNull
  public final TextView sizeTv;

  private DeleteConformationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView archiveNameTv, @NonNull Button btnCancel, @NonNull Button btnDelete,
      @NonNull TextView createdDateTv, @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.archiveNameTv = archiveNameTv;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.createdDateTv = createdDateTv;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteConformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteConformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root. Attaching is done by
    // hand below, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.delete_conformation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteConformationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.archiveNameTv;
      TextView archiveNameTv = ViewBindings.findChildViewById(rootView, id);
      if (archiveNameTv == null) {
        break missingId;
      }
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }
      id = R.id.createdDateTv;
      TextView createdDateTv = ViewBindings.findChildViewById(rootView, id);
      if (createdDateTv == null) {
        break missingId;
      }
      id = R.id.sizeTv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws if the layout root is not a
      // LinearLayout.
      return new DeleteConformationDialogBinding((LinearLayout) rootView, archiveNameTv, btnCancel,
          btnDelete, createdDateTv, sizeTv);
    }
    // id still holds the lookup that failed. For example, if btnDelete is absent, the message
    // names it in the package:id/btnDelete form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
