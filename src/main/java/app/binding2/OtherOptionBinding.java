package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/search_other_option. */
public final class OtherOptionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView otherOptionText;

    private OtherOptionBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.otherOptionText = rootView.findViewById(R.id.otherOptionText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OtherOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_other_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtherOptionBinding bind(@NonNull View rootView) {
        return new OtherOptionBinding(rootView);
    }
}
