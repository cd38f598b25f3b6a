/*
 * Wraps an inflated accept-chat-request layout and holds typed references to its two buttons, its
 * photo and its two text views, so callers can wire them up without repeated lookups. inflate
 * builds the view hierarchy and hands it to bind. bind looks up each required child by id in a
 * fixed order and either returns a fully populated instance or throws, naming the first id it
 * could not find.
 */
package app.session.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AcceptChatRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final ShapeableImageView astroDisplayPhoto;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView info;

  @NonNull
  public final Button rejectBtn;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private AcceptChatRequestBinding(@NonNull ConstraintLayout rootView, @NonNull Button acceptBtn,
      @NonNull ShapeableImageView astroDisplayPhoto, @NonNull TextView heading,
      @NonNull TextView info, @NonNull Button rejectBtn) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.astroDisplayPhoto = astroDisplayPhoto;
    this.heading = heading;
    this.info = info;
    this.rejectBtn = rejectBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent while not attaching lets the inflater build layout params for it. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static AcceptChatRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layout_accept_teldetra_chat_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptChatRequestBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the missing view's id. For
    // example, if heading is absent, accept_btn and astro_display_photo pass and id ends as
    // ViewIds.heading.
    int id;
    missingId: {
      id = ViewIds.accept_btn;
      Button acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = ViewIds.astro_display_photo;
      ShapeableImageView astroDisplayPhoto = ViewBindings.findChildViewById(rootView, id);
      if (astroDisplayPhoto == null) {
        break missingId;
      }

      id = ViewIds.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = ViewIds.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = ViewIds.reject_btn;
      Button rejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new AcceptChatRequestBinding((ConstraintLayout) rootView, acceptBtn, astroDisplayPhoto, heading, info, rejectBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
