/*
 * Abstract data-binding base that keeps nine views as final public fields: a toolbar, a card view
 * with a LinearLayout list, three text views, a continue button, a progress bar and the
 * ConstraintLayout root. ThankYouFragmentBindingImpl fills them from its slot array, passing slot
 * 0 as thankYouFragment and a local field count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThankYouFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final CardView orderDetailsCardView;

  @NonNull
  public final LinearLayout orderItemListLinearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView salesPhoneNumberTextView;

  /**
   * The subclass passes the root view, slot 0, here, so this field and getRoot refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout thankYouFragment;

  @NonNull
  public final Toolbar toolbarThankYouFragment;

  protected ThankYouFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, TextView descriptionTextView, TextView helpTextView,
      CardView orderDetailsCardView, LinearLayout orderItemListLinearLayout,
      ProgressBar progressBar, TextView salesPhoneNumberTextView,
      ConstraintLayout thankYouFragment, Toolbar toolbarThankYouFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.descriptionTextView = descriptionTextView;
    this.helpTextView = helpTextView;
    this.orderDetailsCardView = orderDetailsCardView;
    this.orderItemListLinearLayout = orderItemListLinearLayout;
    this.progressBar = progressBar;
    this.salesPhoneNumberTextView = salesPhoneNumberTextView;
    this.thankYouFragment = thankYouFragment;
    this.toolbarThankYouFragment = toolbarThankYouFragment;
  }
}
