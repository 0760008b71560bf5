package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;

/**
 * The native ad view big shimmer binding.
 */
public final class NativeAdViewBigShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View adAppIcon;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final View adMedia;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final View dispAdCallToAction;

  @NonNull
  public final ConstraintLayout shimmerAdBig;

  @NonNull
  public final View txtAd;

  private NativeAdViewBigShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adAppIcon, @NonNull TextView adHeadline, @NonNull View adMedia,
      @NonNull RatingBar adStars, @NonNull View dispAdCallToAction,
      @NonNull ConstraintLayout shimmerAdBig, @NonNull View txtAd) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.dispAdCallToAction = dispAdCallToAction;
    this.shimmerAdBig = shimmerAdBig;
    this.txtAd = txtAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate native ad view big shimmer binding.
   *
   * @param inflater the inflater
   * @return the native ad view big shimmer binding
   */
  @NonNull
  public static NativeAdViewBigShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate native ad view big shimmer binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the native ad view big shimmer binding
   */
  @NonNull
  public static NativeAdViewBigShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_ad_view_big_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind native ad view big shimmer binding.
   *
   * @param rootView the root view
   * @return the native ad view big shimmer binding
   */
  @NonNull
  public static NativeAdViewBigShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      View adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      View adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.disp_ad_call_to_action;
      View dispAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (dispAdCallToAction == null) {
        break missingId;
      }

      ConstraintLayout shimmerAdBig = (ConstraintLayout) rootView;

      id = R.id.txtAd;
      View txtAd = ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      return new NativeAdViewBigShimmerBinding((ConstraintLayout) rootView, adAppIcon, adHeadline,
          adMedia, adStars, dispAdCallToAction, shimmerAdBig, txtAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
