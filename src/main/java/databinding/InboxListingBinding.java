package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.binding2.InboxEmptyStateBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.nairshaadi.android.R;

/** View binding for layout/inbox_listing. */
public final class InboxListingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final View headerbarV2;

    @NonNull
    public final View headerbar;

    @NonNull
    public final View headerbarForSent;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final InboxEmptyStateBinding emptyStateLayout;

    private InboxListingBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        this.contentContainer = rootView.findViewById(R.id.contentContainer);
        this.headerbarV2 = rootView.findViewById(R.id.headerbarV2);
        this.headerbar = rootView.findViewById(R.id.headerbar);
        this.headerbarForSent = rootView.findViewById(R.id.headerbarForSent);
        this.appBarLayout = rootView.findViewById(R.id.appBarLayout);
        this.emptyStateLayout = InboxEmptyStateBinding.bind(rootView.findViewById(R.id.emptyStateLayout));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InboxListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inbox_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InboxListingBinding bind(@NonNull View rootView) {
        return new InboxListingBinding(rootView);
    }
}
