/*
 * Binds the toolbar include by passing its superclass the root and the view found under
 * R.id.toolbar, then clearing the root's plain tag and tagging the root with this binding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.chat.progress.ProgressIndicator;
import com.nairshaadi.android.R;

/** Binding for layout/include_toolbar. */
public class IncludeToolbarBinding extends ProgressIndicator {
    public IncludeToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.toolbar));
        root.setTag(null);
        setRootTag(root);
    }
}
