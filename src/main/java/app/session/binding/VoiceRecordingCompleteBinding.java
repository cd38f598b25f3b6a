/*
 * Wraps the sub-layout shown once a recording is finished. It is a LinearLayout with play and
 * pause buttons, a media3 DefaultTimeBar, a circular progress indicator, a total-time text, and
 * delete and submit buttons. Like VoiceRecorderBinding, it has only bind, which
 * ChatScreenBinding.bind calls on the view found under voice_recording_complete_binding. bind
 * resolves the seven children by ID and throws if any is missing.
 */
package app.session.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.DefaultTimeBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoiceRecordingCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final TextView totalRecordingTimeText;

  private VoiceRecordingCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull Button deleteButton, @NonNull ImageButton pauseButton,
      @NonNull ImageButton playButton, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull MaterialButton submitButton, @NonNull DefaultTimeBar timeBar,
      @NonNull TextView totalRecordingTimeText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.progressIndicator = progressIndicator;
    this.submitButton = submitButton;
    this.timeBar = timeBar;
    this.totalRecordingTimeText = totalRecordingTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRecordingCompleteBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this block to the throw; the return is reached only when all
    // seven views are found.
    missingId: {
      id = ViewIds.delete_voice_note;
      Button deleteButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = ViewIds.pause;
      ImageButton pauseButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = ViewIds.play;
      ImageButton playButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = ViewIds.progress_indicator;
      CircularProgressIndicator progressIndicator =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ViewIds.submit_voice_note;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.time_bar;
      DefaultTimeBar timeBar = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = ViewIds.total_recording_time;
      TextView totalRecordingTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalRecordingTimeText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all child lookups have passed.
      return new VoiceRecordingCompleteBinding((LinearLayout) rootView, deleteButton, pauseButton,
          playButton, progressIndicator, submitButton, timeBar, totalRecordingTimeText);
    }
    // id still holds the ID that failed, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
