/*
 * Binds fragment_teldetra_details into a holder for its ConstraintLayout root, a RecyclerView, a
 * shadow view and two nested bindings for included layouts. Both inflate and direct callers reach
 * bind. bind walks the views in a fixed order, passes each include to its own bind method as soon
 * as it is found, and throws naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_teldetra_details. Two of its fields are nested bindings for included
 * layouts, and each must match its own binding class.
 */
public final class FragmentTeldetraDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutConnectWithAstroBinding layoutConnectWithAstro;

  @NonNull
  public final RecyclerView rvTeldetraDetails;

  @NonNull
  public final ToolbarSecondaryBinding toolbar;

  @NonNull
  public final View toolbarShadowView;

  private FragmentTeldetraDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutConnectWithAstroBinding layoutConnectWithAstro,
      @NonNull RecyclerView rvTeldetraDetails, @NonNull ToolbarSecondaryBinding toolbar,
      @NonNull View toolbarShadowView) {
    this.rootView = rootView;
    this.layoutConnectWithAstro = layoutConnectWithAstro;
    this.rvTeldetraDetails = rvTeldetraDetails;
    this.toolbar = toolbar;
    this.toolbarShadowView = toolbarShadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeldetraDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so it takes layout params from parent without being
    // added. attachToParent true then adds it, and parent must be non-null for that.
    View root = inflater.inflate(LayoutIds.fragment_teldetra_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeldetraDetailsBinding bind(@NonNull View rootView) {
    // Each step keeps the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
      // This include is looked up first, so LayoutConnectWithAstroBinding.bind handles it before
      // rv_teldetraDetails is even checked. An exception from that nested bind escapes before the
      // remaining lookups run.
      id = ViewIds.layout_connect_with_astro;
      View layoutConnectWithAstro = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectWithAstro == null) {
        break missingId;
      }
      LayoutConnectWithAstroBinding binding_layoutConnectWithAstro = LayoutConnectWithAstroBinding.bind(layoutConnectWithAstro);

      id = ViewIds.rv_teldetraDetails;
      RecyclerView rvTeldetraDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvTeldetraDetails == null) {
        break missingId;
      }

      // This is the same id name that FragmentAstroListingBinding looks up. Here, though, the view
      // is wrapped with ToolbarSecondaryBinding, so the included layout behind this id must match
      // that class instead.
      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSecondaryBinding binding_toolbar = ToolbarSecondaryBinding.bind(toolbar);

      id = ViewIds.toolbar_shadow_view;
      View toolbarShadowView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShadowView == null) {
        break missingId;
      }

      // Every argument passed here has passed its null check, which is what keeps the @NonNull
      // fields true. The root cast requires a ConstraintLayout root.
      return new FragmentTeldetraDetailsBinding((ConstraintLayout) rootView,
          binding_layoutConnectWithAstro, rvTeldetraDetails, binding_toolbar, toolbarShadowView);
    }
    // This is reached only by break, with id holding the failing lookup. For example, if only the
    // shadow view is absent, id is ViewIds.toolbar_shadow_view, which getResourceName turns into a
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
