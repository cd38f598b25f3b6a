/*
 * Declares the data-binding base type for the layout_upi_apps layout and holds its five child
 * views as final fields set through the constructor. inflate and inflateInternal ask
 * ViewDataBinding to inflate that layout and cast the binding it creates to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.Layout2;

/**
 * Holds the Views with IDs from the "layout_upi_apps" Layout XML file.
 */
public abstract class UpiAppsBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvAnotherPayment;

  @NonNull
  public final ImageView imgUpiAppsNotFound;

  @NonNull
  public final TextView tvNoUpiAppsFound;

  @NonNull
  public final TextView tvNoUpiAppsFoundOops;

  @NonNull
  public final RecyclerView upiAppList;

  /**
   * Subclasses must pass views in this order: the not-found image, the another-payment text, the
   * no-apps text, the oops text, then the list. The parameter names differ from the fields they
   * fill.
   */
  protected UpiAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView notFoundImage, TextView anotherPaymentText, TextView noAppsFoundText,
      TextView noAppsFoundOopsText, RecyclerView upiAppList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUpiAppsNotFound = notFoundImage;
    this.tvAnotherPayment = anotherPaymentText;
    this.tvNoUpiAppsFound = noAppsFoundText;
    this.tvNoUpiAppsFoundOops = noAppsFoundOopsText;
    this.upiAppList = upiAppList;
  }

  /**
   * Passes the component from DataBindingUtil.getDefaultComponent() through to inflateInternal.
   */
  @NonNull
  public static UpiAppsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpiAppsBinding inflateInternal(@NonNull LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot, Object component) {
    // Throws ClassCastException if the binding made for this layout id is not a subtype of
    // UpiAppsBinding.
    return (UpiAppsBinding) ViewDataBinding.inflateInternal(
            inflater, Layout2.layout_upi_apps, root, attachToRoot, component);
  }
}
