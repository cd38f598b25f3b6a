package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/matches_fragment_layout_matches_header, which no mapper lists: it inflates and binds the layout itself. */
public class LayoutMatchesHeaderBinding extends PlainViewDataBinding {
    @NonNull
    public final View layoutHeaderV2;

    @NonNull
    public final TextView layoutSubHeader;

    public LayoutMatchesHeaderBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.layoutHeaderV2 = root.findViewById(R.id.layoutHeaderV2);
        this.layoutSubHeader = root.findViewById(R.id.layoutSubHeader);
        setRootTag(root);
    }

    @NonNull
    public static LayoutMatchesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.matches_fragment_layout_matches_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LayoutMatchesHeaderBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static LayoutMatchesHeaderBinding bind(@NonNull View view) {
        return new LayoutMatchesHeaderBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
