package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/full_screen_blue_tick_verify_pitch_1: its root view only. */
public class FullScreenBlueTickVerifyPitch1Binding extends PlainViewDataBinding {
    public FullScreenBlueTickVerifyPitch1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
