/*
 * Inflates or binds a product indicator layout that is a single TextView. bind wraps that view, so
 * getRoot and indicatorText return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources2.Layout2;

public final class ProductIndicatorBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView indicatorText;

  private ProductIndicatorBinding(@NonNull TextView rootView, @NonNull TextView indicatorText) {
    this.rootView = rootView;
    this.indicatorText = indicatorText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.product_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductIndicatorBinding bind(@NonNull View rootView) {
    // A null root is the one failure here with no child id to report; the message is just
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws ClassCastException.
    TextView indicatorText = (TextView) rootView;

    return new ProductIndicatorBinding((TextView) rootView, indicatorText);
  }
}
