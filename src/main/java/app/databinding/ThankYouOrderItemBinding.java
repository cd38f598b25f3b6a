/*
 * Data-binding class for a thank-you page order list item with title and subtitle texts. Because
 * the class is abstract, the static inflate methods go through ViewDataBinding.inflateInternal,
 * which creates the concrete binding registered for the layout.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources2.Layout2;

public abstract class ThankYouOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected ThankYouOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ThankYouOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, passing the value from DataBindingUtil.getDefaultComponent() as component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThankYouOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the returned binding's root is detached.
    // The generic result is cast to this type.
    return ((ThankYouOrderItemBinding)inflateInternal(inflater, Layout2.thank_you_page_order_list_item, null, false, component));
  }
}
