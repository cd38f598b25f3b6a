package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/list_item_old_section_data_v3: its root view only. */
public final class ListItemOldSectionDataV3Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ListItemOldSectionDataV3Binding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemOldSectionDataV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_old_section_data_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemOldSectionDataV3Binding bind(@NonNull View rootView) {
        return new ListItemOldSectionDataV3Binding(rootView);
    }
}
