package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding2.EmptyStateBinding;
import com.nairshaadi.android.R;

/** View binding for layout/databinding_fragment_matches_stack_component. */
public final class FragmentMatchesStackComponentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final EmptyStateBinding emptyState;

    @NonNull
    public final RecyclerView cardStackView;

    @NonNull
    public final FrameLayout stackContainer;

    @NonNull
    public final View FragmentMatchesStackComponentBinding;

    private FragmentMatchesStackComponentBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.emptyState = EmptyStateBinding.bind(rootView.findViewById(R.id.emptyState));
        this.cardStackView = rootView.findViewById(R.id.cardStackView);
        this.stackContainer = rootView.findViewById(R.id.stackContainer);
        this.FragmentMatchesStackComponentBinding = rootView.findViewById(R.id.FragmentMatchesStackComponentBinding);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMatchesStackComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.databinding_fragment_matches_stack_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMatchesStackComponentBinding bind(@NonNull View rootView) {
        return new FragmentMatchesStackComponentBinding(rootView);
    }
}
