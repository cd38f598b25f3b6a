package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/list_item_loading_state_v3: its root view only. */
public final class ListItemLoadingStateV3Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ListItemLoadingStateV3Binding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemLoadingStateV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_loading_state_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemLoadingStateV3Binding bind(@NonNull View rootView) {
        return new ListItemLoadingStateV3Binding(rootView);
    }
}
