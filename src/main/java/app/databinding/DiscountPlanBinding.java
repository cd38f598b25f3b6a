/*
 * Binds a discount plan card whose root is a CardView and gives typed access to its discount,
 * per-month, duration and price texts, an inner plan layout and a top stripe view. The static bind
 * method looks up each child by id in a fixed order and builds the binding through the private
 * constructor only if all are found. The root is exposed both by getRoot and as planCard. If any
 * child is absent, bind throws a NullPointerException that names the first id it could not find.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ViewIds;

public final class DiscountPlanBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView discountAmountText;

  @NonNull
  public final TextView perMonthAmountText;

  @NonNull
  public final TextView planDurationText;

  @NonNull
  public final TextView planPriceText;

  /**
   * This is the same object as the root: bind fills it by casting rootView, not by looking up an
   * id.
   */
  @NonNull
  public final CardView planCard;

  @NonNull
  public final ConstraintLayout selectPlanLayout;

  @NonNull
  public final View topStripe;

  private DiscountPlanBinding(@NonNull CardView rootView, @NonNull TextView discountAmountText,
      @NonNull TextView perMonthAmountText, @NonNull TextView planDurationText,
      @NonNull TextView planPriceText, @NonNull CardView planCard,
      @NonNull ConstraintLayout selectPlanLayout, @NonNull View topStripe) {
    this.rootView = rootView;
    this.discountAmountText = discountAmountText;
    this.perMonthAmountText = perMonthAmountText;
    this.planDurationText = planDurationText;
    this.planPriceText = planPriceText;
    this.planCard = planCard;
    this.selectPlanLayout = selectPlanLayout;
    this.topStripe = topStripe;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * rootView must be a CardView, or the planCard cast throws ClassCastException after the first
   * four lookups. Each step writes its id into id before searching, so on failure id still holds
   * the id whose lookup returned null.
   */
  @NonNull
  public static DiscountPlanBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. Every break skips the return and falls through to the error below,
    // so that code runs only when a required view is missing.
    missingId: {
      id = ViewIds.discountAmountTextView;
      TextView discountAmountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (discountAmountText == null) {
        break missingId;
      }

      id = ViewIds.perMonthAmountTextView;
      TextView perMonthAmountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (perMonthAmountText == null) {
        break missingId;
      }

      id = ViewIds.planDurationTextView;
      TextView planDurationText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (planDurationText == null) {
        break missingId;
      }

      id = ViewIds.planPriceTextView;
      TextView planPriceText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (planPriceText == null) {
        break missingId;
      }

      // This view is taken from the root rather than looked up, so no id is recorded and this step
      // cannot trigger the missing-view error.
      CardView planCard = (CardView) rootView;

      id = ViewIds.selectPlanConstraintLayout;
      ConstraintLayout selectPlanLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectPlanLayout == null) {
        break missingId;
      }

      id = ViewIds.topStripeView;
      View topStripe = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topStripe == null) {
        break missingId;
      }

      return new DiscountPlanBinding((CardView) rootView, discountAmountText, perMonthAmountText,
          planDurationText, planPriceText, planCard, selectPlanLayout, topStripe);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
