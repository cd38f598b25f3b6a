/*
 * Keeps only the root of the empty moving-now stack layout; its constructor wipes the root's tag
 * and hands the root to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_stack_empty_moving_now: its root view only. */
public class LayoutStackEmptyMovingNowBinding extends PlainViewDataBinding {
    public LayoutStackEmptyMovingNowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
