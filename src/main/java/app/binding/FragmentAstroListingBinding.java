/*
 * Binds fragment_astro_listing to a holder for its CoordinatorLayout root, a RecyclerView, a
 * SwipeRefreshLayout, a shadow view and a nested ToolbarBinding. inflate creates the layout
 * detached, optionally adds it to the parent, and hands the root to bind. bind resolves each child
 * in turn and builds the binding only when every lookup succeeds. The first absent view ends the
 * search with an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAstroListingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvBranolio;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View toolbarShadowView;

  private FragmentAstroListingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvBranolio, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarBinding toolbar, @NonNull View toolbarShadowView) {
    this.rootView = rootView;
    this.rvBranolio = rvBranolio;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarShadowView = toolbarShadowView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAstroListingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the unattached root to parent afterwards, so parent must not be
    // null in that case.
    View root = inflater.inflate(LayoutIds.fragment_astro_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAstroListingBinding bind(@NonNull View rootView) {
    // Each step keeps the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one is
      // reported, which here would be rv_branolio.
      id = ViewIds.rv_branolio;
      RecyclerView rvBranolio = ViewBindings.findChildViewById(rootView, id);
      if (rvBranolio == null) {
        break missingId;
      }

      id = ViewIds.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // The toolbar is fetched as a plain View because it is the root of an included layout.
      // ToolbarBinding.bind then handles it, and any exception it throws propagates out of this
      // method before toolbar_shadow_view is checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = ViewIds.toolbar_shadow_view;
      View toolbarShadowView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadowView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so the layout must keep that root type for bind to
      // succeed. A different root type throws ClassCastException even though every child was
      // found.
      return new FragmentAstroListingBinding((CoordinatorLayout) rootView, rvBranolio,
          swipeRefresh, binding_toolbar, toolbarShadowView);
    }
    // id holds the last value assigned before the break; for example, if only the shadow view is
    // missing, the message names toolbar_shadow_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
