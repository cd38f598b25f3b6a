/*
 * Binds the audio-mode pop-up layout, whose root is itself a ChipGroup holding three chips for
 * bluetooth, phone and speaker output. inflate creates the hierarchy and passes it to bind, which
 * checks the chips in that order and throws on the first one absent.
 */
package app.session.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AudioModeListBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  /**
   * This is the same object as rootView, because bind casts the root view and stores it in both
   * fields.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip bluetoothMode;

  @NonNull
  public final Chip phoneMode;

  @NonNull
  public final Chip speakerMode;

  private AudioModeListBinding(@NonNull ChipGroup rootView, @NonNull ChipGroup chipGroup,
      @NonNull Chip bluetoothMode, @NonNull Chip phoneMode, @NonNull Chip speakerMode) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.bluetoothMode = bluetoothMode;
    this.phoneMode = phoneMode;
    this.speakerMode = speakerMode;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static AudioModeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioModeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.zaltedor_session_audio_mode_list_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioModeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as the chip group without a lookup. A root that is not a ChipGroup fails
      // here with ClassCastException before any chip is checked.
      ChipGroup chipGroup = (ChipGroup) rootView;

      id = ViewIds.bluetooth_mode;
      Chip bluetoothMode = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothMode == null) {
        break missingId;
      }

      id = ViewIds.phone_mode;
      Chip phoneMode = ViewBindings.findChildViewById(rootView, id);
      if (phoneMode == null) {
        break missingId;
      }

      id = ViewIds.speaker_mode;
      Chip speakerMode = ViewBindings.findChildViewById(rootView, id);
      if (speakerMode == null) {
        break missingId;
      }

      return new AudioModeListBinding((ChipGroup) rootView, chipGroup, bluetoothMode, phoneMode, speakerMode);
    }
    // Reached only by a break, when id still holds the id of the first chip not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
