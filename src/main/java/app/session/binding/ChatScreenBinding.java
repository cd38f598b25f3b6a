/*
 * Binds the chat screen layout: a ConstraintLayout root with sixteen directly looked-up views,
 * plus two included sub-layouts wrapped in their own binding objects. inflate creates the tree and
 * delegates to bind, which finds each view by ID in a fixed order. For the two includes, bind
 * finds the included root and passes it to VoiceRecorderBinding.bind or
 * VoiceRecordingCompleteBinding.bind, which resolve their own children. Any missing view, at
 * either level, stops binding with a NullPointerException naming the first ID not found.
 */
package app.session.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.skydoves.transformationlayout.TransformationLayout;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView astroDisplayPhoto;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final FrameLayout createMessagesContainer;

  @NonNull
  public final Button endSessionButton;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Button sendVoiceNoteButton;

  @NonNull
  public final TransformationLayout sendVoiceNoteContainer;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final TextInputEditText textInputField;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView timeElapsedText;

  @NonNull
  public final ConstraintLayout timerContainer;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final VoiceRecorderBinding voiceRecorderBinding;

  @NonNull
  public final VoiceRecordingCompleteBinding voiceRecordingCompleteBinding;

  @NonNull
  public final TextView warningCountDownText;

  /**
   * Private, so instances come only from bind, after every direct view and both nested bindings
   * have been resolved.
   */
  private ChatScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView astroDisplayPhoto, @NonNull ImageView backButton,
      @NonNull RecyclerView chatList, @NonNull FrameLayout createMessagesContainer,
      @NonNull Button endSessionButton, @NonNull Button sendButton,
      @NonNull Button sendVoiceNoteButton,
      @NonNull TransformationLayout sendVoiceNoteContainer, @NonNull MaterialTextView subtitle,
      @NonNull TextInputEditText textInputField, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView timeElapsedText, @NonNull ConstraintLayout timerContainer,
      @NonNull MaterialTextView title, @NonNull MaterialToolbar toolbar,
      @NonNull VoiceRecorderBinding voiceRecorderBinding,
      @NonNull VoiceRecordingCompleteBinding voiceRecordingCompleteBinding,
      @NonNull TextView warningCountDownText) {
    this.rootView = rootView;
    this.astroDisplayPhoto = astroDisplayPhoto;
    this.backButton = backButton;
    this.chatList = chatList;
    this.createMessagesContainer = createMessagesContainer;
    this.endSessionButton = endSessionButton;
    this.sendButton = sendButton;
    this.sendVoiceNoteButton = sendVoiceNoteButton;
    this.sendVoiceNoteContainer = sendVoiceNoteContainer;
    this.subtitle = subtitle;
    this.textInputField = textInputField;
    this.textInputLayout = textInputLayout;
    this.timeElapsedText = timeElapsedText;
    this.timerContainer = timerContainer;
    this.title = title;
    this.toolbar = toolbar;
    this.voiceRecorderBinding = voiceRecorderBinding;
    this.voiceRecordingCompleteBinding = voiceRecordingCompleteBinding;
    this.warningCountDownText = warningCountDownText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.zaltedor_layout_chat_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatScreenBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, on the error path, it names the view that was not
    // found.
    int id;
    // A failed null check breaks out of this block to the throw below; reaching the return means
    // every lookup succeeded.
    missingId: {
      id = ViewIds.astro_display_photo;
      // The casts assume each ID maps to the stated class; a view of another class throws
      // ClassCastException, not the missing-view exception.
      ShapeableImageView astroDisplayPhoto =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (astroDisplayPhoto == null) {
        break missingId;
      }

      id = ViewIds.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.chat_list;
      RecyclerView chatList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = ViewIds.create_messages_container;
      FrameLayout createMessagesContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (createMessagesContainer == null) {
        break missingId;
      }

      id = ViewIds.end_session_btn;
      Button endSessionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (endSessionButton == null) {
        break missingId;
      }

      id = ViewIds.send_btn;
      Button sendButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = ViewIds.send_voice_note;
      Button sendVoiceNoteButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendVoiceNoteButton == null) {
        break missingId;
      }

      id = ViewIds.send_voice_note_container;
      TransformationLayout sendVoiceNoteContainer =
          (TransformationLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendVoiceNoteContainer == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      MaterialTextView subtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.text_input_field;
      TextInputEditText textInputField =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textInputField == null) {
        break missingId;
      }

      id = ViewIds.text_input_layout;
      TextInputLayout textInputLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = ViewIds.time_elapsed;
      TextView timeElapsedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeElapsedText == null) {
        break missingId;
      }

      id = ViewIds.timer_container;
      ConstraintLayout timerContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      id = ViewIds.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.voice_recorder_binding;
      // Only the included root is checked here; its presence says nothing about its children,
      // which the nested bind checks next.
      View voiceRecorderBinding = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecorderBinding == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a missing child inside the recorder layout throws
      // from VoiceRecorderBinding.bind with that child's ID, even if warning_count_down is also
      // missing. It also requires the included root to be a LinearLayout.
      VoiceRecorderBinding binding_voiceRecorderBinding = VoiceRecorderBinding.bind(voiceRecorderBinding);

      id = ViewIds.voice_recording_complete_binding;
      View voiceRecordingCompleteBinding = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordingCompleteBinding == null) {
        break missingId;
      }
      // Both nested layouts contain a delete_voice_note ID. Each nested bind searches only beneath
      // the root it is given, so the two buttons resolve separately as long as neither include
      // sits inside the other.
      VoiceRecordingCompleteBinding binding_voiceRecordingCompleteBinding = VoiceRecordingCompleteBinding.bind(voiceRecordingCompleteBinding);

      id = ViewIds.warning_count_down;
      TextView warningCountDownText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningCountDownText == null) {
        break missingId;
      }

      // Stores the nested bindings rather than the raw included views, so callers reach, for
      // example, the stop button as voiceRecorderBinding.stopRecordingButton.
      return new ChatScreenBinding((ConstraintLayout) rootView, astroDisplayPhoto, backButton,
          chatList, createMessagesContainer, endSessionButton, sendButton, sendVoiceNoteButton,
          sendVoiceNoteContainer, subtitle, textInputField, textInputLayout, timeElapsedText,
          timerContainer, title, toolbar, binding_voiceRecorderBinding,
          binding_voiceRecordingCompleteBinding, warningCountDownText);
    }
    // id still holds the last ID tried, which is the one that was missing; its resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because lookups stop at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
