/*
 * Binds a ConstraintLayout root to a warning text and a warning image, and exposes the root a
 * second time as warningConstraintLayout. bind requires both children, names the first absent one
 * in its exception, and otherwise builds the instance.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class MopWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mopWarningTextView;

  /**
   * Refers to the same object as the root, not to a separate child, so getRoot() ==
   * warningConstraintLayout holds for every instance.
   */
  @NonNull
  public final ConstraintLayout warningConstraintLayout;

  @NonNull
  public final ImageView warningImageView;

  private MopWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mopWarningTextView,
      @NonNull ConstraintLayout warningConstraintLayout, @NonNull ImageView warningImageView) {
    this.rootView = rootView;
    this.mopWarningTextView = mopWarningTextView;
    this.warningConstraintLayout = warningConstraintLayout;
    this.warningImageView = warningImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MopWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.mop_warning_text_view;
      TextView mopWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (mopWarningTextView == null) {
        break missingId;
      }

      // No lookup is done for this field, so it is never the reason bind fails. The cast runs only
      // after the text view is found, so a missing text view is reported before any
      // ClassCastException.
      ConstraintLayout warningConstraintLayout = (ConstraintLayout) rootView;

      id = ViewIds.warning_image_view;
      ImageView warningImageView = ViewBindings.findChildViewById(rootView, id);
      if (warningImageView == null) {
        break missingId;
      }

      return new MopWarningBinding((ConstraintLayout) rootView, mopWarningTextView, warningConstraintLayout,
          warningImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
