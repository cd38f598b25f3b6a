/*
 * Binds a ConstraintLayout root that holds four included item layouts and exposes each one as an
 * AppIntentItemBinding. The static bind looks up the four children in order and wraps each through
 * AppIntentItemBinding.bind. Only after all four are found does it build the instance through the
 * private constructor, and getRoot returns the same root that was passed to bind. If any child is
 * absent, no instance is created and a NullPointerException names the missing id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class AppIntentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppIntentItemBinding appIntent1;

  @NonNull
  public final AppIntentItemBinding appIntent2;

  @NonNull
  public final AppIntentItemBinding appIntent3;

  @NonNull
  public final AppIntentItemBinding appIntent4;

  private AppIntentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppIntentItemBinding appIntent1, @NonNull AppIntentItemBinding appIntent2,
      @NonNull AppIntentItemBinding appIntent3, @NonNull AppIntentItemBinding appIntent4) {
    this.rootView = rootView;
    this.appIntent1 = appIntent1;
    this.appIntent2 = appIntent2;
    this.appIntent3 = appIntent3;
    this.appIntent4 = appIntent4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppIntentsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still holding the id just searched, so the code
    // after the block reports the first missing view. A complete run returns from inside the block
    // and never reaches that code.
    missingId: {
      id = ViewIds.app_intent_1;
      View appIntent1 = ViewBindings.findChildViewById(rootView, id);
      if (appIntent1 == null) {
        break missingId;
      }
      // The child is wrapped before the next lookup, so if AppIntentItemBinding.bind throws for
      // item 1, items 2 to 4 are never looked up.
      AppIntentItemBinding binding_appIntent1 = AppIntentItemBinding.bind(appIntent1);

      id = ViewIds.app_intent_2;
      View appIntent2 = ViewBindings.findChildViewById(rootView, id);
      if (appIntent2 == null) {
        break missingId;
      }
      AppIntentItemBinding binding_appIntent2 = AppIntentItemBinding.bind(appIntent2);

      id = ViewIds.app_intent_3;
      View appIntent3 = ViewBindings.findChildViewById(rootView, id);
      if (appIntent3 == null) {
        break missingId;
      }
      AppIntentItemBinding binding_appIntent3 = AppIntentItemBinding.bind(appIntent3);

      id = ViewIds.app_intent_4;
      View appIntent4 = ViewBindings.findChildViewById(rootView, id);
      if (appIntent4 == null) {
        break missingId;
      }
      AppIntentItemBinding binding_appIntent4 = AppIntentItemBinding.bind(appIntent4);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AppIntentsBinding((ConstraintLayout) rootView, binding_appIntent1,
          binding_appIntent2, binding_appIntent3, binding_appIntent4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
