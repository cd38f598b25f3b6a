/*
 * Binds a ConstraintLayout root to the eleven required views of a price card. These are a Space, a
 * benefits RecyclerView, a FrameLayout for a tag, and eight TextViews for the product name, tag,
 * prices, duration, discount and offer subtext. bind looks up each child in a fixed order and
 * stops at the first one that is absent. Otherwise it passes all eleven to the private constructor
 * in that constructor's own parameter order. getRoot returns the root given to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class PriceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Space takes up layout room but draws nothing; it is still required, so bind fails if the
   * layout drops it.
   */
  @NonNull
  public final Space afterDurationSpace;

  @NonNull
  public final RecyclerView benefitsRecyclerView;

  @NonNull
  public final FrameLayout frameLayoutTag;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final TextView offerSubtextTextView;

  @NonNull
  public final TextView originalPriceTextView;

  @NonNull
  public final TextView priceDurationTextView;

  @NonNull
  public final TextView priceWithDurationTextView;

  @NonNull
  public final TextView productTagTextView;

  @NonNull
  public final TextView tvProductName;

  private PriceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space afterDurationSpace, @NonNull RecyclerView benefitsRecyclerView,
      @NonNull FrameLayout frameLayoutTag, @NonNull TextView priceTextView,
      @NonNull TextView discountTextView, @NonNull TextView offerSubtextTextView,
      @NonNull TextView originalPriceTextView, @NonNull TextView priceDurationTextView,
      @NonNull TextView priceWithDurationTextView, @NonNull TextView productTagTextView,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.afterDurationSpace = afterDurationSpace;
    this.benefitsRecyclerView = benefitsRecyclerView;
    this.frameLayoutTag = frameLayoutTag;
    this.priceTextView = priceTextView;
    this.discountTextView = discountTextView;
    this.offerSubtextTextView = offerSubtextTextView;
    this.originalPriceTextView = originalPriceTextView;
    this.priceDurationTextView = priceDurationTextView;
    this.priceWithDurationTextView = priceWithDurationTextView;
    this.productTagTextView = productTagTextView;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, which is not the field order. If tv_price and tv_tag are
    // both absent, the message names tv_price, since it is checked seventh and tv_tag last.
    missingId: {
      id = ViewIds.after_duration_space;
      Space afterDurationSpace = ViewBindings.findChildViewById(rootView, id);
      if (afterDurationSpace == null) {
        break missingId;
      }

      id = ViewIds.frame_layout_tag;
      FrameLayout frameLayoutTag = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTag == null) {
        break missingId;
      }

      id = ViewIds.rv_benefits;
      RecyclerView benefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.tv_discount;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = ViewIds.tv_offer_subtext;
      TextView offerSubtextTextView = ViewBindings.findChildViewById(rootView, id);
      if (offerSubtextTextView == null) {
        break missingId;
      }

      id = ViewIds.tv_original_price;
      TextView originalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTextView == null) {
        break missingId;
      }

      id = ViewIds.tv_price;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = ViewIds.tv_price_duration;
      TextView priceDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceDurationTextView == null) {
        break missingId;
      }

      // tv_price_per_month fills priceWithDurationTextView. Likewise, tv_tag below fills
      // productTagTextView and rv_benefits above fills benefitsRecyclerView, so renaming a field
      // or an id means checking both sides.
      id = ViewIds.tv_price_per_month;
      TextView priceWithDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceWithDurationTextView == null) {
        break missingId;
      }

      id = ViewIds.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = ViewIds.tv_tag;
      TextView productTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTagTextView == null) {
        break missingId;
      }

      // Eight arguments are TextViews, so a swap still compiles but points a field at the wrong
      // view. Keep each TextView in its constructor position: price, discount, offer subtext,
      // original price, duration, price-with-duration, tag, name. A non-ConstraintLayout root
      // throws ClassCastException here.
      return new PriceDetailsBinding((ConstraintLayout) rootView, afterDurationSpace,
          benefitsRecyclerView, frameLayoutTag, priceTextView, discountTextView, offerSubtextTextView,
          originalPriceTextView, priceDurationTextView, priceWithDurationTextView, productTagTextView,
          tvProductName);
    }
    // Resources.getResourceName turns the numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
