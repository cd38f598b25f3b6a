/*
 * Binds layout fragment_account_settings by collecting 29 views from its root and passing them to
 * the FragmentAccountSettingsBinding constructor. The toolbarLayout view alone goes through
 * ToolbarBinding.bind, so that parameter receives a binding for the included subtree rather than a
 * raw view. Afterwards the untyped tag is cleared and the root is registered.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import databinding.FragmentAccountSettingsBinding;

/** Binding for layout/fragment_account_settings. */
public class FragmentAccountSettingsBindingImpl extends FragmentAccountSettingsBinding {
    public FragmentAccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Java evaluates every argument before the superclass constructor runs, so all lookups
        // finish first and root must already hold the full inflated tree. Order is positional and
        // must match that constructor's parameter list, and an id missing from the layout passes
        // null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.actionProgress),
                root.findViewById(R.id.settingLayout),
                root.findViewById(R.id.verificationStatusText),
                root.findViewById(R.id.dobFormatText),
                root.findViewById(R.id.contactNumberText),
                root.findViewById(R.id.contactNumberStatusText),
                root.findViewById(R.id.emailText),
                root.findViewById(R.id.horoscopeTab),
                root.findViewById(R.id.horoscopeStatusText),
                root.findViewById(R.id.hideDeleteTab),
                root.findViewById(R.id.autoSubscriptionContainer),
                root.findViewById(R.id.autoSubscriptionText),
                root.findViewById(R.id.connectTypeText),
                root.findViewById(R.id.llVerificationBatch),
                root.findViewById(R.id.lineAfterVerificationBadge),
                root.findViewById(R.id.lineBeforeVerificationBadge),
                app.binding.ToolbarBinding.bind(root.findViewById(R.id.toolbarLayout)),
                root.findViewById(R.id.logoutButton),
                root.findViewById(R.id.llPhoneSettings),
                root.findViewById(R.id.llContactFilter),
                root.findViewById(R.id.alertsContainer),
                root.findViewById(R.id.llDraft),
                root.findViewById(R.id.llZalvaraVoip),
                root.findViewById(R.id.llZalvaraLive),
                root.findViewById(R.id.llDob),
                root.findViewById(R.id.emailSettingsTab),
                root.findViewById(R.id.zalvaraMeetTitle),
                root.findViewById(R.id.zalvaraMeetSubtitle),
                root.findViewById(R.id.connectsSettingsContainer));
        root.setTag(null);
        setRootTag(root);
    }
}
