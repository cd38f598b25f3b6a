package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/improved_thank_you: its root view only. */
public final class ImprovedThankYouBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ImprovedThankYouBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImprovedThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.improved_thank_you, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImprovedThankYouBinding bind(@NonNull View rootView) {
        return new ImprovedThankYouBinding(rootView);
    }
}
