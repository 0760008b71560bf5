/*
 * Gives typed access to the eleven required child views of the layout_extract_options layout, plus
 * its ConstraintLayout root. The inflate overloads build the tree and delegate to bind, which
 * resolves every child by id in a fixed order and only then calls the private constructor. A
 * binding therefore either has all fields set or is never created. A missing child ends bind with
 * a NullPointerException naming the first absent id.
 */
package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;

public final class LayoutExtractOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView archiveNameTv;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final TextView createdDateTv;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextView lblArchiveFormat;

  @NonNull
  public final TextView lblArchiveName;

  @NonNull
  public final TextView lblPassword;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final TextView sizeTv;

  /**
   * Private so that bind is the only way in; it runs after all eleven lookups have succeeded, so
   * no field is ever null.
   */
  private LayoutExtractOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView archiveNameTv, @NonNull Button btnCancel, @NonNull Button btnCreate,
      @NonNull TextView createdDateTv, @NonNull EditText edtPassword,
      @NonNull TextView lblArchiveFormat, @NonNull TextView lblArchiveName,
      @NonNull TextView lblPassword, @NonNull LinearLayout ll,
      @NonNull ConstraintLayout passwordLayout, @NonNull TextView sizeTv) {
    this.rootView = rootView;
    this.archiveNameTv = archiveNameTv;
    this.btnCancel = btnCancel;
    this.btnCreate = btnCreate;
    this.createdDateTv = createdDateTv;
    this.edtPassword = edtPassword;
    this.lblArchiveFormat = lblArchiveFormat;
    this.lblArchiveName = lblArchiveName;
    this.lblPassword = lblPassword;
    this.ll = ll;
    this.passwordLayout = passwordLayout;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExtractOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent, so the root is left detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExtractOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent lets the parent shape the
    // root's layout parameters. The root is then added by hand, so bind is always given the layout
    // root itself. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_extract_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExtractOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below with id holding its value. For example, if
    // edt_password is absent, archiveNameTv through createdDateTv are found first, id equals
    // R.id.edt_password, and the message names that id. The four lookups after it are never made.
    missingId: {
      id = R.id.archiveNameTv;
      TextView archiveNameTv = ViewBindings.findChildViewById(rootView, id);
      if (archiveNameTv == null) {
        break missingId;
      }

      id = R.id.btn_Cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.createdDateTv;
      TextView createdDateTv = ViewBindings.findChildViewById(rootView, id);
      if (createdDateTv == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.lbl_archive_format;
      TextView lblArchiveFormat = ViewBindings.findChildViewById(rootView, id);
      if (lblArchiveFormat == null) {
        break missingId;
      }

      id = R.id.lbl_archive_name;
      TextView lblArchiveName = ViewBindings.findChildViewById(rootView, id);
      if (lblArchiveName == null) {
        break missingId;
      }

      id = R.id.lbl_password;
      TextView lblPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblPassword == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      ConstraintLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; otherwise this throws
      // ClassCastException instead of the NullPointerException used for missing children.
      return new LayoutExtractOptionsBinding((ConstraintLayout) rootView, archiveNameTv, btnCancel,
          btnCreate, createdDateTv, edtPassword, lblArchiveFormat, lblArchiveName, lblPassword, ll,
          passwordLayout, sizeTv);
    }
    // Only reached via a break from the block above, and getResourceName converts the stored int
    // id into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
