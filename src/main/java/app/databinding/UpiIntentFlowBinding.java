/*
 * Binds an inflated, ConstraintLayout-rooted layout for a UPI payment step to seventeen typed
 * child views: a card container, a RelativeLayout, three static images, a VPA input layout with
 * its edit text, several text views, a warning view, a next button and progress views. The
 * constructor is private, so bind is the only way to get an instance. It looks up each id under
 * the root in field order and either returns a binding that holds all seventeen or throws and
 * names the first id not found. No listener, text or visibility is set here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.payments.widgets.WarningTextView;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpiIntentFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cvIntentFlowContainer;

  @NonNull
  public final TextInputEditText etVpa;

  @NonNull
  public final AppCompatImageView imgStaticBhim;

  @NonNull
  public final AppCompatImageView imgStaticPhonePe;

  @NonNull
  public final AppCompatImageView imgStaticTez;

  @NonNull
  public final WarningTextView mopWarning;

  @NonNull
  public final View progressBackground;

  /**
   * progressBar is a ProgressBar found by progress_bar, while progressbar below is a Group found
   * by progressbar. These are two separate views, and mixing up their ids ends in a
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Group progressbar;

  @NonNull
  public final RelativeLayout rlUpiIntentFlow;

  @NonNull
  public final TextInputLayout tlVpa;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvVpa;

  @NonNull
  public final TextView upiIntentHeadingTextView;

  /**
   * Private, and its parameters follow field order, so bind must pass the seventeen views in
   * exactly this sequence.
   */
  private UpiIntentFlowBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull CardView cvIntentFlowContainer, @NonNull TextInputEditText etVpa,
      @NonNull AppCompatImageView imgStaticBhim, @NonNull AppCompatImageView imgStaticPhonePe,
      @NonNull AppCompatImageView imgStaticTez, @NonNull WarningTextView mopWarning,
      @NonNull View progressBackground, @NonNull ProgressBar progressBar,
      @NonNull Group progressbar, @NonNull RelativeLayout rlUpiIntentFlow,
      @NonNull TextInputLayout tlVpa, @NonNull TextView tvInfo, @NonNull TextView tvOr,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvVpa,
      @NonNull TextView upiIntentHeadingTextView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cvIntentFlowContainer = cvIntentFlowContainer;
    this.etVpa = etVpa;
    this.imgStaticBhim = imgStaticBhim;
    this.imgStaticPhonePe = imgStaticPhonePe;
    this.imgStaticTez = imgStaticTez;
    this.mopWarning = mopWarning;
    this.progressBackground = progressBackground;
    this.progressBar = progressBar;
    this.progressbar = progressbar;
    this.rlUpiIntentFlow = rlUpiIntentFlow;
    this.tlVpa = tlVpa;
    this.tvInfo = tvInfo;
    this.tvOr = tvOr;
    this.tvTotalAmount = tvTotalAmount;
    this.tvVpa = tvVpa;
    this.upiIntentHeadingTextView = upiIntentHeadingTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpiIntentFlowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // A break jumps to the throw after this block with id still naming the view that was not
    // found; reaching the end returns from inside the block instead.
    missingId: {
      id = ViewIds.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.cv_intent_flow_container;
      CardView cvIntentFlowContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvIntentFlowContainer == null) {
        break missingId;
      }

      id = ViewIds.et_vpa;
      // findChildViewById is generic, so the view's real class is checked only by the cast on this
      // assignment; a view with this id but of another type throws ClassCastException and never
      // reaches the null check.
      TextInputEditText etVpa = ViewBindings.findChildViewById(rootView, id);
      if (etVpa == null) {
        break missingId;
      }

      // The three image lookups run in fixed order, so if several images are absent the message
      // names img_static_bhim first.
      id = ViewIds.img_static_bhim;
      AppCompatImageView imgStaticBhim = ViewBindings.findChildViewById(rootView, id);
      if (imgStaticBhim == null) {
        break missingId;
      }

      id = ViewIds.img_static_phone_pe;
      AppCompatImageView imgStaticPhonePe = ViewBindings.findChildViewById(rootView, id);
      if (imgStaticPhonePe == null) {
        break missingId;
      }

      id = ViewIds.img_static_tez;
      AppCompatImageView imgStaticTez = ViewBindings.findChildViewById(rootView, id);
      if (imgStaticTez == null) {
        break missingId;
      }

      id = ViewIds.mop_warning;
      WarningTextView mopWarning = ViewBindings.findChildViewById(rootView, id);
      if (mopWarning == null) {
        break missingId;
      }

      id = ViewIds.progress_background;
      View progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A Group is a View subclass placed in the ConstraintLayout, so it is looked up like any
      // other child.
      id = ViewIds.progressbar;
      Group progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = ViewIds.rl_upi_intent_flow;
      RelativeLayout rlUpiIntentFlow = ViewBindings.findChildViewById(rootView, id);
      if (rlUpiIntentFlow == null) {
        break missingId;
      }

      id = ViewIds.tl_vpa;
      TextInputLayout tlVpa = ViewBindings.findChildViewById(rootView, id);
      if (tlVpa == null) {
        break missingId;
      }

      id = ViewIds.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = ViewIds.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = ViewIds.tv_vpa;
      TextView tvVpa = ViewBindings.findChildViewById(rootView, id);
      if (tvVpa == null) {
        break missingId;
      }

      id = ViewIds.upi_intent_heading_text_view;
      TextView upiIntentHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (upiIntentHeadingTextView == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all seventeen children were found.
      return new UpiIntentFlowBinding((ConstraintLayout) rootView, btnNext, cvIntentFlowContainer,
          etVpa, imgStaticBhim, imgStaticPhonePe, imgStaticTez, mopWarning, progressBackground,
          progressBar, progressbar, rlUpiIntentFlow, tlVpa, tvInfo, tvOr, tvTotalAmount, tvVpa,
          upiIntentHeadingTextView);
    }
    // Reached only through a break; getResourceName turns id into the package:type/entry form used
    // in the message, for example a name ending in id/tv_vpa when tvVpa was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind need no throws clause or catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
