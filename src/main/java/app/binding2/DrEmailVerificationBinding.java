/*
 * Holds the views of the email-verification screen and renders two separate state objects onto
 * them. setBindingState fills the header and message texts, and setFormState drives the email
 * field, its enablement and the error text. Both setters store the raw value first, so the getters
 * return whatever was passed, even when its type is not recognised and no view changes.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvara.android.PlainViewDataBinding;

import emailverification.DrEmailVerificationBindingState;
import emailverification.DrEmailVerificationFormState;

/** Base of the bindings for layout/fragment_dr_email_verification. */
public abstract class DrEmailVerificationBinding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final View confirmEmailCta;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final FrameLayout buttonContainer;
    @NonNull
    public final View hideOnKeyboardView;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView errorText;

    /**
     * Typed as Object so callers may pass any value; only a DrEmailVerificationBindingState
     * updates the views.
     */
    @Nullable
    protected Object mBindingState;
    @Nullable
    protected Object mFormState;

    protected DrEmailVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentContainer, View confirmEmailCta, EditText emailInput, FrameLayout buttonContainer,
            View hideOnKeyboardView, TextView headerText, TextView messageText, TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.confirmEmailCta = confirmEmailCta;
        this.emailInput = emailInput;
        this.buttonContainer = buttonContainer;
        this.hideOnKeyboardView = hideOnKeyboardView;
        this.headerText = headerText;
        this.messageText = messageText;
        this.errorText = errorText;
    }

    /**
     * A null or other-typed value is stored, but the header and message keep their previous text.
     */
    public void setBindingState(@Nullable Object bindingState) {
        mBindingState = bindingState;
        if (bindingState instanceof DrEmailVerificationBindingState) {
            headerText.setText(((DrEmailVerificationBindingState) bindingState).getHeader());
            messageText.setText(((DrEmailVerificationBindingState) bindingState).getMessage());
        }
    }

    @Nullable
    public Object getBindingState() {
        return mBindingState;
    }

    public void setFormState(@Nullable Object formState) {
        mFormState = formState;
        // As with the binding state, any other type, null included, is kept but leaves the form
        // views untouched.
        if (formState instanceof DrEmailVerificationFormState) {
            DrEmailVerificationFormState form = (DrEmailVerificationFormState) formState;
            // Writing the text only when it differs avoids resetting the cursor and firing text
            // watchers on every state update while the user is typing.
            if (!form.getEmail().equals(emailInput.getText().toString())) emailInput.setText(form.getEmail());
            // The field is editable only in edit mode and while not loading, so a load in progress
            // locks input even in edit mode.
            emailInput.setEnabled(form.isEditMode() && !form.isLoading());
            errorText.setText(form.getError());
            // A null error hides the view. Any non-null error, even an empty one, keeps it
            // visible.
            errorText.setVisibility(form.getError() == null ? View.GONE : View.VISIBLE);
        }
    }

    @Nullable
    public Object getFormState() {
        return mFormState;
    }
}
