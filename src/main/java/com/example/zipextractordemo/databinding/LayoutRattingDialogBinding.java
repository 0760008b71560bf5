/*
 * Binds the submit button and the RatingBar of the layout_ratting_dialog layout under a
 * LinearLayout root. bind looks up each child in turn and throws a NullPointerException naming the
 * first one not found. The inflate overloads inflate the layout and call bind.
 */
package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;

public final class LayoutRattingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSumbit;

  @NonNull
  public final RatingBar simpleRatingBar;

  private LayoutRattingDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnSumbit,
      @NonNull RatingBar simpleRatingBar) {
    this.rootView = rootView;
    this.btnSumbit = btnSumbit;
    this.simpleRatingBar = simpleRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRattingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRattingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent is handled by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_ratting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRattingDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSumbit;
      Button btnSumbit = ViewBindings.findChildViewById(rootView, id);
      if (btnSumbit == null) {
        break missingId;
      }
      id = R.id.simpleRatingBar;
      RatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout for this cast to work.
      return new LayoutRattingDialogBinding((LinearLayout) rootView, btnSumbit, simpleRatingBar);
    }
    // If simpleRatingBar is the view not found, id holds its id and the message names it in the
    // package:id/simpleRatingBar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
