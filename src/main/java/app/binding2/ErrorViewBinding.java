package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/search_error_view. */
public final class ErrorViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView errorMessage;

    private ErrorViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.errorMessage = rootView.findViewById(R.id.errorMessage);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorViewBinding bind(@NonNull View rootView) {
        return new ErrorViewBinding(rootView);
    }
}
