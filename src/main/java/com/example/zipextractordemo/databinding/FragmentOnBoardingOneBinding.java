/*
 * Holds typed references to the seven views of the fragment_on_boarding_one layout, among them its
 * logo, the welcome and tag line texts, and the next button. The inflate methods inflate that
 * layout and pass its root to bind. bind finds each view by id in a fixed order and builds an
 * instance only if every view is present; otherwise it throws with the name of the first missing
 * id.
 */
package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOnBoardingOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held only as View, so it offers no widget-specific methods without a cast.
   */
  @NonNull
  public final View gapAboveButton;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final LinearLayout lytAppName;

  @NonNull
  public final MaterialButton mbtnNext1;

  @NonNull
  public final TextView txAppName;

  @NonNull
  public final TextView txAppTagLine;

  @NonNull
  public final TextView txWelcome;

  private FragmentOnBoardingOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gapAboveButton, @NonNull ImageView ivAppLogo,
      @NonNull LinearLayout lytAppName, @NonNull MaterialButton mbtnNext1,
      @NonNull TextView txAppName, @NonNull TextView txAppTagLine, @NonNull TextView txWelcome) {
    this.rootView = rootView;
    this.gapAboveButton = gapAboveButton;
    this.ivAppLogo = ivAppLogo;
    this.lytAppName = lytAppName;
    this.mbtnNext1 = mbtnNext1;
    this.txAppName = txAppName;
    this.txAppTagLine = txAppTagLine;
    this.txWelcome = txWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that inflate returns the layout root rather than the
    // parent; the optional attach is done by addView, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_on_boarding_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingOneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each break leaves this block with id set to the view that was not found and skips the
    // constructor call. For example, if mbtn_next1 is missing, the first three lookups succeed and
    // the message names it as package:id/mbtn_next1.
    missingId: {
      id = R.id.gap_above_button;
      View gapAboveButton = ViewBindings.findChildViewById(rootView, id);
      if (gapAboveButton == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.lyt_app_name;
      LinearLayout lytAppName = ViewBindings.findChildViewById(rootView, id);
      if (lytAppName == null) {
        break missingId;
      }

      id = R.id.mbtn_next1;
      MaterialButton mbtnNext1 = ViewBindings.findChildViewById(rootView, id);
      if (mbtnNext1 == null) {
        break missingId;
      }

      id = R.id.tx_app_name;
      TextView txAppName = ViewBindings.findChildViewById(rootView, id);
      if (txAppName == null) {
        break missingId;
      }

      id = R.id.tx_app_tag_line;
      TextView txAppTagLine = ViewBindings.findChildViewById(rootView, id);
      if (txAppTagLine == null) {
        break missingId;
      }

      id = R.id.tx_welcome;
      TextView txWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txWelcome == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentOnBoardingOneBinding((ConstraintLayout) rootView, gapAboveButton,
          ivAppLogo, lytAppName, mbtnNext1, txAppName, txAppTagLine, txWelcome);
    }
    // Only this failure path asks the resources for the id's name, so a successful bind does no
    // name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
