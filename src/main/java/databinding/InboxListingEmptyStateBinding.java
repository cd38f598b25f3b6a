/*
 * A view binding for the empty state section. bind wraps a given root view, the private
 * constructor looks up a loader and two empty views by id under it, and getRoot returns that same
 * root. InboxListingBinding calls bind with its included view.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/layout_inbox_listing_empty_state, included in inbox_listing. */
public final class InboxListingEmptyStateBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ProgressBar loaderView;

    @NonNull
    public final View receivedEmptyView;

    @NonNull
    public final View defaultEmptyView;

    private InboxListingEmptyStateBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.loaderView = rootView.findViewById(R.id.loaderView);
        this.receivedEmptyView = rootView.findViewById(R.id.receivedEmptyView);
        this.defaultEmptyView = rootView.findViewById(R.id.defaultEmptyView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * This is the only way to build one, since the constructor is private.
     */
    @NonNull
    public static InboxListingEmptyStateBinding bind(@NonNull View rootView) {
        return new InboxListingEmptyStateBinding(rootView);
    }
}
