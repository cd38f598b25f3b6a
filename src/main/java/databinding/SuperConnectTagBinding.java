package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/super_connect_tag. */
public final class SuperConnectTagBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView inboxText;

    private SuperConnectTagBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.inboxText = rootView.findViewById(R.id.inboxText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SuperConnectTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.super_connect_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperConnectTagBinding bind(@NonNull View rootView) {
        return new SuperConnectTagBinding(rootView);
    }
}
