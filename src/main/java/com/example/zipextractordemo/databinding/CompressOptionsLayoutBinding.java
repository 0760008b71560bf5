/*
 * Binds the compress_options_layout view tree, giving typed fields for two text inputs, three
 * radio buttons with their group, several labels, and the create and cancel buttons. Instances
 * come only from bind, reached directly or through either inflate overload, so every field is
 * non-null once construction returns. bind searches fourteen ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so no partly filled binding is ever
 * returned.
 */
package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;

public final class CompressOptionsLayoutBinding implements ViewBinding {
  /**
   * The layout root as passed to bind and cast to ConstraintLayout; getRoot returns this object,
   * not passwordLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names do not always match the ids: btnCancel comes from R.id.btn_Cancel and
   * edtArchiveName from R.id.edt_archive_name, so renaming an id in the layout also means changing
   * the constant used in bind.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final EditText edtArchiveName;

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

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final RadioGroup rdGroup;

  @NonNull
  public final RadioButton rdb7z;

  @NonNull
  public final RadioButton rdbTar;

  @NonNull
  public final RadioButton rdbZip;

  @NonNull
  public final TextView tv;

  /**
   * Only stores its arguments; bind is its single caller and has already rejected any null view.
   */
  private CompressOptionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnCreate, @NonNull EditText edtArchiveName,
      @NonNull EditText edtPassword, @NonNull TextView lblArchiveFormat,
      @NonNull TextView lblArchiveName, @NonNull TextView lblPassword, @NonNull LinearLayout ll,
      @NonNull ConstraintLayout passwordLayout, @NonNull RadioGroup rdGroup,
      @NonNull RadioButton rdb7z, @NonNull RadioButton rdbTar, @NonNull RadioButton rdbZip,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCreate = btnCreate;
    this.edtArchiveName = edtArchiveName;
    this.edtPassword = edtPassword;
    this.lblArchiveFormat = lblArchiveFormat;
    this.lblArchiveName = lblArchiveName;
    this.lblPassword = lblPassword;
    this.ll = ll;
    this.passwordLayout = passwordLayout;
    this.rdGroup = rdGroup;
    this.rdb7z = rdb7z;
    this.rdbTar = rdbTar;
    this.rdbZip = rdbZip;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the caller must attach getRoot to a window or container.
   */
  @NonNull
  public static CompressOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompressOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate returns the layout root, not the parent; a true attachToParent is
    // then honored by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.compress_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompressOptionsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block ends either in the return below or in a break, and each break leaves id
    // set to the view that was missing. For example, if everything through rdbTar exists but
    // rdbZip does not, id equals R.id.rdbZip and tv is never searched.
    missingId: {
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

      id = R.id.edt_archive_name;
      EditText edtArchiveName = ViewBindings.findChildViewById(rootView, id);
      if (edtArchiveName == null) {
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

      id = R.id.rdGroup;
      RadioGroup rdGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdGroup == null) {
        break missingId;
      }

      id = R.id.rdb7z;
      RadioButton rdb7z = ViewBindings.findChildViewById(rootView, id);
      if (rdb7z == null) {
        break missingId;
      }

      id = R.id.rdbTar;
      RadioButton rdbTar = ViewBindings.findChildViewById(rootView, id);
      if (rdbTar == null) {
        break missingId;
      }

      id = R.id.rdbZip;
      RadioButton rdbZip = ViewBindings.findChildViewById(rootView, id);
      if (rdbZip == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException after all fourteen lookups have passed.
      return new CompressOptionsLayoutBinding((ConstraintLayout) rootView, btnCancel, btnCreate,
          edtArchiveName, edtPassword, lblArchiveFormat, lblArchiveName, lblPassword, ll,
          passwordLayout, rdGroup, rdb7z, rdbTar, rdbZip, tv);
    }
    // Reached only after a break; getResourceName converts the numeric id to its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
