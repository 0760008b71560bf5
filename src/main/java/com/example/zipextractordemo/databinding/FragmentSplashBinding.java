/*
 * Gives typed access to the ten views of the fragment_splash layout. Both inflate overloads
 * inflate the layout and pass the root to bind. bind searches the root for each required id in a
 * fixed order and stops at the first one that is absent. Only a complete set reaches the private
 * constructor, which stores the views in final fields. getRoot then returns the ConstraintLayout
 * root of the same tree.
 */
package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.zipextractordemo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gapAboveButton;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final LinearLayout lytAppName;

  @NonNull
  public final MaterialButton mbtnNextSplash;

  @NonNull
  public final MaterialCardView nads;

  @NonNull
  public final FrameLayout nativeAdFrame;

  /**
   * The field under the progressBar id is a LottieAnimationView, not a platform ProgressBar, so
   * fragment_splash must declare that type for this id.
   */
  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final TextView txAppName;

  @NonNull
  public final TextView txAppTagLine;

  @NonNull
  public final TextView txWelcome;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull View gapAboveButton,
      @NonNull ImageView ivAppLogo, @NonNull LinearLayout lytAppName,
      @NonNull MaterialButton mbtnNextSplash, @NonNull MaterialCardView nads,
      @NonNull FrameLayout nativeAdFrame, @NonNull LottieAnimationView progressBar,
      @NonNull TextView txAppName, @NonNull TextView txAppTagLine, @NonNull TextView txWelcome) {
    this.rootView = rootView;
    this.gapAboveButton = gapAboveButton;
    this.ivAppLogo = ivAppLogo;
    this.lytAppName = lytAppName;
    this.mbtnNextSplash = mbtnNextSplash;
    this.nads = nads;
    this.nativeAdFrame = nativeAdFrame;
    this.progressBar = progressBar;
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
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params. Attaching is a
    // separate addView, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, and a break on the first null leaves this block without reaching
    // the return. When several views are absent, this order decides which id is reported.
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

      id = R.id.mbtn_next_splash;
      MaterialButton mbtnNextSplash = ViewBindings.findChildViewById(rootView, id);
      if (mbtnNextSplash == null) {
        break missingId;
      }

      id = R.id.nads;
      MaterialCardView nads = ViewBindings.findChildViewById(rootView, id);
      if (nads == null) {
        break missingId;
      }

      id = R.id.nativeAdFrame;
      FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // findChildViewById is generic, so the cast to LottieAnimationView happens at this
      // assignment. A view of another type under this id throws ClassCastException instead of
      // taking the missing-view path.
      LottieAnimationView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed. It is reached only after all
      // ten lookups return non-null.
      return new FragmentSplashBinding((ConstraintLayout) rootView, gapAboveButton, ivAppLogo,
          lytAppName, mbtnNextSplash, nads, nativeAdFrame, progressBar, txAppName, txAppTagLine,
          txWelcome);
    }
    // For example, if gap_above_button through nads are found but nativeAdFrame is not, id holds
    // R.id.nativeAdFrame. The message names that view, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
