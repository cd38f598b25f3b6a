package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/layout_zalvara_meet_introducing_voice_call: the layout-v28 layout with the views and variables of MeetIntroducingVoiceCallBinding. */
public class MeetIntroducingVoiceCallV28Binding extends MeetIntroducingVoiceCallBinding {
    public MeetIntroducingVoiceCallV28Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
