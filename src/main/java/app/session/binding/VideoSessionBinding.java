/*
 * Binds the video session layout and holds typed references to its fourteen required children: the
 * name and call duration displays, the back button, the end, mute, speaker and video controls with
 * their title labels, a translucent layer and a warning countdown text. inflate creates the
 * hierarchy and passes it to bind, which looks each child up by id in a fixed order and returns an
 * instance only when all are present. On the first absent id, bind stops and throws a
 * NullPointerException naming that resource. A layout edit that drops or renames an id therefore
 * fails at bind time rather than at first use.
 */
package app.session.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView astroNameTextView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout callDurationLinearLayout;

  @NonNull
  public final TextView callDurationTextView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View endButtonImageView;

  @NonNull
  public final TextView endButtonTitleTextView;

  /**
   * Despite the name, this is a MaterialCheckBox, so it carries a checked state that callers can
   * read or toggle. The same holds for the speaker and video controls.
   */
  @NonNull
  public final MaterialCheckBox muteButtonImageView;

  @NonNull
  public final TextView muteButtonTitleTextView;

  @NonNull
  public final MaterialCheckBox speakerButtonImageView;

  @NonNull
  public final TextView speakerButtonTitleTextView;

  /**
   * Also typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View translucentLayer;

  @NonNull
  public final MaterialCheckBox videoButtonImageView;

  @NonNull
  public final TextView videoButtonTitleTextView;

  @NonNull
  public final TextView warningCountDown;

  /**
   * Takes the views in the same order bind finds them. It is private, so instances come only from
   * bind or inflate.
   */
  private VideoSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView astroNameTextView, @NonNull ImageView backButton,
      @NonNull LinearLayout callDurationLinearLayout, @NonNull TextView callDurationTextView,
      @NonNull View endButtonImageView, @NonNull TextView endButtonTitleTextView,
      @NonNull MaterialCheckBox muteButtonImageView, @NonNull TextView muteButtonTitleTextView,
      @NonNull MaterialCheckBox speakerButtonImageView,
      @NonNull TextView speakerButtonTitleTextView, @NonNull View translucentLayer,
      @NonNull MaterialCheckBox videoButtonImageView,
      @NonNull TextView videoButtonTitleTextView, @NonNull TextView warningCountDown) {
    this.rootView = rootView;
    this.astroNameTextView = astroNameTextView;
    this.backButton = backButton;
    this.callDurationLinearLayout = callDurationLinearLayout;
    this.callDurationTextView = callDurationTextView;
    this.endButtonImageView = endButtonImageView;
    this.endButtonTitleTextView = endButtonTitleTextView;
    this.muteButtonImageView = muteButtonImageView;
    this.muteButtonTitleTextView = muteButtonTitleTextView;
    this.speakerButtonImageView = speakerButtonImageView;
    this.speakerButtonTitleTextView = speakerButtonTitleTextView;
    this.translucentLayer = translucentLayer;
    this.videoButtonImageView = videoButtonImageView;
    this.videoButtonTitleTextView = videoButtonTitleTextView;
    this.warningCountDown = warningCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation and attaching is done separately, so
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(LayoutIds.zaltedor_video_session_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSessionBinding bind(@NonNull View rootView) {
    // The labeled block lets each failed lookup break to a single error path. id is set before
    // every lookup, so after a break it identifies the missing view. For example, if
    // mute_button_image_view is absent, the first six lookups pass and id ends as
    // ViewIds.mute_button_image_view.
    int id;
    missingId: {
      id = ViewIds.astro_name_text_view;
      TextView astroNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (astroNameTextView == null) {
        break missingId;
      }

      id = ViewIds.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.call_duration_linear_layout;
      LinearLayout callDurationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (callDurationLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.call_duration_text_view;
      TextView callDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (callDurationTextView == null) {
        break missingId;
      }

      id = ViewIds.end_button_image_view;
      View endButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (endButtonImageView == null) {
        break missingId;
      }

      id = ViewIds.end_button_title_text_view;
      TextView endButtonTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (endButtonTitleTextView == null) {
        break missingId;
      }

      id = ViewIds.mute_button_image_view;
      MaterialCheckBox muteButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (muteButtonImageView == null) {
        break missingId;
      }

      id = ViewIds.mute_button_title_text_view;
      TextView muteButtonTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (muteButtonTitleTextView == null) {
        break missingId;
      }

      id = ViewIds.speaker_button_image_view;
      MaterialCheckBox speakerButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (speakerButtonImageView == null) {
        break missingId;
      }

      id = ViewIds.speaker_button_title_text_view;
      TextView speakerButtonTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (speakerButtonTitleTextView == null) {
        break missingId;
      }

      id = ViewIds.translucent_layer;
      View translucentLayer = ViewBindings.findChildViewById(rootView, id);
      if (translucentLayer == null) {
        break missingId;
      }

      id = ViewIds.video_button_image_view;
      MaterialCheckBox videoButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoButtonImageView == null) {
        break missingId;
      }

      id = ViewIds.video_button_title_text_view;
      TextView videoButtonTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoButtonTitleTextView == null) {
        break missingId;
      }

      id = ViewIds.warning_count_down;
      TextView warningCountDown = ViewBindings.findChildViewById(rootView, id);
      if (warningCountDown == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new VideoSessionBinding((ConstraintLayout) rootView, astroNameTextView, backButton, callDurationLinearLayout, callDurationTextView, endButtonImageView, endButtonTitleTextView, muteButtonImageView, muteButtonTitleTextView, speakerButtonImageView, speakerButtonTitleTextView, translucentLayer, videoButtonImageView, videoButtonTitleTextView, warningCountDown);
    }
    // Only reached via a break. getResourceName gives the readable package:type/entry form of id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
