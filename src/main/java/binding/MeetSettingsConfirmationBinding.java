package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/meet_settings_confirmation. */
public final class MeetSettingsConfirmationBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSkip;

    @NonNull
    public final View MeetSettingsConfirmationBinding;

    private MeetSettingsConfirmationBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnConfirm = rootView.findViewById(R.id.btnConfirm);
        this.btnCancel = rootView.findViewById(R.id.btnCancel);
        this.btnSkip = rootView.findViewById(R.id.btnSkip);
        this.MeetSettingsConfirmationBinding = rootView.findViewById(R.id.MeetSettingsConfirmationBinding);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetSettingsConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.meet_settings_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetSettingsConfirmationBinding bind(@NonNull View rootView) {
        return new MeetSettingsConfirmationBinding(rootView);
    }
}
