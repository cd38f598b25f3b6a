/*
 * Binds an already inflated layout whose root is a ConstraintLayout, keeping typed references to
 * four child views and a nested MopWarningBinding for one more child. bind looks up each child by
 * id under the given root. If all are found it builds the instance; otherwise it throws and names
 * the first absent id. The class only holds references and sets no text or state on the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayWithPaytmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final AppCompatButton payWithPaytmButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MopWarningBinding warningTextLayout;

  private PayWithPaytmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView headingTextView,
      @NonNull AppCompatButton payWithPaytmButton, @NonNull ProgressBar progressBar,
      @NonNull MopWarningBinding warningTextLayout) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.headingTextView = headingTextView;
    this.payWithPaytmButton = payWithPaytmButton;
    this.progressBar = progressBar;
    this.warningTextLayout = warningTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWithPaytmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw below, with id still holding the id that was not
    // found; finishing normally returns from inside the block.
    missingId: {
      id = ViewIds.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = ViewIds.heading_text_view;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = ViewIds.pay_with_paytm_button;
      AppCompatButton payWithPaytmButton = ViewBindings.findChildViewById(rootView, id);
      if (payWithPaytmButton == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.warning_text_layout;
      View warningTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningTextLayout == null) {
        break missingId;
      }
      // That child view is wrapped by MopWarningBinding.bind, so any check on the views inside it
      // is left to that call.
      MopWarningBinding binding_warningTextLayout = MopWarningBinding.bind(warningTextLayout);

      // The root cast comes only after every child is found, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new PayWithPaytmBinding((ConstraintLayout) rootView, descriptionTextView, headingTextView, payWithPaytmButton, progressBar, binding_warningTextLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
