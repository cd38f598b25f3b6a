package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/rv_gated. */
public final class RvGatedBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnUpgrade;

    private RvGatedBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnUpgrade = rootView.findViewById(R.id.btnUpgrade);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvGatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_gated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvGatedBinding bind(@NonNull View rootView) {
        return new RvGatedBinding(rootView);
    }
}
