/*
 * Binds the views of the layout_item_file_category layout: a CardView root holding an inner
 * ConstraintLayout, an icon and a label. bind finds each child by id and builds the binding, or
 * throws on the first one not found. inflate creates the layout and passes its root to bind.
 */
package com.example.zipextractordemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zipextractordemo.R;

public final class LayoutItemFileCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The layout ids use underscores, and each field takes the camel-case form; for example,
   * iv_file_category becomes ivFileCategory.
   */
  @NonNull
  public final ImageView ivFileCategory;

  /**
   * The ConstraintLayout inside the card, which is separate from the CardView root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout lytWithinCard;

  @NonNull
  public final TextView txFileCategory;

  private LayoutItemFileCategoryBinding(@NonNull CardView rootView,
      @NonNull ImageView ivFileCategory, @NonNull ConstraintLayout lytWithinCard,
      @NonNull TextView txFileCategory) {
    this.rootView = rootView;
    this.ivFileCategory = ivFileCategory;
    this.lytWithinCard = lytWithinCard;
    this.txFileCategory = txFileCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFileCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFileCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is always returned. With attachToParent
    // true, the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_file_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFileCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_file_category;
      ImageView ivFileCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivFileCategory == null) {
        break missingId;
      }
      id = R.id.lyt_within_card;
      ConstraintLayout lytWithinCard = ViewBindings.findChildViewById(rootView, id);
      if (lytWithinCard == null) {
        break missingId;
      }
      id = R.id.tx_file_category;
      TextView txFileCategory = ViewBindings.findChildViewById(rootView, id);
      if (txFileCategory == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a CardView.
      return new LayoutItemFileCategoryBinding((CardView) rootView, ivFileCategory, lytWithinCard,
          txFileCategory);
    }
    // id holds the last id tried, so if lyt_within_card is not found, the message ends in
    // id/lyt_within_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
