package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/end_of_search. */
public final class EndOfSearchBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View redirectView;

    private EndOfSearchBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.redirectView = rootView.findViewById(R.id.redirectView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EndOfSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.end_of_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EndOfSearchBinding bind(@NonNull View rootView) {
        return new EndOfSearchBinding(rootView);
    }
}
