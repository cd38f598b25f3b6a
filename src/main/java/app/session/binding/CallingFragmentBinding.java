/*
 * Holds typed references to the twelve required child views of the calling-screen layout, plus its
 * ConstraintLayout root. inflate builds the view tree from the layout resource and hands it to
 * bind. bind looks up each child by ID in a fixed order and passes them to the private
 * constructor, which stores them in final fields. Callers may also call bind directly on a tree
 * they inflated themselves. Either way bind either returns a complete instance or throws, so every
 * stored child view has passed a null check.
 */
package app.session.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CallingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView callTitleText;

  @NonNull
  public final ShapeableImageView callerPicture;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View endButtonImage;

  @NonNull
  public final TextView endButtonTitleText;

  /**
   * Bound from the mute_button_image_view ID; being a MaterialCheckBox, it carries a checked state
   * rather than acting only as a plain clickable image.
   */
  @NonNull
  public final MaterialCheckBox muteButton;

  @NonNull
  public final TextView muteButtonTitleText;

  @NonNull
  public final View speakerButtonImage;

  @NonNull
  public final TextView speakerButtonTitleText;

  @NonNull
  public final TextView timeElapsedText;

  @NonNull
  public final TextView warningCountDownText;

  /**
   * Private, so instances come only from bind, which passes views that each survived a null check.
   */
  private CallingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull TextView callTitleText, @NonNull ShapeableImageView callerPicture,
      @NonNull View dividerView, @NonNull View endButtonImage,
      @NonNull TextView endButtonTitleText, @NonNull MaterialCheckBox muteButton,
      @NonNull TextView muteButtonTitleText, @NonNull View speakerButtonImage,
      @NonNull TextView speakerButtonTitleText, @NonNull TextView timeElapsedText,
      @NonNull TextView warningCountDownText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.callTitleText = callTitleText;
    this.callerPicture = callerPicture;
    this.dividerView = dividerView;
    this.endButtonImage = endButtonImage;
    this.endButtonTitleText = endButtonTitleText;
    this.muteButton = muteButton;
    this.muteButtonTitleText = muteButtonTitleText;
    this.speakerButtonImage = speakerButtonImage;
    this.speakerButtonTitleText = speakerButtonTitleText;
    this.timeElapsedText = timeElapsedText;
    this.warningCountDownText = warningCountDownText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.zaltedor_fragment_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallingFragmentBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a failed check it still holds the ID that was not
    // found, and the error message names that ID.
    int id;
    // Each failed null check breaks out of this labeled block to the error path below it. Only
    // when all twelve lookups succeed does the return inside the block run.
    missingId: {
      id = ViewIds.back_button;
      // findChildViewById searches below the root, not the root itself. A view found under this ID
      // but of another class makes the cast throw ClassCastException instead of reaching the null
      // check.
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = ViewIds.call_title_text_view;
      TextView callTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callTitleText == null) {
        break missingId;
      }

      id = ViewIds.caller_profile_picture_image_view;
      ShapeableImageView callerPicture =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (callerPicture == null) {
        break missingId;
      }

      id = ViewIds.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.end_button_image_view;
      View endButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (endButtonImage == null) {
        break missingId;
      }

      id = ViewIds.end_button_title_text_view;
      TextView endButtonTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endButtonTitleText == null) {
        break missingId;
      }

      id = ViewIds.mute_button_image_view;
      MaterialCheckBox muteButton = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = ViewIds.mute_button_title_text_view;
      TextView muteButtonTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (muteButtonTitleText == null) {
        break missingId;
      }

      id = ViewIds.speaker_button_image_view;
      View speakerButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (speakerButtonImage == null) {
        break missingId;
      }

      id = ViewIds.speaker_button_title_text_view;
      TextView speakerButtonTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (speakerButtonTitleText == null) {
        break missingId;
      }

      id = ViewIds.time_elapsed;
      TextView timeElapsedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeElapsedText == null) {
        break missingId;
      }

      id = ViewIds.warning_count_down;
      TextView warningCountDownText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningCountDownText == null) {
        break missingId;
      }

      return new CallingFragmentBinding((ConstraintLayout) rootView, backImage, callTitleText,
          callerPicture, dividerView, endButtonImage, endButtonTitleText, muteButton,
          muteButtonTitleText, speakerButtonImage, speakerButtonTitleText, timeElapsedText,
          warningCountDownText);
    }
    // Turns the numeric ID into its resource name for the message; for example, if time_elapsed is
    // absent, id still equals ViewIds.time_elapsed when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException. Lookups stop at the first
    // gap, so only one missing ID is named even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
