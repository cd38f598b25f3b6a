/*
 * Binds a ConstraintLayout root to its info icon ImageView and info TextView, both required. bind
 * returns a new instance only when both are found, and getRoot gives back that same root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class MopInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIconImageView;

  @NonNull
  public final TextView mopInfoTextView;

  private MopInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView infoIconImageView,
      @NonNull TextView mopInfoTextView) {
    this.rootView = rootView;
    this.infoIconImageView = infoIconImageView;
    this.mopInfoTextView = mopInfoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MopInfoBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id being searched when the block is left. If both views are absent, the message
    // names the icon, since the icon is checked first.
    missingId: {
      id = ViewIds.info_icon_image_view;
      ImageView infoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoIconImageView == null) {
        break missingId;
      }

      id = ViewIds.mop_info_text_view;
      TextView mopInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (mopInfoTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MopInfoBinding((ConstraintLayout) rootView, infoIconImageView, mopInfoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
