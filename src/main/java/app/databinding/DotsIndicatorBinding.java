/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes that same LinearLayout both
 * as the root and as container. inflate builds the view and passes it to bind, which checks and
 * casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.resources2.Layout2;
import androidx.viewbinding.ViewBinding;

public final class DotsIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private DotsIndicatorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new view itself, not the parent, and bind needs that view;
    // adding it afterwards still attaches it.
    View root = inflater.inflate(Layout2.dots_indicator_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotsIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container, so both fields hold one object; a root of another type throws
    // ClassCastException here.
    LinearLayout container = (LinearLayout) rootView;

    return new DotsIndicatorBinding((LinearLayout) rootView, container);
  }
}
