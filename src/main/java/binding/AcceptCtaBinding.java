package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/binding_accept_cta. */
public final class AcceptCtaBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button acceptButton;

    @NonNull
    public final TextView acceptText;

    private AcceptCtaBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.acceptButton = rootView.findViewById(R.id.acceptButton);
        this.acceptText = rootView.findViewById(R.id.acceptText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AcceptCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binding_accept_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcceptCtaBinding bind(@NonNull View rootView) {
        return new AcceptCtaBinding(rootView);
    }
}
