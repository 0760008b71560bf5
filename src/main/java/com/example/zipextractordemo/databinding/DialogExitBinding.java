/*
 * Binds the buttons and ad containers of the dialog_exit layout to typed fields on a LinearLayout
 * root. bind checks the children in field order and throws on the first one not found. The inflate
 * overloads inflate the layout and pass its root to bind.
 */
package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button exit;

  @NonNull
  public final CardView nads;

  /**
   * A FrameLayout, which is the container type that loadAndShowNativeAd and showLoadedNativeAd
   * fill with an ad view.
   */
  @NonNull
  public final FrameLayout nativeAdFrame;

  private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button exit, @NonNull CardView nads, @NonNull FrameLayout nativeAdFrame) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.exit = exit;
    this.nads = nads;
    this.nativeAdFrame = nativeAdFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than by the inflater, so the returned
    // binding always wraps the layout root itself.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }
      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }
      id = R.id.nads;
      CardView nads = ViewBindings.findChildViewById(rootView, id);
      if (nads == null) {
        break missingId;
      }
      id = R.id.nativeAdFrame;
      FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. A root that is not a LinearLayout makes
      // this cast throw.
      return new DialogExitBinding((LinearLayout) rootView, cancel, exit, nads, nativeAdFrame);
    }
    // getResourceName turns the id that was not found into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
