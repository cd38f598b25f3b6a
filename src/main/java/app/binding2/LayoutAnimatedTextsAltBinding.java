package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/layout_animated_texts_alt: its root view only. */
public final class LayoutAnimatedTextsAltBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutAnimatedTextsAltBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAnimatedTextsAltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_animated_texts_alt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAnimatedTextsAltBinding bind(@NonNull View rootView) {
        return new LayoutAnimatedTextsAltBinding(rootView);
    }
}
