/*
 * Binds the session-starting layout, a ConstraintLayout holding a circular progress indicator and
 * a text view. inflate creates the hierarchy and hands it to bind, which returns an instance only
 * when both children are found and otherwise throws, naming the missing one.
 */
package app.session.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SessionStartingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView text;

  private SessionStartingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator progressBar, @NonNull TextView text) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it below.
    View root = inflater.inflate(LayoutIds.zaltedor_session_starting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionStartingBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the message after the labeled block names the view
    // that was missing. progress_bar is checked before text.
    int id;
    missingId: {
      id = ViewIds.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast still requires the root to be a ConstraintLayout.
      return new SessionStartingBinding((ConstraintLayout) rootView, progressBar, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
