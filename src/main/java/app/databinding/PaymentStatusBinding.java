/*
 * Binds an inflated layout with a ConstraintLayout root to eight typed child views: a next button
 * with its own progress bar, a warning text view, a progress background, a Group and three text
 * views. The constructor is private, so bind is the only way to get an instance. bind finds each
 * child under the root and either returns the finished binding or throws and names the first
 * absent id. It holds the references only and changes no view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zalvara.payments.widgets.WarningTextView;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final WarningTextView mopWarning;

  @NonNull
  public final ProgressBar pbButton;

  @NonNull
  public final View progressBackground;

  /**
   * This is a ConstraintLayout Group, a helper that shows or hides the views it references
   * together, so it is not a progress indicator itself like pbButton.
   */
  @NonNull
  public final Group progressbar;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubHeading;

  @NonNull
  public final TextView tvTotalPayablePaytm;

  private PaymentStatusBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull WarningTextView mopWarning, @NonNull ProgressBar pbButton,
      @NonNull View progressBackground, @NonNull Group progressbar, @NonNull TextView tvHeading,
      @NonNull TextView tvSubHeading, @NonNull TextView tvTotalPayablePaytm) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.mopWarning = mopWarning;
    this.pbButton = pbButton;
    this.progressBackground = progressBackground;
    this.progressbar = progressbar;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
    this.tvTotalPayablePaytm = tvTotalPayablePaytm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks the eight child views up in field order. The first one ViewBindings.findChildViewById returns null for ends the
   * search, and no later view is looked up. So a layout missing both btn_next and tvHeading
   * reports only btn_next.
   */
  @NonNull
  public static PaymentStatusBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // A break leaves the block with id set to the missing view's id; the return inside is the only
    // other way out.
    missingId: {
      id = ViewIds.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.mop_warning;
      WarningTextView mopWarning = ViewBindings.findChildViewById(rootView, id);
      if (mopWarning == null) {
        break missingId;
      }

      id = ViewIds.pb_button;
      ProgressBar pbButton = ViewBindings.findChildViewById(rootView, id);
      if (pbButton == null) {
        break missingId;
      }

      id = ViewIds.progress_background;
      View progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = ViewIds.progressbar;
      // A Group is a View subclass placed inside the ConstraintLayout, so it is found by id like
      // any other child.
      Group progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = ViewIds.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = ViewIds.tvSubHeading;
      TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = ViewIds.tvTotalPayablePaytm;
      TextView tvTotalPayablePaytm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayablePaytm == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all eight children were found.
      return new PaymentStatusBinding((ConstraintLayout) rootView, btnNext, mopWarning, pbButton,
          progressBackground, progressbar, tvHeading, tvSubHeading, tvTotalPayablePaytm);
    }
    // getResourceName gives the id's package-qualified name, in the form package:id/entry, for the
    // message; for example, a missing btnNext yields a name ending in id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
