package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/search_search_bar. */
public final class SearchBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final EditText searchInput;

    private SearchBarBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.closeButton = rootView.findViewById(R.id.closeButton);
        this.searchInput = rootView.findViewById(R.id.searchInput);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        return new SearchBarBinding(rootView);
    }
}
