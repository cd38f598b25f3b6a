/*
 * Binds the three buttons of meet_settings_confirmation: inflate builds the view tree, and the
 * constructor looks each button up by id and then tags the root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/meet_settings_confirmation, which no mapper lists: it inflates and binds the layout itself. */
public class MeetSettingsConfirmationBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSkip;

    /**
     * Looks the buttons up beneath root, so root must be the layout's top view; the constructor
     * also works on a view inflated elsewhere.
     */
    public MeetSettingsConfirmationBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnConfirm = root.findViewById(R.id.btnConfirm);
        this.btnCancel = root.findViewById(R.id.btnCancel);
        this.btnSkip = root.findViewById(R.id.btnSkip);
        setRootTag(root);
    }

    @NonNull
    public static MeetSettingsConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets parent supply layout params; passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.meet_settings_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MeetSettingsConfirmationBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
