/*
 * Binds item_teldetra_details_delegate into a holder for its ConstraintLayout root, two image
 * views, a ViewPager2, a text view and a nested LayoutDetailSectionBinding. bind resolves them in
 * a fixed order, binds the include as soon as its root is found, and throws naming the first
 * missing id. inflate only creates the layout, attaches it on request and passes the root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_teldetra_details_delegate. It shares the layout_detail_section include with
 * the listing item through LayoutDetailSectionBinding.
 */
public final class ItemTeldetraDetailsDelegateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LayoutDetailSectionBinding layoutDetailSection;

  @NonNull
  public final TextView tvDescription;

  /**
   * The field is named viewPagerImageSlider, but bind looks it up under the id
   * veiwPagerImageSlider. Renaming the field leaves the id unchanged, and renaming the id means
   * updating that lookup.
   */
  @NonNull
  public final ViewPager2 viewPagerImageSlider;

  private ItemTeldetraDetailsDelegateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivRightArrow,
      @NonNull LayoutDetailSectionBinding layoutDetailSection, @NonNull TextView tvDescription,
      @NonNull ViewPager2 viewPagerImageSlider) {
    this.rootView = rootView;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.layoutDetailSection = layoutDetailSection;
    this.tvDescription = tvDescription;
    this.viewPagerImageSlider = viewPagerImageSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeldetraDetailsDelegateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. With attachToParent true it is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(LayoutIds.item_teldetra_details_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeldetraDetailsDelegateBinding bind(@NonNull View rootView) {
    // Each step keeps the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.iv_leftArrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = ViewIds.iv_rightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // This is the same include id used in ItemTeldetraDelegateBinding, and both classes wrap it
      // in LayoutDetailSectionBinding, so a change to that included layout affects both items.
      id = ViewIds.layout_detail_section;
      View layoutDetailSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailSection == null) {
        break missingId;
      }
      LayoutDetailSectionBinding binding_layoutDetailSection = LayoutDetailSectionBinding.bind(layoutDetailSection);

      id = ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // This is the last lookup, so a missing pager is reported only when all earlier views were
      // found.
      id = ViewIds.veiwPagerImageSlider;
      ViewPager2 viewPagerImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImageSlider == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeeded and the include was bound without
      // throwing. The cast still needs a ConstraintLayout root.
      return new ItemTeldetraDetailsDelegateBinding((ConstraintLayout) rootView, ivLeftArrow,
          ivRightArrow, binding_layoutDetailSection, tvDescription, viewPagerImageSlider);
    }
    // If only the pager is missing, id is ViewIds.veiwPagerImageSlider, and the message reports
    // that id's resource name, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
