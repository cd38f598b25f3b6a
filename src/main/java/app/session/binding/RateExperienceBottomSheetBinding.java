/*
 * Binds the rate-your-experience bottom sheet layout, which holds a rating bar, a comment field
 * with its layout wrapper, skip and submit buttons, a ConstraintLayout Group, a progress bar, a
 * success animation, a drag indicator image and a title. inflate builds the tree and calls bind.
 * bind looks up the ten views by ID in a fixed order and builds the instance only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.session.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RateExperienceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group buttonGroup;

  @NonNull
  public final TextInputEditText commentInputEditText;

  @NonNull
  public final TextInputLayout commentInputLayout;

  @NonNull
  public final ImageView dragIndicatorImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView rateTitleText;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LottieAnimationView successAnimationView;

  private RateExperienceBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group buttonGroup, @NonNull TextInputEditText commentInputEditText,
      @NonNull TextInputLayout commentInputLayout, @NonNull ImageView dragIndicatorImage,
      @NonNull ProgressBar progressBar, @NonNull RatingBar ratingBar,
      @NonNull TextView rateTitleText, @NonNull MaterialButton skipButton,
      @NonNull MaterialButton submitButton, @NonNull LottieAnimationView successAnimationView) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.commentInputEditText = commentInputEditText;
    this.commentInputLayout = commentInputLayout;
    this.dragIndicatorImage = dragIndicatorImage;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.rateTitleText = rateTitleText;
    this.skipButton = skipButton;
    this.submitButton = submitButton;
    this.successAnimationView = successAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, which is what a bottom sheet dialog would display.
    return rootView;
  }

  @NonNull
  public static RateExperienceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.zaltedor_rate_your_experience_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateExperienceBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the error path can name it.
    int id;
    // Every failed check jumps past the return to the throw after this block.
    missingId: {
      id = ViewIds.button_group;
      // The Group is found like any other child, since it is itself a View in the hierarchy.
      Group buttonGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = ViewIds.comment_text_input_edit_text;
      TextInputEditText commentInputEditText =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (commentInputEditText == null) {
        break missingId;
      }

      id = ViewIds.comment_text_input_layout;
      TextInputLayout commentInputLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = ViewIds.drag_indicator_image_view;
      ImageView dragIndicatorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dragIndicatorImage == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.rate_your_conversations_rating_bar;
      // Bound from the rate_your_conversations_rating_bar ID; the title text below comes from the
      // matching rate_your_conversations_title_text_view ID.
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ViewIds.rate_your_conversations_title_text_view;
      TextView rateTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateTitleText == null) {
        break missingId;
      }

      id = ViewIds.skip_button;
      MaterialButton skipButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = ViewIds.submit_button;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.success_animation_view;
      LottieAnimationView successAnimationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (successAnimationView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has passed.
      return new RateExperienceBottomSheetBinding((ConstraintLayout) rootView, buttonGroup,
          commentInputEditText, commentInputLayout, dragIndicatorImage, progressBar, ratingBar,
          rateTitleText, skipButton, submitButton, successAnimationView);
    }
    // id still holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view, because lookups stop at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
