/*
 * Abstract base for a confirm-email binding that stores five views given by the caller and renders
 * a ConfirmEmailCtaState onto them. The constructor assigns the fields once and render only reads
 * them. render can be called again on each state change, because every call overwrites the same
 * four properties: email text, progress visibility, status visibility and confirm enabled.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

import confirmemail.ConfirmEmailCtaState;

/** Base of the bindings for layout/view_layer_confirm_email_cta. */
public abstract class LayerConfirmEmailCtaBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;

    protected LayerConfirmEmailCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView emailText, TextView statusText, ProgressBar progress, Button confirmButton, Button cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailText = emailText;
        this.statusText = statusText;
        this.progress = progress;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    /**
     * For a state with isSending true and isSent false, the progress bar shows, the status text is
     * GONE and takes no layout space, and confirm is disabled. cancelButton is never changed here.
     */
    public void render(@NonNull ConfirmEmailCtaState state) {
        emailText.setText(state.getEmail());
        progress.setVisibility(state.isSending() ? View.VISIBLE : View.GONE);
        statusText.setVisibility(state.isSent() ? View.VISIBLE : View.GONE);
        confirmButton.setEnabled(!state.isSending());
    }
}
