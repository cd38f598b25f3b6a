package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/connects_sheet. */
public final class ConnectsSheetBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final View picStack;

    private ConnectsSheetBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.firstButton = rootView.findViewById(R.id.firstButton);
        this.secondButton = rootView.findViewById(R.id.secondButton);
        this.picStack = rootView.findViewById(R.id.picStack);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConnectsSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.connects_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConnectsSheetBinding bind(@NonNull View rootView) {
        return new ConnectsSheetBinding(rootView);
    }
}
