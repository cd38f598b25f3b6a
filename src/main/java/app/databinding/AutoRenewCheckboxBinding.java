/*
 * Binds a ConstraintLayout root to eight required child views: a layout and text for the
 * auto-renew row, a MaterialCheckBox, a divider, an arrow image, and an icon container with a logo
 * image and name text. bind looks each child up by id in a fixed order and stops at the first one
 * that is absent. Otherwise it hands all eight to the private constructor. getRoot returns the
 * root given to bind, so callers reach the whole layout and its children through one object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class AutoRenewCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout autoRenewCheckboxLinearLayout;

  @NonNull
  public final TextView autoRenewTextView;

  /**
   * Looked up last in bind, although it is the third constructor argument.
   */
  @NonNull
  public final MaterialCheckBox upiIntentAutoRenewCheckbox;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final ConstraintLayout upiAppIconConstraintLayout;

  @NonNull
  public final ImageView upiAppLogoImageView;

  @NonNull
  public final TextView upiAppNameTextView;

  private AutoRenewCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout autoRenewCheckboxLinearLayout, @NonNull TextView autoRenewTextView,
      @NonNull MaterialCheckBox upiIntentAutoRenewCheckbox, @NonNull View dividerView,
      @NonNull ImageView rightArrowImageView, @NonNull ConstraintLayout upiAppIconConstraintLayout,
      @NonNull ImageView upiAppLogoImageView, @NonNull TextView upiAppNameTextView) {
    this.rootView = rootView;
    this.autoRenewCheckboxLinearLayout = autoRenewCheckboxLinearLayout;
    this.autoRenewTextView = autoRenewTextView;
    this.upiIntentAutoRenewCheckbox = upiIntentAutoRenewCheckbox;
    this.dividerView = dividerView;
    this.rightArrowImageView = rightArrowImageView;
    this.upiAppIconConstraintLayout = upiAppIconConstraintLayout;
    this.upiAppLogoImageView = upiAppLogoImageView;
    this.upiAppNameTextView = upiAppNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoRenewCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order differs from the field order, and the exception names the first absent id
    // in lookup order. For example, if both divider_view and upi_app_name_text_view are absent,
    // the message names divider_view, because it is checked third and the block exits there.
    missingId: {
      id = ViewIds.auto_renew_checkbox_linear_layout;
      LinearLayout autoRenewCheckboxLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewCheckboxLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.auto_renew_text_view;
      TextView autoRenewTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewTextView == null) {
        break missingId;
      }

      id = ViewIds.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.right_arrow_image_view;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = ViewIds.upi_app_icon_constraint_layout;
      ConstraintLayout upiAppIconConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (upiAppIconConstraintLayout == null) {
        break missingId;
      }

      id = ViewIds.upi_app_logo_image_view;
      ImageView upiAppLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (upiAppLogoImageView == null) {
        break missingId;
      }

      id = ViewIds.upi_app_name_text_view;
      TextView upiAppNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (upiAppNameTextView == null) {
        break missingId;
      }

      id = ViewIds.upi_intent_auto_renew_checkbox;
      MaterialCheckBox upiIntentAutoRenewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (upiIntentAutoRenewCheckbox == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, not the lookup order. The two
      // ImageViews, and likewise the two TextViews, would still compile if swapped but would wire
      // the wrong views to the fields. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new AutoRenewCheckboxBinding((ConstraintLayout) rootView,
          autoRenewCheckboxLinearLayout, autoRenewTextView, upiIntentAutoRenewCheckbox, dividerView,
          rightArrowImageView, upiAppIconConstraintLayout, upiAppLogoImageView, upiAppNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
