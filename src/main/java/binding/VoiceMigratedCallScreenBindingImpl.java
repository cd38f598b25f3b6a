/*
 * Wraps only the migrated call screen's root: construction passes it up, resets its tag and calls
 * setRootTag.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/zalvara_voice_migrated_call_screen: its root view only. */
public class VoiceMigratedCallScreenBindingImpl extends PlainViewDataBinding {
    public VoiceMigratedCallScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ordered before setRootTag, never after it, so that call never sees the layout's tag.
        root.setTag(null);
        setRootTag(root);
    }
}
