/*
 * Holds the views of the confirm-email call-to-action and renders a DrConfirmEmailState onto them
 * through setState. Each call rewrites the email text, progress visibility, resend enablement and
 * sent indicator from that one state. The edit button is exposed but never changed by setState.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

import confirmemail.DrConfirmEmailState;
import confirmemail.ResendSuccessState;

/** Base of the bindings for layout/view_dr_confirm_email_cta. */
public abstract class DrConfirmEmailCtaBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView emailText;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Button resendButton;
    @NonNull
    public final Button editButton;
    @NonNull
    public final View sentView;

    protected DrConfirmEmailCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView emailText, ProgressBar progress, Button resendButton, Button editButton, View sentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailText = emailText;
        this.progress = progress;
        this.resendButton = resendButton;
        this.editButton = editButton;
        this.sentView = sentView;
    }

    /**
     * Calls are idempotent, because every touched view is set from the state and nothing is
     * accumulated.
     */
    public void setState(@NonNull DrConfirmEmailState state) {
        emailText.setText(state.getEmail());
        progress.setVisibility(state.isSending() ? View.VISIBLE : View.GONE);
        // Resend stays usable only while the state is neither sending nor editing. If the state is
        // sending, both the spinner is shown and the button is disabled.
        resendButton.setEnabled(!state.isSending() && !state.isEditing());
        // The sent indicator depends on the concrete state type, not on a flag: only a
        // ResendSuccessState shows it.
        sentView.setVisibility(state instanceof ResendSuccessState ? View.VISIBLE : View.GONE);
    }
}
