/*
 * Declares the abstract data-binding class for the layout Layout2.layout_payment_product_details,
 * which holds an app bar, a toolbar, a title text, a list, a continue button and that button's
 * container as final public fields. Instances come from the inflate methods, which defer to
 * ViewDataBinding.inflateInternal with this layout's id. PaymentProductDetailsBindingImpl maps the
 * views into numbered slots and passes them to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.resources2.Layout2;

public abstract class PaymentProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnUpgradeContinue;

  @NonNull
  public final ConstraintLayout continueButtonLayout;

  @NonNull
  public final RecyclerView rvProductDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  protected PaymentProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnUpgradeContinue, ConstraintLayout continueButtonLayout,
      RecyclerView rvProductDetails, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnUpgradeContinue = btnUpgradeContinue;
    this.continueButtonLayout = continueButtonLayout;
    this.rvProductDetails = rvProductDetails;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PaymentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, so this gives the same result as calling the four-argument
    // overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. It passes the layout id, root, attach flag and component unchanged to ViewDataBinding.inflateInternal and
   * returns its result.
   */
  @NonNull
  @Deprecated
  public static PaymentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, Layout2.layout_payment_product_details, root, attachToRoot, component);
  }
}
