/*
 * Base class for bindings of the layout_blue_tick_verify_id_fragment layout. It holds skip and
 * verify buttons, a close image, three Chips, two EditTexts, two TextInputLayouts, a ProgressBar
 * and a verificationError view. A subclass looks these up and passes them to the protected
 * constructor. The constructor forwards the component, root and count to the superclass, then
 * stores the views.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/layout_blue_tick_verify_id_fragment. */
public abstract class VerifyIdFragmentBinding extends PlainViewDataBinding {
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

    /**
     * Views are matched to fields by argument position alone. etName/etId and tlName/tlId share
     * types, so swapping two same-typed arguments still compiles and wires each field to the
     * other's view.
     */
    protected VerifyIdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSkip,
            ImageView imgClose,
            Chip chipPan,
            Chip chipDrivingLicense,
            Chip chipVoterId,
            EditText etName,
            TextInputLayout tlName,
            EditText etId,
            TextInputLayout tlId,
            Button btnVerify,
            ProgressBar progressView,
            View verificationError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSkip = btnSkip;
        this.imgClose = imgClose;
        this.chipPan = chipPan;
        this.chipDrivingLicense = chipDrivingLicense;
        this.chipVoterId = chipVoterId;
        this.etName = etName;
        this.tlName = tlName;
        this.etId = etId;
        this.tlId = tlId;
        this.btnVerify = btnVerify;
        this.progressView = progressView;
        this.verificationError = verificationError;
    }
}
