/*
 * Wraps the view tree of the native_ads_data_placeholder_layout_small_home layout so callers reach
 * its nine id-tagged children through final fields rather than repeated findViewById calls. Both
 * inflate methods funnel into bind, which can also be called directly on a root that was inflated
 * elsewhere. bind looks up every child once in a fixed order and either builds a complete instance
 * or throws. Because of this, every public field of a returned instance refers to a real view, and
 * getRoot returns the root that bind received.
 */
package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;

/**
 * The native ads data placeholder layout small home binding.
 */
public final class NativeAdsDataPlaceholderLayoutSmallHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind casts to ConstraintLayout,
   * so the layout's root element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adElement;

  @NonNull
  public final View shimmerAdAdvertiser;

  @NonNull
  public final View shimmerAdAppIcon;

  @NonNull
  public final View shimmerAdCallToAction;

  @NonNull
  public final LinearLayout shimmerAdChoicesContainer;

  @NonNull
  public final View shimmerAdHeadline;

  @NonNull
  public final View shimmerAdLabel;

  @NonNull
  public final ConstraintLayout shimmerAdLayout;

  @NonNull
  public final View shimmerAdMedia;

  /**
   * Private, so the only way to obtain an instance is bind, after it has confirmed all nine
   * children exist.
   */
  private NativeAdsDataPlaceholderLayoutSmallHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adElement, @NonNull View shimmerAdAdvertiser,
      @NonNull View shimmerAdAppIcon, @NonNull View shimmerAdCallToAction,
      @NonNull LinearLayout shimmerAdChoicesContainer, @NonNull View shimmerAdHeadline,
      @NonNull View shimmerAdLabel, @NonNull ConstraintLayout shimmerAdLayout,
      @NonNull View shimmerAdMedia) {
    this.rootView = rootView;
    this.adElement = adElement;
    this.shimmerAdAdvertiser = shimmerAdAdvertiser;
    this.shimmerAdAppIcon = shimmerAdAppIcon;
    this.shimmerAdCallToAction = shimmerAdCallToAction;
    this.shimmerAdChoicesContainer = shimmerAdChoicesContainer;
    this.shimmerAdHeadline = shimmerAdHeadline;
    this.shimmerAdLabel = shimmerAdLabel;
    this.shimmerAdLayout = shimmerAdLayout;
    this.shimmerAdMedia = shimmerAdMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate native ads data placeholder layout small home binding.
   *
   * @param inflater the inflater
   * @return the native ads data placeholder layout small home binding
   */
  @NonNull
  public static NativeAdsDataPlaceholderLayoutSmallHomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate native ads data placeholder layout small home binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the native ads data placeholder layout small home binding
   */
  @NonNull
  public static NativeAdsDataPlaceholderLayoutSmallHomeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; giving it the parent anyway lets it create layout
    // params suited to that parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.native_ads_data_placeholder_layout_small_home, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true. The root is attached
      // before bind, so if a required child is missing, the exception comes after the root is
      // already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind native ads data placeholder layout small home binding.
   *
   * @param rootView the root view
   * @return the native ads data placeholder layout small home binding
   */
  @NonNull
  public static NativeAdsDataPlaceholderLayoutSmallHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is assigned before each lookup, breaking out leaves id equal to the first view
    // not found, and no later lookups run.
    missingId: {
      id = R.id.ad_element;
      ConstraintLayout adElement = ViewBindings.findChildViewById(rootView, id);
      if (adElement == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_advertiser;
      View shimmerAdAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdAdvertiser == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_app_icon;
      View shimmerAdAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdAppIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_call_to_action;
      View shimmerAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdCallToAction == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_choices_container;
      LinearLayout shimmerAdChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdChoicesContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_headline;
      View shimmerAdHeadline = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdHeadline == null) {
        break missingId;
      }

      id = R.id.shimmer_adLabel;
      View shimmerAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdLabel == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_layout;
      ConstraintLayout shimmerAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_media;
      View shimmerAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdMedia == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned non-null; casting the root throws
      // ClassCastException if it is not a ConstraintLayout.
      return new NativeAdsDataPlaceholderLayoutSmallHomeBinding((ConstraintLayout) rootView, adElement,
          shimmerAdAdvertiser, shimmerAdAppIcon, shimmerAdCallToAction, shimmerAdChoicesContainer,
          shimmerAdHeadline, shimmerAdLabel, shimmerAdLayout, shimmerAdMedia);
    }
    // Example: if ad_element, shimmer_ad_advertiser and shimmer_ad_app_icon are found but
    // shimmer_ad_call_to_action is not, id is R.id.shimmer_ad_call_to_action, and getResourceName
    // renders it as a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id therefore fails here at bind time instead of surfacing later
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
