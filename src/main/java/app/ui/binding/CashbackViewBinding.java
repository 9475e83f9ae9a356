/*
 * Holds direct references to the views of an inflated cashback screen whose root is a
 * SwipeRefreshLayout, so callers reach each child without repeated lookups. Callers get an
 * instance in one of two ways: inflate creates the view tree from a layout resource and then
 * passes it to bind, or bind is called on a tree that already exists. bind resolves each child by
 * resource id in a fixed order. It either returns a fully populated binding or throws an exception
 * naming the first id it could not find. Every field is final, so the binding reflects the tree as
 * it was at bind time and does not follow views replaced later.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixritec.common.gui.util.views.CashbackProgressbar;

/**
 * Instances come only from bind, because the constructor is private; once construction succeeds,
 * every reference except overlayLayout is non-null.
 */
public final class CashbackViewBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh: bind passes the cast root view for both constructor arguments, so
   * getRoot and swipeRefresh hand out one instance.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView badgeImage;

  public final FrameLayout overlayLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final CashbackProgressbar cashbackProgress;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  private CashbackViewBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView amountText,
      @NonNull TextView balanceText, @NonNull ConstraintLayout innerLayout,
      @NonNull ConstraintLayout secondaryLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View dividerView,
      @NonNull ImageView badgeImage, FrameLayout overlayLayout,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull Guideline topGuideline, @NonNull Guideline bottomGuideline,
      @NonNull Guideline centerGuideline, @NonNull Guideline middleGuideline,
      @NonNull TextView descriptionText, @NonNull TextView statusText,
      @NonNull ImageView iconImage, @NonNull ProgressBar progressBar,
      @NonNull ImageView closeImage, @NonNull Button primaryButton,
      @NonNull FrameLayout progressLayout, @NonNull Button secondaryButton,
      @NonNull CashbackProgressbar cashbackProgress, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.innerLayout = innerLayout;
    this.secondaryLayout = secondaryLayout;
    this.contentLayout = contentLayout;
    this.swipeRefresh = swipeRefresh;
    this.dividerView = dividerView;
    this.badgeImage = badgeImage;
    this.overlayLayout = overlayLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.centerGuideline = centerGuideline;
    this.middleGuideline = middleGuideline;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.closeImage = closeImage;
    this.primaryButton = primaryButton;
    this.progressLayout = progressLayout;
    this.secondaryButton = secondaryButton;
    this.cashbackProgress = cashbackProgress;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
  }

  /**
   * Creates and binds this screen's view tree; when attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static CashbackViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of
    // parent, while a non-null parent still supplies the layout params; attaching by hand
    // afterwards means bind always receives the layout root.
    View root = inflater.inflate(2131623985, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a SwipeRefreshLayout, or the cast below throws ClassCastException;
   * that cast runs only after the first five lookups succeed, so a missing early view is reported
   * first.
   */
  @NonNull
  public static CashbackViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the block and is reported.
    int id;
    // id is reassigned before each lookup so that, after a break, it still holds the id that
    // failed. For example, if the lookups for amountText and balanceText succeed but the one for
    // innerLayout does not, id holds innerLayout's id when control leaves the block.
    missingId: {
      id = 2131427535;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131427536;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = 2131427537;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = 2131427538;
      ConstraintLayout secondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = 2131427539;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is reused here rather than looked up, because it is the SwipeRefreshLayout
      // itself; a root of any other type fails at this cast.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = 2131427541;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131427547;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // Optional view, so it is not checked for null.
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, 2131427749);

      id = 2131427917;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = 2131427918;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = 2131427920;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = 2131427925;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = 2131427926;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = 2131427927;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = 2131428014;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131428016;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131428222;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131428242;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131428248;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131428358;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131428359;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = 2131428409;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131428411;
      CashbackProgressbar cashbackProgress = ViewBindings.findChildViewById(rootView, id);
      if (cashbackProgress == null) {
        break missingId;
      }

      id = 2131428412;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131428413;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131428448;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // swipeRefresh is passed twice, once as rootView and once as the swipeRefresh field.
      // Argument order must match the constructor exactly: many neighbouring parameters share a
      // type, so a swap would compile but bind the wrong view.
      return new CashbackViewBinding(swipeRefresh, amountText, balanceText, innerLayout,
          secondaryLayout, contentLayout, swipeRefresh, dividerView, badgeImage, overlayLayout,
          startGuideline, endGuideline, topGuideline, bottomGuideline, centerGuideline,
          middleGuideline, descriptionText, statusText, iconImage, progressBar, closeImage,
          primaryButton, progressLayout, secondaryButton, cashbackProgress, titleText,
          subtitleText, hintText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to handle it; a layout
    // lacking a required view fails at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Satisfies ViewBinding with the covariant SwipeRefreshLayout type, so callers can use its
   * refresh methods without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }
}
