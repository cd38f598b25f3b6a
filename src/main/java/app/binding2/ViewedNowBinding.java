package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/viewed_now. */
public final class ViewedNowBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View viewAllButton;

    @NonNull
    public final Button dismissButton;

    private ViewedNowBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.viewAllButton = rootView.findViewById(R.id.viewAllButton);
        this.dismissButton = rootView.findViewById(R.id.dismissButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewedNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.viewed_now, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewedNowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewedNowBinding bind(@NonNull View rootView) {
        return new ViewedNowBinding(rootView);
    }
}
