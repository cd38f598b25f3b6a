package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/bottomsheet_invalid_request. */
public final class BottomsheetInvalidRequestBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final View BottomsheetInvalidRequestBinding;

    private BottomsheetInvalidRequestBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnOk = rootView.findViewById(R.id.btnOk);
        this.BottomsheetInvalidRequestBinding = rootView.findViewById(R.id.BottomsheetInvalidRequestBinding);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetInvalidRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_invalid_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetInvalidRequestBinding bind(@NonNull View rootView) {
        return new BottomsheetInvalidRequestBinding(rootView);
    }
}
