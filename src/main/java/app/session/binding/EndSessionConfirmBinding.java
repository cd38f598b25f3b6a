/*
 * Binds the end-session confirmation layout: a ConstraintLayout holding yes and no buttons, a
 * close image and a heading text. inflate creates the tree and passes it to bind. bind resolves
 * the four views by ID in order and throws if one is missing, so a returned instance holds all
 * four.
 */
package app.session.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EndSessionConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final MaterialButton yesButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final MaterialTextView headingText;

  private EndSessionConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton noButton, @NonNull MaterialButton yesButton,
      @NonNull ImageView closeImage, @NonNull MaterialTextView headingText) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.yesButton = yesButton;
    this.closeImage = closeImage;
    this.headingText = headingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndSessionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.zaltedor_end_session_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndSessionConfirmBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the missing view.
    int id;
    // Each null check breaks out of this labeled block; the return inside is reached only after
    // all four views are found.
    missingId: {
      id = ViewIds.btn_no;
      MaterialButton noButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = ViewIds.btn_yes;
      MaterialButton yesButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIds.tv_heading;
      MaterialTextView headingText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      // The root cast happens only here, after every child is found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new EndSessionConfirmBinding((ConstraintLayout) rootView, noButton, yesButton,
          closeImage, headingText);
    }
    // Converts the ID left in id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
