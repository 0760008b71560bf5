/*
 * Provides typed references to the two buttons and the name text field of the file_rename_dialog
 * layout. The static inflate methods inflate the layout and then call bind. bind resolves the
 * three children by id and throws a NullPointerException naming the first id it cannot find, so a
 * returned binding never holds null fields.
 */
package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;

public final class FileRenameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRename;

  @NonNull
  public final EditText edtArchiveName;

  private FileRenameDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnRename, @NonNull EditText edtArchiveName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRename = btnRename;
    this.edtArchiveName = edtArchiveName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileRenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // parent, while bind still receives the root itself.
    View root = inflater.inflate(R.layout.file_rename_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileRenameDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btnRename;
      Button btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }
      id = R.id.edtArchiveName;
      EditText edtArchiveName = ViewBindings.findChildViewById(rootView, id);
      if (edtArchiveName == null) {
        break missingId;
      }

      // All three lookups succeeded. The root is cast to LinearLayout, and the cast throws if it
      // is another type.
      return new FileRenameDialogBinding((LinearLayout) rootView, btnCancel, btnRename,
          edtArchiveName);
    }
    // For example, if edtArchiveName is absent, id holds R.id.edtArchiveName and the message ends
    // with id/edtArchiveName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
