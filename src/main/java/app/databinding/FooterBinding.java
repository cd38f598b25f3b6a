package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/databinding_footer. */
public final class FooterBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final Button footerButton;

    private FooterBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.footerText = rootView.findViewById(R.id.footerText);
        this.footerButton = rootView.findViewById(R.id.footerButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.databinding_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterBinding bind(@NonNull View rootView) {
        return new FooterBinding(rootView);
    }
}
