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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;

/**
 * The password 7 z dialog binding.
 */
public final class Password7zDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lowerpane;

  @NonNull
  public final Button passcancel;

  @NonNull
  public final Button passok;

  @NonNull
  public final EditText passtext;

  @NonNull
  public final TextView textView3;

  private Password7zDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lowerpane,
      @NonNull Button passcancel, @NonNull Button passok, @NonNull EditText passtext,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.lowerpane = lowerpane;
    this.passcancel = passcancel;
    this.passok = passok;
    this.passtext = passtext;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate password 7 z dialog binding.
   *
   * @param inflater the inflater
   * @return the password 7 z dialog binding
   */
  @NonNull
  public static Password7zDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate password 7 z dialog binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the password 7 z dialog binding
   */
  @NonNull
  public static Password7zDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.password7z_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind password 7 z dialog binding.
   *
   * @param rootView the root view
   * @return the password 7 z dialog binding
   */
  @NonNull
  public static Password7zDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lowerpane;
      LinearLayout lowerpane = ViewBindings.findChildViewById(rootView, id);
      if (lowerpane == null) {
        break missingId;
      }

      id = R.id.passcancel;
      Button passcancel = ViewBindings.findChildViewById(rootView, id);
      if (passcancel == null) {
        break missingId;
      }

      id = R.id.passok;
      Button passok = ViewBindings.findChildViewById(rootView, id);
      if (passok == null) {
        break missingId;
      }

      id = R.id.passtext;
      EditText passtext = ViewBindings.findChildViewById(rootView, id);
      if (passtext == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new Password7zDialogBinding((LinearLayout) rootView, lowerpane, passcancel, passok,
          passtext, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
