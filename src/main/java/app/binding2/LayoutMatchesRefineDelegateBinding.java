package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/layout_matches_refine_delegate. */
public final class LayoutMatchesRefineDelegateBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView textViewMatchesSubHeader;

    @NonNull
    public final LinearLayout linearLayoutMatchesRefine;

    @NonNull
    public final TextView textViewMatchesRefine;

    private LayoutMatchesRefineDelegateBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.textViewMatchesSubHeader = rootView.findViewById(R.id.textViewMatchesSubHeader);
        this.linearLayoutMatchesRefine = rootView.findViewById(R.id.linearLayoutMatchesRefine);
        this.textViewMatchesRefine = rootView.findViewById(R.id.textViewMatchesRefine);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMatchesRefineDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_matches_refine_delegate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMatchesRefineDelegateBinding bind(@NonNull View rootView) {
        return new LayoutMatchesRefineDelegateBinding(rootView);
    }
}
