package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/matches_fragment_layout_matches_header. */
public final class LayoutMatchesHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View layoutHeaderV2;

    @NonNull
    public final TextView layoutSubHeader;

    private LayoutMatchesHeaderBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.layoutHeaderV2 = rootView.findViewById(R.id.layoutHeaderV2);
        this.layoutSubHeader = rootView.findViewById(R.id.layoutSubHeader);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMatchesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.matches_fragment_layout_matches_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMatchesHeaderBinding bind(@NonNull View rootView) {
        return new LayoutMatchesHeaderBinding(rootView);
    }
}
