/*
 * Inflates and binds a products item whose root is a LinearLayout holding a background view, a
 * DotsView indicator and a RecyclerView of plans. inflate always inflates the layout detached,
 * optionally adds the root to the parent, and returns the result of bind. bind looks up the three
 * children by id in order. It either builds the binding or throws a NullPointerException that
 * names the first missing child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.payments.screens.pp1.ui.adapter.delegates.product_details.products_indicator.DotsView;

import app.resources2.Layout2;
import app.resources2.ViewIds;

public final class ProductsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final DotsView indicator;

  @NonNull
  public final RecyclerView plansList;

  private ProductsBinding(@NonNull LinearLayout rootView, @NonNull View backgroundView,
      @NonNull DotsView indicator, @NonNull RecyclerView plansList) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.indicator = indicator;
    this.plansList = plansList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.item_products, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The background is looked up as a plain View, so any view type with that id passes. The
   * indicator and the list are cast to DotsView and RecyclerView, and the casts throw
   * ClassCastException if the id points at another type.
   */
  @NonNull
  public static ProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.background;
      View backgroundView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = ViewIds.indicator;
      DotsView indicator = (DotsView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ViewIds.rv_plans;
      RecyclerView plansList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (plansList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new ProductsBinding((LinearLayout) rootView, backgroundView, indicator, plansList);
    }
    // id holds the first of background, indicator or rv_plans that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
