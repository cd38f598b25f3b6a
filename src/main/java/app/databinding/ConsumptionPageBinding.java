/*
 * Declares the typed view fields of the consumption page for data binding. The shorter inflate
 * overload fills in the default binding component and delegates to the longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.Layout2;

/**
 * Declares only the four views of the consumption page. inflate returns a concrete subclass built
 * by ViewDataBinding.
 */
public abstract class ConsumptionPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  /**
   * Parameters come as text, text, image, image, which differs from the order the fields are
   * declared in. Because each pair shares a type, passing a pair swapped would compile but bind
   * the wrong views.
   */
  protected ConsumptionPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatImageView iconView,
      AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.iconView = iconView;
  }

  @NonNull
  public static ConsumptionPageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component was registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsumptionPageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot is passed straight through, so when it is true the inflater itself attaches the
    // view to root.
    return ViewDataBinding.inflateInternal(inflater, Layout2.layout_consumption_page, root,
        attachToRoot, component);
  }
}
