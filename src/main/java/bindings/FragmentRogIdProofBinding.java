/*
 * Binds the ID-proof screen's root, its choose button and its progress bar, each found once by id
 * in the constructor.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_rog_id_proof. */
public class FragmentRogIdProofBinding extends PlainViewDataBinding {
    @NonNull
    public final Button chooseIdProofButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Both views are looked up before root.setTag(null) and setRootTag, so both fields are set by
     * the time this binding is attached to the root.
     */
    public FragmentRogIdProofBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.chooseIdProofButton = root.findViewById(R.id.chooseIdProofButton);
        this.progressBar = root.findViewById(R.id.progressBar);
        root.setTag(null);
        setRootTag(root);
    }
}
