/*
 * Abstract base for the account settings bindings. Unlike the self-inflating bindings alongside
 * it, it does no lookups: a subclass finds each view and passes it to the constructor, which
 * stores it in a final field. The set of views is therefore fixed for the life of a binding.
 * Several entries are typed only as View or as a container layout, and the toolbar arrives as a
 * nested binding object instead of a view.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_account_settings. */
public abstract class FragmentAccountSettingsBinding extends PlainViewDataBinding {
    @NonNull
    public final ProgressBar actionProgress;

    @NonNull
    public final FrameLayout settingLayout;

    @NonNull
    public final TextView verificationStatusText;

    @NonNull
    public final TextView dobFormatText;

    @NonNull
    public final TextView contactNumberText;

    @NonNull
    public final TextView contactNumberStatusText;

    @NonNull
    public final TextView emailText;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View horoscopeTab;

    @NonNull
    public final TextView horoscopeStatusText;

    /**
     * Typed as plain View, like horoscopeTab, so a cast is needed for anything more specific.
     */
    @NonNull
    public final View hideDeleteTab;

    @NonNull
    public final FrameLayout autoSubscriptionContainer;

    @NonNull
    public final TextView autoSubscriptionText;

    @NonNull
    public final TextView connectTypeText;

    @NonNull
    public final LinearLayout llVerificationBatch;

    @NonNull
    public final View lineAfterVerificationBadge;

    @NonNull
    public final View lineBeforeVerificationBadge;

    /**
     * Held as another binding object rather than a view, and named with its full package path in
     * place of an import.
     */
    @NonNull
    public final app.binding.ToolbarBinding toolbarLayout;

    @NonNull
    public final Button logoutButton;

    @NonNull
    public final LinearLayout llPhoneSettings;

    @NonNull
    public final LinearLayout llContactFilter;

    @NonNull
    public final FrameLayout alertsContainer;

    @NonNull
    public final LinearLayout llDraft;

    @NonNull
    public final LinearLayout llZalvaraVoip;

    @NonNull
    public final LinearLayout llZalvaraLive;

    @NonNull
    public final LinearLayout llDob;

    /**
     * Also a plain View; no more specific type is known to this class.
     */
    @NonNull
    public final View emailSettingsTab;

    @NonNull
    public final TextView zalvaraMeetTitle;

    @NonNull
    public final TextView zalvaraMeetSubtitle;

    @NonNull
    public final FrameLayout connectsSettingsContainer;

    /**
     * Arguments map one to one onto fields of the same name. Swapping two of the same type, such
     * as two TextView or two LinearLayout parameters, still compiles but wires the wrong views, so
     * a subclass must keep the order exactly. The three leading arguments go straight to the
     * superclass.
     */
    protected FragmentAccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar actionProgress,
            FrameLayout settingLayout,
            TextView verificationStatusText,
            TextView dobFormatText,
            TextView contactNumberText,
            TextView contactNumberStatusText,
            TextView emailText,
            View horoscopeTab,
            TextView horoscopeStatusText,
            View hideDeleteTab,
            FrameLayout autoSubscriptionContainer,
            TextView autoSubscriptionText,
            TextView connectTypeText,
            LinearLayout llVerificationBatch,
            View lineAfterVerificationBadge,
            View lineBeforeVerificationBadge,
            app.binding.ToolbarBinding toolbarLayout,
            Button logoutButton,
            LinearLayout llPhoneSettings,
            LinearLayout llContactFilter,
            FrameLayout alertsContainer,
            LinearLayout llDraft,
            LinearLayout llZalvaraVoip,
            LinearLayout llZalvaraLive,
            LinearLayout llDob,
            View emailSettingsTab,
            TextView zalvaraMeetTitle,
            TextView zalvaraMeetSubtitle,
            FrameLayout connectsSettingsContainer) {
        // The super call must come first, as Java requires; the assignments after it do no null
        // checks, so the @NonNull marks rely on the subclass passing views it actually found.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionProgress = actionProgress;
        this.settingLayout = settingLayout;
        this.verificationStatusText = verificationStatusText;
        this.dobFormatText = dobFormatText;
        this.contactNumberText = contactNumberText;
        this.contactNumberStatusText = contactNumberStatusText;
        this.emailText = emailText;
        this.horoscopeTab = horoscopeTab;
        this.horoscopeStatusText = horoscopeStatusText;
        this.hideDeleteTab = hideDeleteTab;
        this.autoSubscriptionContainer = autoSubscriptionContainer;
        this.autoSubscriptionText = autoSubscriptionText;
        this.connectTypeText = connectTypeText;
        this.llVerificationBatch = llVerificationBatch;
        this.lineAfterVerificationBadge = lineAfterVerificationBadge;
        this.lineBeforeVerificationBadge = lineBeforeVerificationBadge;
        this.toolbarLayout = toolbarLayout;
        this.logoutButton = logoutButton;
        this.llPhoneSettings = llPhoneSettings;
        this.llContactFilter = llContactFilter;
        this.alertsContainer = alertsContainer;
        this.llDraft = llDraft;
        this.llZalvaraVoip = llZalvaraVoip;
        this.llZalvaraLive = llZalvaraLive;
        this.llDob = llDob;
        this.emailSettingsTab = emailSettingsTab;
        this.zalvaraMeetTitle = zalvaraMeetTitle;
        this.zalvaraMeetSubtitle = zalvaraMeetSubtitle;
        this.connectsSettingsContainer = connectsSettingsContainer;
    }
}
