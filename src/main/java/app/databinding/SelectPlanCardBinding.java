/*
 * Binds a plan selection card whose root is a CardView and exposes an inner ConstraintLayout plus
 * per-month, amount and duration texts. bind finds four children by id and takes the card itself
 * from the root. It builds the binding only when every lookup returns a view; a missing one ends
 * in a NullPointerException carrying its resource name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ViewIds;

public final class SelectPlanCardBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout selectPlanLayout;

  /**
   * This holds the root CardView again, so getRoot and planCard return the same object.
   */
  @NonNull
  public final CardView planCard;

  @NonNull
  public final TextView perMonthAmountText;

  @NonNull
  public final TextView planAmountText;

  @NonNull
  public final TextView planDurationText;

  private SelectPlanCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout selectPlanLayout, @NonNull CardView planCard,
      @NonNull TextView perMonthAmountText, @NonNull TextView planAmountText,
      @NonNull TextView planDurationText) {
    this.rootView = rootView;
    this.selectPlanLayout = selectPlanLayout;
    this.planCard = planCard;
    this.perMonthAmountText = perMonthAmountText;
    this.planAmountText = planAmountText;
    this.planDurationText = planDurationText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order cl_select_plan, tv_per_month_amount, tv_plan_amount,
   * tv_plan_duration. The first null stops the method and its id is reported.
   */
  @NonNull
  public static SelectPlanCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.cl_select_plan;
      ConstraintLayout selectPlanLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (selectPlanLayout == null) {
        break missingId;
      }

      // rootView must be a CardView. This cast comes after the first lookup and throws
      // ClassCastException otherwise.
      CardView planCard = (CardView) rootView;

      id = ViewIds.tv_per_month_amount;
      TextView perMonthAmountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (perMonthAmountText == null) {
        break missingId;
      }

      id = ViewIds.tv_plan_amount;
      TextView planAmountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (planAmountText == null) {
        break missingId;
      }

      id = ViewIds.tv_plan_duration;
      TextView planDurationText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (planDurationText == null) {
        break missingId;
      }

      return new SelectPlanCardBinding((CardView) rootView, selectPlanLayout, planCard,
          perMonthAmountText, planAmountText, planDurationText);
    }
    // This is reached only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
