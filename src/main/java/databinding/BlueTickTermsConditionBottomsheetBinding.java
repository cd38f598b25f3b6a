/*
 * Finds the blue-tick terms sheet's list of terms and its close button by id once, in the
 * constructor, and keeps them in final fields.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/blue_tick_terms_condition_bottomsheet. */
public class BlueTickTermsConditionBottomsheetBinding extends PlainViewDataBinding {
    @NonNull
    public final RecyclerView termsRecyclerView;

    @NonNull
    public final Button closeButton;

    /**
     * Either field is null if the layout lacks its id. Clearing the root's tag before setRootTag
     * keeps no tag from inflation.
     */
    public BlueTickTermsConditionBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.termsRecyclerView = root.findViewById(R.id.termsRecyclerView);
        this.closeButton = root.findViewById(R.id.closeButton);
        root.setTag(null);
        setRootTag(root);
    }
}
