/*
 * MeetIntroducingVoiceCallBinding keeps no child view fields or variables; its constructor only
 * prepares the given root view.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_zalvara_meet_introducing_voice_call: its root view only. */
public class MeetIntroducingVoiceCallBinding extends PlainViewDataBinding {
    public MeetIntroducingVoiceCallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's plain tag is cleared first, then setRootTag is handed the view.
        root.setTag(null);
        setRootTag(root);
    }
}
