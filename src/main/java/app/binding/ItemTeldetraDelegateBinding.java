/*
 * Binds item_teldetra_delegate, a MaterialCardView holding two buttons, a divider, an image, three
 * text views and an included detail section. inflate creates the layout detached, optionally adds
 * it to parent, and passes its root to bind. bind looks up the children in order and passes the
 * include to LayoutDetailSectionBinding. It then either returns a complete binding or throws
 * naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_teldetra_delegate. The root MaterialCardView is exposed both through getRoot
 * and through the cardView field.
 */
public final class ItemTeldetraDelegateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnChat;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivAstroProfileBanner;

  @NonNull
  public final LayoutDetailSectionBinding layoutDetailSection;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView tvAvailableIn;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvPrice;

  private ItemTeldetraDelegateBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCall, @NonNull MaterialButton btnChat, @NonNull View divider,
      @NonNull AppCompatImageView ivAstroProfileBanner,
      @NonNull LayoutDetailSectionBinding layoutDetailSection, @NonNull MaterialCardView cardView,
      @NonNull TextView tvAvailableIn, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.divider = divider;
    this.ivAstroProfileBanner = ivAstroProfileBanner;
    this.layoutDetailSection = layoutDetailSection;
    this.cardView = cardView;
    this.tvAvailableIn = tvAvailableIn;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeldetraDelegateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned unattached. With true it is added to parent,
    // which must then be non-null.
    View root = inflater.inflate(LayoutIds.item_teldetra_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeldetraDelegateBinding bind(@NonNull View rootView) {
    // Each step keeps the id it looks up, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this sequence, so with several views missing only btn_call, the first one,
      // would be reported.
      id = ViewIds.btn_call;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = ViewIds.btn_chat;
      MaterialButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.iv_astroProfileBanner;
      AppCompatImageView ivAstroProfileBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivAstroProfileBanner == null) {
        break missingId;
      }

      id = ViewIds.layout_detail_section;
      // This is fetched as a plain View because it is the root of an included layout.
      // LayoutDetailSectionBinding.bind handles it, and any exception from there propagates before
      // tv_available_in is checked.
      View layoutDetailSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailSection == null) {
        break missingId;
      }
      LayoutDetailSectionBinding binding_layoutDetailSection = LayoutDetailSectionBinding.bind(layoutDetailSection);

      // No lookup is needed here because the root is the card. The cast runs before the remaining
      // lookups, so a root of another class throws ClassCastException even if later views are
      // missing.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = ViewIds.tv_available_in;
      // findChildViewById searches only below the root, so these text views must be descendants of
      // the card, not the card itself.
      TextView tvAvailableIn = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableIn == null) {
        break missingId;
      }

      id = ViewIds.tv_discountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = ViewIds.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardView, so both fields always refer to the
      // same object.
      return new ItemTeldetraDelegateBinding((MaterialCardView) rootView, btnCall, btnChat,
          divider, ivAstroProfileBanner, binding_layoutDetailSection, cardView, tvAvailableIn,
          tvDiscountPrice, tvPrice);
    }
    // For example, a layout lacking tv_price reaches here with id equal to ViewIds.tv_price, and
    // the message ends with package:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
