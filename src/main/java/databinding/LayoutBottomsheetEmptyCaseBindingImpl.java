/*
 * Exposes the one constraint container of an empty-state bottom sheet, found by id under the
 * inflated root, and offers bind to turn an already inflated view into this binding.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_bottomsheet_empty_case. */
public class LayoutBottomsheetEmptyCaseBindingImpl extends PlainViewDataBinding {
    @NonNull
    public final ConstraintLayout clEmptyCase;

    public LayoutBottomsheetEmptyCaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.clEmptyCase = root.findViewById(R.id.clEmptyCase);
        root.setTag(null);
        setRootTag(root);
    }

    @NonNull
    public static LayoutBottomsheetEmptyCaseBindingImpl bind(@NonNull View view) {
        // The result type is inferred from this method's return type, so a view that
        // DataBindingUtil resolves to another binding class makes the implicit cast throw
        // ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
