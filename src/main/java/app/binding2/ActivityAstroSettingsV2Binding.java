/*
 * Binds the activity_astro_settings_v2 layout by finding eleven views by id and passing them to
 * the AstroSettingsBinding constructor.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;

/** Binding for layout/activity_astro_settings_v2. */
public class ActivityAstroSettingsV2Binding extends AstroSettingsBinding {
    public ActivityAstroSettingsV2Binding(DataBindingComponent bindingComponent, View root) {
        // Arguments are positional, so each lookup must stay in the order the super constructor
        // declares its view parameters; a missing id passes null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.privacyValueText),
                root.findViewById(R.id.privacyRow),
                root.findViewById(R.id.editButton),
                root.findViewById(R.id.editSection),
                root.findViewById(R.id.progressBar),
                root.findViewById(R.id.nameText),
                root.findViewById(R.id.detailsText),
                root.findViewById(R.id.firstLineText),
                root.findViewById(R.id.secondLineText),
                root.findViewById(R.id.thirdLineText));
        // Tag clearing happens after the super call, since Java requires super first.
        root.setTag(null);
        setRootTag(root);
    }
}
