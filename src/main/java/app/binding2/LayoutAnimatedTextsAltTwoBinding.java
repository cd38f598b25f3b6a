package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/layout_animated_texts_alt_two: its root view only. */
public final class LayoutAnimatedTextsAltTwoBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutAnimatedTextsAltTwoBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAnimatedTextsAltTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_animated_texts_alt_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAnimatedTextsAltTwoBinding bind(@NonNull View rootView) {
        return new LayoutAnimatedTextsAltTwoBinding(rootView);
    }
}
