/*
 * Binds a money-back guarantee layout with a ConstraintLayout root and gives typed fields for an
 * inner layout, an image, a text, a payment security icon and a tooltip icon. bind finds the five
 * children by id in sequence and returns a binding only if all are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ViewIds;

public final class MoneyBackGuaranteeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this inner ConstraintLayout is found by an id lookup under the root, not
   * taken from the root itself.
   */
  @NonNull
  public final ConstraintLayout moneyBackLayout;

  @NonNull
  public final ImageView moneyBackImage;

  @NonNull
  public final TextView moneyBackText;

  @NonNull
  public final ImageView paymentSecurityIcon;

  @NonNull
  public final ImageView tooltipIcon;

  private MoneyBackGuaranteeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout moneyBackLayout, @NonNull ImageView moneyBackImage,
      @NonNull TextView moneyBackText, @NonNull ImageView paymentSecurityIcon,
      @NonNull ImageView tooltipIcon) {
    this.rootView = rootView;
    this.moneyBackLayout = moneyBackLayout;
    this.moneyBackImage = moneyBackImage;
    this.moneyBackText = moneyBackText;
    this.paymentSecurityIcon = paymentSecurityIcon;
    this.tooltipIcon = tooltipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView is cast to ConstraintLayout only in the final return, so a wrong root type is
   * detected only after all five lookups succeed.
   */
  @NonNull
  public static MoneyBackGuaranteeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.money_back_guarantee_constraint_layout;
      ConstraintLayout moneyBackLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (moneyBackLayout == null) {
        break missingId;
      }

      id = ViewIds.money_back_guarantee_image_view;
      ImageView moneyBackImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (moneyBackImage == null) {
        break missingId;
      }

      id = ViewIds.money_back_guarantee_text_view;
      TextView moneyBackText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (moneyBackText == null) {
        break missingId;
      }

      id = ViewIds.payment_security_image_view;
      ImageView paymentSecurityIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (paymentSecurityIcon == null) {
        break missingId;
      }

      id = ViewIds.tooltip_image_view;
      ImageView tooltipIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
        break missingId;
      }

      // Every field here is non-null, because any null lookup left the block before this point.
      return new MoneyBackGuaranteeBinding((ConstraintLayout) rootView, moneyBackLayout,
          moneyBackImage, moneyBackText, paymentSecurityIcon, tooltipIcon);
    }
    // id holds the id of the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
