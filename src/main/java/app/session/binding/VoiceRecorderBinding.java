/*
 * Wraps the voice-recorder sub-layout: a LinearLayout root with an AudioRecordView, a delete
 * button, a recording-time text and a stop button. It offers bind but no inflate, so it binds a
 * tree that already exists. ChatScreenBinding.bind calls it with the view found under
 * voice_recorder_binding.
 */
package app.session.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaltedor.realtime_services.chat.widgets.AudioRecordView;

import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoiceRecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioRecordView audioRecordView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView recordingTimeText;

  @NonNull
  public final ImageButton stopRecordingButton;

  private VoiceRecorderBinding(@NonNull LinearLayout rootView,
      @NonNull AudioRecordView audioRecordView, @NonNull Button deleteButton,
      @NonNull TextView recordingTimeText, @NonNull ImageButton stopRecordingButton) {
    this.rootView = rootView;
    this.audioRecordView = audioRecordView;
    this.deleteButton = deleteButton;
    this.recordingTimeText = recordingTimeText;
    this.stopRecordingButton = stopRecordingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRecorderBinding bind(@NonNull View rootView) {
    int id;
    // Any failed null check breaks out of this block, leaving id set to the ID that was not found.
    missingId: {
      id = ViewIds.amplitude_plot_View;
      // Bound from the amplitude_plot_View ID to the app's AudioRecordView class; a view of any
      // other class under that ID throws ClassCastException.
      AudioRecordView audioRecordView = (AudioRecordView) ViewBindings.findChildViewById(rootView, id);
      if (audioRecordView == null) {
        break missingId;
      }

      id = ViewIds.delete_voice_note;
      Button deleteButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = ViewIds.recording_time_elapsed;
      TextView recordingTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordingTimeText == null) {
        break missingId;
      }

      id = ViewIds.stop_recording;
      ImageButton stopRecordingButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (stopRecordingButton == null) {
        break missingId;
      }

      return new VoiceRecorderBinding((LinearLayout) rootView, audioRecordView, deleteButton,
          recordingTimeText, stopRecordingButton);
    }
    // Resolves the leftover id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
