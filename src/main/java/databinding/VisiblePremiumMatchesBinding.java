package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/visible_premium_matches: its root view only. */
public final class VisiblePremiumMatchesBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private VisiblePremiumMatchesBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VisiblePremiumMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.visible_premium_matches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisiblePremiumMatchesBinding bind(@NonNull View rootView) {
        return new VisiblePremiumMatchesBinding(rootView);
    }
}
