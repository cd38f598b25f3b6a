package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/activity_album_compliment_cta_layout: its root view only. */
public final class ComplimentCtaLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ComplimentCtaLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComplimentCtaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_album_compliment_cta_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComplimentCtaLayoutBinding bind(@NonNull View rootView) {
        return new ComplimentCtaLayoutBinding(rootView);
    }
}
