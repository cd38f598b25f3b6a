package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/swipe_matches_container_connected_list_sheet. */
public final class ConnectedListSheetBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final EditText bottomSheet;

    @NonNull
    public final FrameLayout sheetContainer;

    private ConnectedListSheetBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.bottomSheet = rootView.findViewById(R.id.bottomSheet);
        this.sheetContainer = rootView.findViewById(R.id.sheetContainer);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConnectedListSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.swipe_matches_container_connected_list_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConnectedListSheetBinding bind(@NonNull View rootView) {
        return new ConnectedListSheetBinding(rootView);
    }
}
