package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/photo_request_sent_her: its root view only. */
public final class PhotoRequestSentHerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private PhotoRequestSentHerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoRequestSentHerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.photo_request_sent_her, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoRequestSentHerBinding bind(@NonNull View rootView) {
        return new PhotoRequestSentHerBinding(rootView);
    }
}
