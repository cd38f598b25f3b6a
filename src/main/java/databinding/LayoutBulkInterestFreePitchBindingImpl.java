/*
 * Holds two text views for a free-interest pitch block, both found by id under the inflated root.
 * bind produces this binding for a view already in the hierarchy, and the constructor clears the
 * root tag before setRootTag registers the root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_bulk_interest_free_pitch. */
public class LayoutBulkInterestFreePitchBindingImpl extends PlainViewDataBinding {
    @NonNull
    public final TextView freePitchSpan;

    @NonNull
    public final TextView freePitchText;

    public LayoutBulkInterestFreePitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Either field ends up null if the inflated layout has no view with that id, since
        // findViewById returns null in that case.
        this.freePitchSpan = root.findViewById(R.id.freePitchSpan);
        this.freePitchText = root.findViewById(R.id.freePitchText);
        root.setTag(null);
        setRootTag(root);
    }

    @NonNull
    public static LayoutBulkInterestFreePitchBindingImpl bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
