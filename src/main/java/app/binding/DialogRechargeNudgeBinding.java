/*
 * Wraps the dialog_recharge_nudge layout in a typed holder for its root ConstraintLayout, a card
 * view and two image views. Callers either use inflate, which creates the layout detached and may
 * then add it to a parent, or call bind on a root that is already inflated. Both paths end in
 * bind, which looks up each view by id in a fixed order and either returns a complete binding or
 * throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRechargeNudgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivClose;

  private DialogRechargeNudgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView container, @NonNull AppCompatImageView ivBanner,
      @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.container = container;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeNudgeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the root gets layout params from the parent
    // without being added to it. Adding happens on the next line only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(LayoutIds.dialog_recharge_nudge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeNudgeBinding bind(@NonNull View rootView) {
    // Each step keeps the id it looks up, so a missing view can be reported by name.
    int id;
    // The labelled block is left by break on the first lookup that returns null, so id then holds
    // exactly that view's id. Reaching the return means all three views were found.
    missingId: {
      id = ViewIds.container;
      MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new DialogRechargeNudgeBinding((ConstraintLayout) rootView, container, ivBanner,
          ivClose);
    }
    // For example, if iv_close is absent, id still holds ViewIds.iv_close, and the message ends
    // with a resource name of the form package:id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
