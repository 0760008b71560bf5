/*
 * Gives typed access to the views of the fragment_permission layout. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up each of the five required
 * children by id and calls the private constructor only when all of them are found. The fields are
 * final, so a binding always refers to the views of one inflated tree, and getRoot returns that
 * tree's ConstraintLayout.
 */
package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final View contentLowerGap;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txPermissionWarning;

  @NonNull
  public final TextView txTitle;

  private FragmentPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull View contentLowerGap, @NonNull TextView textView,
      @NonNull TextView txPermissionWarning, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.contentLowerGap = contentLowerGap;
    this.textView = textView;
    this.txPermissionWarning = txPermissionWarning;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. A given parent only supplies layout params, and attaching
    // happens separately below, so attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the throw, so the constructor runs only after
    // every lookup has found its view.
    missingId: {
      id = R.id.btn_accept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.content_lower_gap;
      View contentLowerGap = ViewBindings.findChildViewById(rootView, id);
      if (contentLowerGap == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tx_permission_warning;
      TextView txPermissionWarning = ViewBindings.findChildViewById(rootView, id);
      if (txPermissionWarning == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type raises
      // ClassCastException here, after all lookups have passed.
      return new FragmentPermissionBinding((ConstraintLayout) rootView, btnAccept, contentLowerGap,
          textView, txPermissionWarning, txTitle);
    }
    // id still holds the lookup that failed. For example, if btn_accept and content_lower_gap are
    // found but textView is not, the message names the textView id and tx_permission_warning is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
