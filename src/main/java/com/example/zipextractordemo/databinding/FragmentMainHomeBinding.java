/*
 * Holds typed references to the views of the fragment_main_home layout, so callers can reach the
 * storage card, the app bar buttons and the text fields without doing their own id lookups. Either
 * inflate method inflates that layout and passes its root to bind. bind looks up each of the
 * twenty-one child views by id in a fixed order and builds an instance only when every one is
 * found. A missing view stops the lookups and throws an exception naming the resource of its id.
 * Every field is final and set once in the private constructor, so an instance never changes after
 * it is built.
 */
package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentMainHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the given root to ConstraintLayout,
   * so a layout whose top view is another type fails with ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The barrier views, dividers and circles are held as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View bottomBarrier;

  @NonNull
  public final MaterialCardView cardStorageInfo;

  @NonNull
  public final View cardStorageInfoFirstDivider;

  @NonNull
  public final View cardStorageInfoSecondDivider;

  @NonNull
  public final View circlePrimary;

  @NonNull
  public final View circleSecondary;

  @NonNull
  public final ImageButton ibHelp;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final View leftBarrier;

  @NonNull
  public final ConstraintLayout lytAppBar;

  @NonNull
  public final ConstraintLayout lytStorageInfo;

  @NonNull
  public final View rightBarrier;

  @NonNull
  public final View topBarrier;

  @NonNull
  public final TextView txAppName;

  @NonNull
  public final TextView txTitleTotalSpace;

  @NonNull
  public final TextView txTitleUsedSpace;

  @NonNull
  public final TextView txValueTotalSpace;

  @NonNull
  public final TextView txValueUsedSpace;

  @NonNull
  public final View viewAppBarTop;

  private FragmentMainHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBarrier, @NonNull MaterialCardView cardStorageInfo,
      @NonNull View cardStorageInfoFirstDivider, @NonNull View cardStorageInfoSecondDivider,
      @NonNull View circlePrimary, @NonNull View circleSecondary, @NonNull ImageButton ibHelp,
      @NonNull ImageButton ibMore, @NonNull ImageView imageView, @NonNull ImageView ivProgress,
      @NonNull View leftBarrier, @NonNull ConstraintLayout lytAppBar,
      @NonNull ConstraintLayout lytStorageInfo, @NonNull View rightBarrier,
      @NonNull View topBarrier, @NonNull TextView txAppName, @NonNull TextView txTitleTotalSpace,
      @NonNull TextView txTitleUsedSpace, @NonNull TextView txValueTotalSpace,
      @NonNull TextView txValueUsedSpace, @NonNull View viewAppBarTop) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.cardStorageInfo = cardStorageInfo;
    this.cardStorageInfoFirstDivider = cardStorageInfoFirstDivider;
    this.cardStorageInfoSecondDivider = cardStorageInfoSecondDivider;
    this.circlePrimary = circlePrimary;
    this.circleSecondary = circleSecondary;
    this.ibHelp = ibHelp;
    this.ibMore = ibMore;
    this.imageView = imageView;
    this.ivProgress = ivProgress;
    this.leftBarrier = leftBarrier;
    this.lytAppBar = lytAppBar;
    this.lytStorageInfo = lytStorageInfo;
    this.rightBarrier = rightBarrier;
    this.topBarrier = topBarrier;
    this.txAppName = txAppName;
    this.txTitleTotalSpace = txTitleTotalSpace;
    this.txTitleUsedSpace = txTitleUsedSpace;
    this.txValueTotalSpace = txValueTotalSpace;
    this.txValueUsedSpace = txValueUsedSpace;
    this.viewAppBarTop = viewAppBarTop;
  }

  /**
   * Returns the same view that bind received, narrowed from the ViewBinding return type to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root, but attach is
    // always false so that inflate returns the layout root rather than the parent. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the layout root itself, never the parent, so the ConstraintLayout cast
    // inside bind applies to the layout's top view.
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Every successful lookup falls through to the return at the end of this block; any break
    // skips that return and lands on the throw after the block.
    missingId: {
      id = R.id.bottom_barrier;
      // findChildViewById is generic, so its result is cast to the declared local type; a view
      // that exists but has another class fails with ClassCastException rather than the
      // missing-view error.
      View bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest one in this sequence is reported.
      id = R.id.card_storage_info;
      MaterialCardView cardStorageInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardStorageInfo == null) {
        break missingId;
      }

      id = R.id.card_storage_info_first_divider;
      View cardStorageInfoFirstDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardStorageInfoFirstDivider == null) {
        break missingId;
      }

      id = R.id.card_storage_info_second_divider;
      View cardStorageInfoSecondDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardStorageInfoSecondDivider == null) {
        break missingId;
      }

      id = R.id.circle_primary;
      View circlePrimary = ViewBindings.findChildViewById(rootView, id);
      if (circlePrimary == null) {
        break missingId;
      }

      id = R.id.circle_secondary;
      View circleSecondary = ViewBindings.findChildViewById(rootView, id);
      if (circleSecondary == null) {
        break missingId;
      }

      // For example, if ib_help is absent from the layout, the six lookups above succeed, id is
      // left as R.id.ib_help, and the error names it in the package:id/ib_help form returned by
      // getResourceName.
      id = R.id.ib_help;
      ImageButton ibHelp = ViewBindings.findChildViewById(rootView, id);
      if (ibHelp == null) {
        break missingId;
      }

      id = R.id.ib_more;
      ImageButton ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.left_barrier;
      View leftBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leftBarrier == null) {
        break missingId;
      }

      id = R.id.lyt_app_bar;
      ConstraintLayout lytAppBar = ViewBindings.findChildViewById(rootView, id);
      if (lytAppBar == null) {
        break missingId;
      }

      id = R.id.lyt_storage_info;
      ConstraintLayout lytStorageInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytStorageInfo == null) {
        break missingId;
      }

      id = R.id.right_barrier;
      View rightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      View topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.tx_app_name;
      TextView txAppName = ViewBindings.findChildViewById(rootView, id);
      if (txAppName == null) {
        break missingId;
      }

      id = R.id.tx_title_total_space;
      TextView txTitleTotalSpace = ViewBindings.findChildViewById(rootView, id);
      if (txTitleTotalSpace == null) {
        break missingId;
      }

      id = R.id.tx_title_used_space;
      TextView txTitleUsedSpace = ViewBindings.findChildViewById(rootView, id);
      if (txTitleUsedSpace == null) {
        break missingId;
      }

      id = R.id.tx_value_total_space;
      TextView txValueTotalSpace = ViewBindings.findChildViewById(rootView, id);
      if (txValueTotalSpace == null) {
        break missingId;
      }

      id = R.id.tx_value_used_space;
      TextView txValueUsedSpace = ViewBindings.findChildViewById(rootView, id);
      if (txValueUsedSpace == null) {
        break missingId;
      }

      id = R.id.view_app_bar_top;
      View viewAppBarTop = ViewBindings.findChildViewById(rootView, id);
      if (viewAppBarTop == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The argument order must match
      // the constructor's parameter order, because many parameters share the type View and a swap
      // would still compile.
      return new FragmentMainHomeBinding((ConstraintLayout) rootView, bottomBarrier,
          cardStorageInfo, cardStorageInfoFirstDivider, cardStorageInfoSecondDivider, circlePrimary,
          circleSecondary, ibHelp, ibMore, imageView, ivProgress, leftBarrier, lytAppBar,
          lytStorageInfo, rightBarrier, topBarrier, txAppName, txTitleTotalSpace, txTitleUsedSpace,
          txValueTotalSpace, txValueUsedSpace, viewAppBarTop);
    }
    // getResourceName turns the numeric id into a readable name for the message; it is called only
    // on this failure path, so a successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view produces this exception and no binding at all; there
    // is no partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
