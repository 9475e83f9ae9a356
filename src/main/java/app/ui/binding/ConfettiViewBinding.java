/*
 * Holds references to the views of a confetti popup whose root is a ConstraintLayout and which
 * includes a KonfettiView. inflate builds the tree from R.layout.popup_confetti and hands it to
 * bind, and bind can also be called on a tree that already exists. bind looks up each of its
 * twenty-one children by its R.id constant in a fixed order. It either returns a populated binding
 * or throws an exception naming the first id it could not find. Field names do not always match
 * the names used in the lookups, so the constructor's assignments show which id ends up in which
 * field.
 */
package app.ui.binding;

import com.ixritec.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Every field here is non-null, and the root is reached by a cast rather than a lookup.
 */
public final class ConfettiViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the layout root itself, not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button gamePopupSecondBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView gamePopupOuterIconIv;

  @NonNull
  public final Guideline innerGuideline;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * An ImageView, separate from closeButton, which is a Button looked up under
   * R.id.confetti_close_button.
   */
  @NonNull
  public final ImageView gamePopupCloseIv;

  @NonNull
  public final Guideline outerGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView statusView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView gamePopupOuterIconLevelTv;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView gamePopupSubtitleTv;

  @NonNull
  public final KonfettiView confettiView;

  /**
   * Several parameters are stored under different field names: actionButton into
   * gamePopupSecondBtn, headerImage into gamePopupOuterIconIv, rightImage into gamePopupCloseIv,
   * amountText into countText, innerLayout into footerLayout, badgeImage into statusView,
   * headerText into gamePopupOuterIconLevelTv, statusText into valueText, and titleText into
   * gamePopupSubtitleTv.
   */
  private ConfettiViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView headerImage,
      @NonNull Guideline innerGuideline, @NonNull ImageView leftImage,
      @NonNull Guideline leftGuideline, @NonNull ImageView rightImage,
      @NonNull Guideline outerGuideline, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull ImageView bottomImage,
      @NonNull TextView amountText, @NonNull Guideline startGuideline,
      @NonNull ConstraintLayout innerLayout, @NonNull ImageView badgeImage,
      @NonNull TextView messageText, @NonNull TextView headerText,
      @NonNull Button closeButton, @NonNull TextView statusText,
      @NonNull TextView titleText, @NonNull KonfettiView confettiView) {
    this.rootView = rootView;
    this.gamePopupSecondBtn = actionButton;
    this.contentLayout = contentLayout;
    this.gamePopupOuterIconIv = headerImage;
    this.innerGuideline = innerGuideline;
    this.leftImage = leftImage;
    this.leftGuideline = leftGuideline;
    this.gamePopupCloseIv = rightImage;
    this.outerGuideline = outerGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.bottomImage = bottomImage;
    this.countText = amountText;
    this.startGuideline = startGuideline;
    this.footerLayout = innerLayout;
    this.statusView = badgeImage;
    this.messageText = messageText;
    this.gamePopupOuterIconLevelTv = headerText;
    this.closeButton = closeButton;
    this.valueText = statusText;
    this.gamePopupSubtitleTv = titleText;
    this.confettiView = confettiView;
  }

  /**
   * Inflating with attachToRoot false returns the popup's own ConstraintLayout, which bind needs
   * for its root cast; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ConfettiViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_confetti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only when the binding is built, after all twenty-one
   * lookups succeed, so a wrong root type shows up as ClassCastException only when every child is
   * present.
   */
  @NonNull
  public static ConfettiViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends the block and is reported.
    int id;
    // id is reassigned before each lookup so the code after the block can name the view that was
    // missing; a new lookup added without first updating id would report the previous view's name.
    missingId: {
      id = R.id.confetti_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.confetti_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.confetti_header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.confetti_inner_guideline;
      Guideline innerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (innerGuideline == null) {
        break missingId;
      }

      id = R.id.confetti_left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.confetti_left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.confetti_right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.confetti_outer_guideline;
      Guideline outerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (outerGuideline == null) {
        break missingId;
      }

      id = R.id.confetti_right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.confetti_top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.confetti_bottom_image;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.confetti_amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.confetti_start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.confetti_inner_layout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.confetti_badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.confetti_message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.confetti_header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.confetti_close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confetti_status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.confetti_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.confetti_view;
      KonfettiView confettiView = ViewBindings.findChildViewById(rootView, id);
      if (confettiView == null) {
        break missingId;
      }

      // Argument order mirrors the constructor parameters; many adjacent parameters share a type
      // (Guideline, ImageView, TextView), so a reordering would still compile but bind the wrong
      // views.
      return new ConfettiViewBinding((ConstraintLayout) rootView, actionButton, contentLayout,
          headerImage, innerGuideline, leftImage, leftGuideline, rightImage, outerGuideline,
          rightGuideline, topGuideline, bottomImage, amountText, startGuideline, innerLayout,
          badgeImage, messageText, headerText, closeButton, statusText, titleText, confettiView);
    }
    // Reached only through a break, so id is always one of the R.id values assigned above, and
    // getResourceName resolves it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root with its ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
