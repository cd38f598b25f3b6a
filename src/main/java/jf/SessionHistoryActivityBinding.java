/*
 * Binds the session-history layout by hand. Both inflate and bind build the binding around a root
 * view, and the constructor looks up the progress view once and tags the root.
 */
package jf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/session_history_activity, which no mapper lists: it inflates and binds the layout itself. */
public class SessionHistoryActivityBinding extends PlainViewDataBinding {
    @NonNull
    public final ProgressBar progressView;

    public SessionHistoryActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.progressView = root.findViewById(R.id.progressView);
        setRootTag(root);
    }

    @NonNull
    public static SessionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with the parent for layout params but not attached. It is added
        // to the parent only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.session_history_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SessionHistoryActivityBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static SessionHistoryActivityBinding bind(@NonNull View view) {
        // Wraps an already inflated view; nothing is inflated here.
        return new SessionHistoryActivityBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
