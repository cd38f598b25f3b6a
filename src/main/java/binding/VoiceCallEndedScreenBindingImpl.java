/*
 * Root-only binding for the call-ended screen; the constructor forwards the root with zero local
 * fields, clears its tag and then calls setRootTag.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/zalvara_voice_call_ended_screen: its root view only. */
public class VoiceCallEndedScreenBindingImpl extends PlainViewDataBinding {
    public VoiceCallEndedScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Cleared first, so setRootTag sees an untagged root.
        root.setTag(null);
        setRootTag(root);
    }
}
