/*
 * Holds typed references to the views of the activity_home_main layout, so callers can reach them
 * without repeated id lookups. Callers get an instance from either inflate overload, which builds
 * the view tree and passes its root to bind, or by calling bind on a tree inflated elsewhere. bind
 * resolves each required child id in a fixed order and wraps the included toolbar in its own
 * nested binding. It then hands the results to the private constructor, so every public field is
 * set once and is non-null. If any id is absent, no binding is returned and a NullPointerException
 * names the first missing view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.circularprogressbar.CircularProgressBar;
import com.example.zipextractordemo.R;

public final class ActivityHomeMainBinding implements ViewBinding {
  /**
   * The layout root, the same View passed to bind and cast to ConstraintLayout there; getRoot
   * returns it unchanged for the caller to display or attach.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnArchivedFiles;

  @NonNull
  public final CardView btnExtractFiles;

  @NonNull
  public final CardView btnExtractedFiles;

  @NonNull
  public final CardView btnZipFiles;

  @NonNull
  public final ConstraintLayout btnsLayout;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final CircularProgressBar circularProgress;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout lll;

  @NonNull
  public final RecyclerView recentRv;

  @NonNull
  public final CardView smallAd;

  /**
   * Unlike the other fields this is a nested binding, built from the included toolbar view, so the
   * toolbar's own children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarMainBinding toolbar;

  @NonNull
  public final TextView totalMemoryTv;

  @NonNull
  public final TextView tvRecentFile;

  @NonNull
  public final TextView usedMemoryTv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityHomeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnArchivedFiles, @NonNull CardView btnExtractFiles,
      @NonNull CardView btnExtractedFiles, @NonNull CardView btnZipFiles,
      @NonNull ConstraintLayout btnsLayout, @NonNull CardView cardLayout,
      @NonNull CircularProgressBar circularProgress, @NonNull ImageView iv, @NonNull ImageView ivv,
      @NonNull LinearLayout ll, @NonNull LinearLayout lll, @NonNull RecyclerView recentRv,
      @NonNull CardView smallAd, @NonNull LayoutToolbarMainBinding toolbar,
      @NonNull TextView totalMemoryTv, @NonNull TextView tvRecentFile,
      @NonNull TextView usedMemoryTv) {
    this.rootView = rootView;
    this.btnArchivedFiles = btnArchivedFiles;
    this.btnExtractFiles = btnExtractFiles;
    this.btnExtractedFiles = btnExtractedFiles;
    this.btnZipFiles = btnZipFiles;
    this.btnsLayout = btnsLayout;
    this.cardLayout = cardLayout;
    this.circularProgress = circularProgress;
    this.iv = iv;
    this.ivv = ivv;
    this.ll = ll;
    this.lll = lll;
    this.recentRv = recentRv;
    this.smallAd = smallAd;
    this.toolbar = toolbar;
    this.totalMemoryTv = totalMemoryTv;
    this.tvRecentFile = tvRecentFile;
    this.usedMemoryTv = usedMemoryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached to anything and the caller must place
   * getRoot itself.
   */
  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so the inflater returns the layout root
    // rather than the parent and bind receives the right view; attaching is done by addView below.
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // id that was not found. For example, if btnArchivedFiles is found but btnExtractFiles is not,
    // the break happens with id equal to R.id.btnExtractFiles and the later lookups are skipped.
    missingId: {
      id = R.id.btnArchivedFiles;
      CardView btnArchivedFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnArchivedFiles == null) {
        break missingId;
      }

      id = R.id.btnExtractFiles;
      CardView btnExtractFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnExtractFiles == null) {
        break missingId;
      }

      id = R.id.btnExtractedFiles;
      CardView btnExtractedFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnExtractedFiles == null) {
        break missingId;
      }

      id = R.id.btnZipFiles;
      CardView btnZipFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnZipFiles == null) {
        break missingId;
      }

      id = R.id.btnsLayout;
      ConstraintLayout btnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnsLayout == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.circular_progress;
      CircularProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivv;
      ImageView ivv = ViewBindings.findChildViewById(rootView, id);
      if (ivv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.lll;
      LinearLayout lll = ViewBindings.findChildViewById(rootView, id);
      if (lll == null) {
        break missingId;
      }

      id = R.id.recentRv;
      RecyclerView recentRv = ViewBindings.findChildViewById(rootView, id);
      if (recentRv == null) {
        break missingId;
      }

      id = R.id.smallAd;
      CardView smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the root of the included layout is needed here; its
      // children are bound by LayoutToolbarMainBinding.bind on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarMainBinding binding_toolbar = LayoutToolbarMainBinding.bind(toolbar);

      id = R.id.totalMemoryTv;
      TextView totalMemoryTv = ViewBindings.findChildViewById(rootView, id);
      if (totalMemoryTv == null) {
        break missingId;
      }

      id = R.id.tvRecentFile;
      TextView tvRecentFile = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentFile == null) {
        break missingId;
      }

      id = R.id.usedMemoryTv;
      TextView usedMemoryTv = ViewBindings.findChildViewById(rootView, id);
      if (usedMemoryTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root makes this throw
      // ClassCastException even though all the lookups succeeded.
      return new ActivityHomeMainBinding((ConstraintLayout) rootView, btnArchivedFiles,
          btnExtractFiles, btnExtractedFiles, btnZipFiles, btnsLayout, cardLayout,
          circularProgress, iv, ivv, ll, lll, recentRv, smallAd, binding_toolbar, totalMemoryTv,
          tvRecentFile, usedMemoryTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
