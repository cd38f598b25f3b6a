/*
 * Binds a match guarantee section whose root is a ConstraintLayout and exposes a card, three icons
 * and three texts. bind checks seven child ids one after another, storing each id in a shared
 * variable before its lookup, and stops at the first one that is absent. On success the root is
 * passed twice: once as the root and once as contentLayout. On failure a NullPointerException
 * carries the resource name of the missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.ViewIds;

public final class MatchGuaranteeBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView matchGuaranteeCard;

  @NonNull
  public final AppCompatImageView matchesPromiseIcon;

  @NonNull
  public final AppCompatImageView securedIcon;

  @NonNull
  public final AppCompatImageView tooltipIcon;

  /**
   * This refers to the root view itself, not to a separate child; bind assigns it by a cast.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView ipText;

  private MatchGuaranteeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView matchGuaranteeCard, @NonNull AppCompatImageView matchesPromiseIcon,
      @NonNull AppCompatImageView securedIcon, @NonNull AppCompatImageView tooltipIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView descriptionText,
      @NonNull TextView headerText, @NonNull TextView ipText) {
    this.rootView = rootView;
    this.matchGuaranteeCard = matchGuaranteeCard;
    this.matchesPromiseIcon = matchesPromiseIcon;
    this.securedIcon = securedIcon;
    this.tooltipIcon = tooltipIcon;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
    this.ipText = ipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in this order: card, promise icon, secured icon, tooltip icon, description,
   * header, then ip text. When several views are missing, the error names the earliest one in that
   * order. rootView must be a ConstraintLayout for the casts below.
   */
  @NonNull
  public static MatchGuaranteeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id set to the view that was not
    // found.
    missingId: {
      id = ViewIds.cvMatchGuarantee;
      CardView matchGuaranteeCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (matchGuaranteeCard == null) {
        break missingId;
      }

      id = ViewIds.ivMatchesPromise;
      AppCompatImageView matchesPromiseIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (matchesPromiseIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_secured;
      AppCompatImageView securedIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (securedIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_tooltip;
      AppCompatImageView tooltipIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
        break missingId;
      }

      // This view comes from a cast rather than a lookup, so it needs no id and cannot fail the
      // missing-view check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.tv_description;
      TextView descriptionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.tv_header;
      TextView headerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ViewIds.tvIp;
      TextView ipText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ipText == null) {
        break missingId;
      }

      return new MatchGuaranteeBinding((ConstraintLayout) rootView, matchGuaranteeCard,
          matchesPromiseIcon, securedIcon, tooltipIcon, contentLayout, descriptionText, headerText,
          ipText);
    }
    // This is reached only through a break. id is the first required child that came back null,
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
