/*
 * Creates or binds the FAQ item layout: a ConstraintLayout root holding a header, a help
 * description, a card, a RecyclerView, and text for the country, the phone number and a closing
 * prompt. inflate builds the view from the layout resource and then delegates to bind. bind looks
 * up all seven children by id and returns a binding only if every one exists. getRoot returns the
 * inflated or given root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.Layout2;
import app.resources2.ViewIds;

public final class PaymentProductFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryNameTextView;

  @NonNull
  public final CardView cvFaqs;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final RecyclerView rvFqas;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHelpDescription;

  @NonNull
  public final TextView tvStilNeedHelp;

  private PaymentProductFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryNameTextView, @NonNull CardView cvFaqs,
      @NonNull TextView phoneNumberTextView, @NonNull RecyclerView rvFqas,
      @NonNull TextView tvHeader, @NonNull TextView tvHelpDescription,
      @NonNull TextView tvStilNeedHelp) {
    this.rootView = rootView;
    this.countryNameTextView = countryNameTextView;
    this.cvFaqs = cvFaqs;
    this.phoneNumberTextView = phoneNumberTextView;
    this.rvFqas = rvFqas;
    this.tvHeader = tvHeader;
    this.tvHelpDescription = tvHelpDescription;
    this.tvStilNeedHelp = tvStilNeedHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentProductFaqBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new item's root rather than the
    // parent, which bind needs. Attaching, when asked, is done by hand on the next lines. Passing
    // the parent still lets the inflater use its layout params.
    View root = inflater.inflate(Layout2.item_payment_product_faq, parent, false);
    if (attachToParent) {
      // Runs before bind, so a layout missing a child is already in the parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentProductFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.countryNameTextView;
      TextView countryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTextView == null) {
        break missingId;
      }

      id = ViewIds.cv_faqs;
      CardView cvFaqs = ViewBindings.findChildViewById(rootView, id);
      if (cvFaqs == null) {
        break missingId;
      }

      id = ViewIds.rv_fqas;
      RecyclerView rvFqas = ViewBindings.findChildViewById(rootView, id);
      if (rvFqas == null) {
        break missingId;
      }

      id = ViewIds.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = ViewIds.tv_help_description;
      TextView tvHelpDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpDescription == null) {
        break missingId;
      }

      // The id tv_phone_number fills phoneNumberTextView, which is the third constructor argument
      // even though it is looked up sixth.
      id = ViewIds.tv_phone_number;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = ViewIds.tv_stil_need_help;
      TextView tvStilNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvStilNeedHelp == null) {
        break missingId;
      }

      // Five of the arguments are TextViews, so the compiler cannot catch a swap; each must match
      // its constructor position.
      return new PaymentProductFaqBinding((ConstraintLayout) rootView, countryNameTextView, cvFaqs,
          phoneNumberTextView, rvFqas, tvHeader, tvHelpDescription, tvStilNeedHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
