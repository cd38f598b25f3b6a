/*
 * Binds the session screen layout, exposing its root ConstraintLayout, an overlay FrameLayout, a
 * fragment container and a RelativeLayout for video. inflate creates the hierarchy and defers to
 * bind. bind finds the three child containers by id and fails fast with the missing resource name
 * if any is absent.
 */
package app.session.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SessionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout callUiOverlayContainer;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RelativeLayout videoContainer;

  private SessionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout callUiOverlayContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull RelativeLayout videoContainer) {
    this.rootView = rootView;
    this.callUiOverlayContainer = callUiOverlayContainer;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout params come from the root element alone and nothing is
   * attached.
   */
  @NonNull
  public static SessionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching, so the inflater can build layout params that match
    // the parent's type.
    View root = inflater.inflate(LayoutIds.zaltedor_session_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.call_ui_overlay_container;
      FrameLayout callUiOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (callUiOverlayContainer == null) {
        break missingId;
      }

      // There is no id lookup here because the content layout is the root itself. This step cannot
      // break out, and id keeps call_ui_overlay_container until the next assignment.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ViewIds.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.video_container;
      RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      return new SessionActivityBinding((ConstraintLayout) rootView, callUiOverlayContainer, contentLayout, fragmentContainer, videoContainer);
    }
    // Only reached after a break. id names the first container that was not found, checked in the
    // order overlay, fragment, video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
