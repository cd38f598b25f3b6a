/*
 * Binds the government-ID disclaimer sheet and keeps the one child view it needs, found by the id
 * same, as a plain View.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/blue_tick_govt_id_disclaimer_bottomsheet. */
public class BlueTickGovtIdDisclaimerBottomsheetBinding extends PlainViewDataBinding {
    @NonNull
    public final View same;

    /**
     * The lookup yields null if the layout lacks that id; the root's tag is cleared before
     * setRootTag.
     */
    public BlueTickGovtIdDisclaimerBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.same = root.findViewById(R.id.same);
        root.setTag(null);
        setRootTag(root);
    }
}
