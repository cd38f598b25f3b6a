package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;
import com.nairshaadi.android.R;

/** View binding for layout/thank_you_dialog. */
public final class ThankYouDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnSkip;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final Chip chipPan;

    @NonNull
    public final Chip chipDrivingLicense;

    @NonNull
    public final Chip chipVoterId;

    @NonNull
    public final EditText etName;

    @NonNull
    public final TextInputLayout tlName;

    @NonNull
    public final EditText etId;

    @NonNull
    public final TextInputLayout tlId;

    @NonNull
    public final Button btnVerify;

    @NonNull
    public final ProgressBar progressView;

    @NonNull
    public final View verificationError;

    @NonNull
    public final TextView thankYouText;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final Button closeButton;

    private ThankYouDialogBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnSkip = rootView.findViewById(R.id.btnSkip);
        this.imgClose = rootView.findViewById(R.id.imgClose);
        this.chipPan = rootView.findViewById(R.id.chipPan);
        this.chipDrivingLicense = rootView.findViewById(R.id.chipDrivingLicense);
        this.chipVoterId = rootView.findViewById(R.id.chipVoterId);
        this.etName = rootView.findViewById(R.id.etName);
        this.tlName = rootView.findViewById(R.id.tlName);
        this.etId = rootView.findViewById(R.id.etId);
        this.tlId = rootView.findViewById(R.id.tlId);
        this.btnVerify = rootView.findViewById(R.id.btnVerify);
        this.progressView = rootView.findViewById(R.id.progressView);
        this.verificationError = rootView.findViewById(R.id.verificationError);
        this.thankYouText = rootView.findViewById(R.id.thankYouText);
        this.continueButton = rootView.findViewById(R.id.continueButton);
        this.closeButton = rootView.findViewById(R.id.closeButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ThankYouDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.thank_you_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThankYouDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThankYouDialogBinding bind(@NonNull View rootView) {
        return new ThankYouDialogBinding(rootView);
    }
}
