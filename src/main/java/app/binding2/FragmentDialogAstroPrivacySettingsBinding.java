/*
 * Finds a radio group, three radio buttons, save and cancel buttons and two layouts under root,
 * passes all eight to the superclass, then tags root with this binding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/fragment_dialog_astro_privacy_settings. */
public class FragmentDialogAstroPrivacySettingsBinding extends PrivacyBottomSheetBinding {
    public FragmentDialogAstroPrivacySettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Argument order is positional: swapping two entries of the same view type would still
        // compile but wire the wrong view.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.radioGroup),
                root.findViewById(R.id.rd_btn_visible_all),
                root.findViewById(R.id.rd_btn_visible_to_connected_accepted),
                root.findViewById(R.id.rd_btn_hidden_all),
                root.findViewById(R.id.saveButton),
                root.findViewById(R.id.cancelButton),
                root.findViewById(R.id.layoutContacted),
                root.findViewById(R.id.layoutHideAll));
        root.setTag(null);
        setRootTag(root);
    }
}
