/*
 * Inflates and binds one FAQ row whose root is a ConstraintLayout holding a collapse button, an
 * arrow image, header and description texts and a divider. inflate creates the row from its layout
 * and hands it to bind. bind casts the root first and then finds the five children by id. A
 * missing child ends bind with a NullPointerException that names the absent view's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources2.Layout2;
import app.resources2.ViewIds;

public final class PaymentFaqBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same view as the root, obtained by a cast rather than by an id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FloatingActionButton collapseButton;

  @NonNull
  public final ImageView bottomArrow;

  @NonNull
  public final TextView faqDescriptionText;

  @NonNull
  public final TextView faqHeaderText;

  @NonNull
  public final View mainDivider;

  private PaymentFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FloatingActionButton collapseButton,
      @NonNull ImageView bottomArrow, @NonNull TextView faqDescriptionText,
      @NonNull TextView faqHeaderText, @NonNull View mainDivider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.collapseButton = collapseButton;
    this.bottomArrow = bottomArrow;
    this.faqDescriptionText = faqDescriptionText;
    this.faqHeaderText = faqHeaderText;
    this.mainDivider = mainDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFaqBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching is deferred, so the view
    // returned here is the row itself.
    View root = inflater.inflate(Layout2.row_payment_faq, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup, rather than on the missing-view path below.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.fabCollapse;
      FloatingActionButton collapseButton = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = ViewIds.iv_bottom_arrow;
      ImageView bottomArrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bottomArrow == null) {
        break missingId;
      }

      id = ViewIds.tvFaqDesc;
      TextView faqDescriptionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (faqDescriptionText == null) {
        break missingId;
      }

      id = ViewIds.tvFaqHeader;
      TextView faqHeaderText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (faqHeaderText == null) {
        break missingId;
      }

      id = ViewIds.viewMainDivider;
      View mainDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mainDivider == null) {
        break missingId;
      }

      return new PaymentFaqBinding((ConstraintLayout) rootView, contentLayout, collapseButton,
          bottomArrow, faqDescriptionText, faqHeaderText, mainDivider);
    }
    // This is reachable only by break. The message uses the name of the first id that was not
    // found, checked in the order collapse button, arrow, description, header, divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
