package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/just_joined_dialog. */
public final class JustJoinedDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imgProfile;

    @NonNull
    public final Button btnUpgrade;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnLater;

    @NonNull
    public final TextView txtHeading;

    private JustJoinedDialogBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.imgProfile = rootView.findViewById(R.id.imgProfile);
        this.btnUpgrade = rootView.findViewById(R.id.btnUpgrade);
        this.btnClose = rootView.findViewById(R.id.btnClose);
        this.btnLater = rootView.findViewById(R.id.btnLater);
        this.txtHeading = rootView.findViewById(R.id.txtHeading);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JustJoinedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.just_joined_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JustJoinedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JustJoinedDialogBinding bind(@NonNull View rootView) {
        return new JustJoinedDialogBinding(rootView);
    }
}
