package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/layout_masked_profile. */
public final class LayoutMaskedProfileBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnUpgrade;

    @NonNull
    public final View layoutUpgradeInfo;

    private LayoutMaskedProfileBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnUpgrade = rootView.findViewById(R.id.btnUpgrade);
        this.layoutUpgradeInfo = rootView.findViewById(R.id.layoutUpgradeInfo);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMaskedProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_masked_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMaskedProfileBinding bind(@NonNull View rootView) {
        return new LayoutMaskedProfileBinding(rootView);
    }
}
