package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_zalvara_meet_settings_bottomsheet: its root view only. */
public class FragmentShaadiMeetSettingsBottomsheetBinding extends PlainViewDataBinding {
    public FragmentShaadiMeetSettingsBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
