package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/rv_gated_layout. */
public final class RvGatedLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnUpgrade;

    private RvGatedLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnUpgrade = rootView.findViewById(R.id.btnUpgrade);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvGatedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_gated_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvGatedLayoutBinding bind(@NonNull View rootView) {
        return new RvGatedLayoutBinding(rootView);
    }
}
