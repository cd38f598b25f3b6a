/*
 * Finds the settings sheet's three child views by id from the given root and keeps them in final
 * fields for callers to read and change.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_zalvara_meet_settings_bottomsheet: the call type's title, its allow-calls switch and the save button. */
public class FragmentShaadiMeetSettingsBottomsheetBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final SwitchCompat switchAllowCalls;

    @NonNull
    public final Button btnSave;

    /**
     * All three lookups search the whole tree under root; the plain tag is cleared only after
     * them, and then setRootTag registers this binding.
     */
    public FragmentShaadiMeetSettingsBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.switchAllowCalls = root.findViewById(R.id.switchAllowCalls);
        this.btnSave = root.findViewById(R.id.btnSave);
        root.setTag(null);
        setRootTag(root);
    }
}
