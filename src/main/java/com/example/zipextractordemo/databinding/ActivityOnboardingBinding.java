/*
 * Gives typed access to the single fragment container in the activity_onboarding layout, built
 * either by inflating that layout and binding its root or by binding an existing view tree. bind
 * throws instead of returning when the container is missing.
 */
package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView onBoardingNavHostFragment;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView onBoardingNavHostFragment) {
    this.rootView = rootView;
    this.onBoardingNavHostFragment = onBoardingNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself; attaching, when asked for, is
    // done by addView afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one lookup, a break here always means on_boarding_nav_host_fragment was not found,
    // and id still holds that id for the message below.
    missingId: {
      id = R.id.on_boarding_nav_host_fragment;
      FragmentContainerView onBoardingNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingNavHostFragment == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((ConstraintLayout) rootView, onBoardingNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
