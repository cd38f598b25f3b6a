package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/inbox_listing, which no mapper lists: it inflates and binds the layout itself. */
public class InboxListingBinding extends PlainViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final FrameLayout contentContainer;

    public InboxListingBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        this.contentContainer = root.findViewById(R.id.contentContainer);
        setRootTag(root);
    }

    @NonNull
    public static InboxListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inbox_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new InboxListingBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
