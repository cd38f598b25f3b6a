package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/layout_connect_with_astro: its root view only. */
public final class LayoutConnectWithAstroBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutConnectWithAstroBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutConnectWithAstroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_connect_with_astro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutConnectWithAstroBinding bind(@NonNull View rootView) {
        return new LayoutConnectWithAstroBinding(rootView);
    }
}
