/*
 * Passes twelve views looked up by id under the root straight to the VerifyIdFragmentBinding
 * constructor, then clears the root's plain tag and calls setRootTag; the fields for those views
 * belong to the superclass.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import databinding.VerifyIdFragmentBinding;

/** Binding for layout/layout_blue_tick_verify_id_fragment. */
public class LayoutBlueTickVerifyIdFragmentBinding extends VerifyIdFragmentBinding {
    public LayoutBlueTickVerifyIdFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Arguments are positional, so this order must match the superclass constructor's
        // parameter order; an id missing from the layout passes null in that slot.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.btnSkip),
                root.findViewById(R.id.imgClose),
                root.findViewById(R.id.chipPan),
                root.findViewById(R.id.chipDrivingLicense),
                root.findViewById(R.id.chipVoterId),
                root.findViewById(R.id.etName),
                root.findViewById(R.id.tlName),
                root.findViewById(R.id.etId),
                root.findViewById(R.id.tlId),
                root.findViewById(R.id.btnVerify),
                root.findViewById(R.id.progressView),
                root.findViewById(R.id.verificationError));
        root.setTag(null);
        setRootTag(root);
    }
}
