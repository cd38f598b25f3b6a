package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/redirect. */
public final class RedirectBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View RedirectBinding;

    @NonNull
    public final View redirectView;

    private RedirectBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.RedirectBinding = rootView.findViewById(R.id.RedirectBinding);
        this.redirectView = rootView.findViewById(R.id.redirectView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RedirectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.redirect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedirectBinding bind(@NonNull View rootView) {
        return new RedirectBinding(rootView);
    }
}
