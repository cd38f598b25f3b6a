/*
 * Abstract base that holds the email verification stack item's three views, a
 * DrConfirmEmailCtaView, an EditText and a Button, as final fields set once by the constructor,
 * along with two nullable state objects. Subclasses supply the views and implement both setters.
 * The getters here only read the protected fields, so each returns whatever a subclass setter last
 * stored, or null before any call.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvara.android.PlainViewDataBinding;
import com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view.DrConfirmEmailCtaView;

/** Base of the bindings for layout/layout_dr_email_verification_stack_item. */
public abstract class LayoutDrEmailVerificationStackItemBinding extends PlainViewDataBinding {
    @NonNull
    public final DrConfirmEmailCtaView confirmEmailCta;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final Button dismissButton;

    /**
     * Typed as Object, so any value, null included, can be stored; nothing in this class inspects
     * it.
     */
    @Nullable
    protected Object mBindingState;

    @Nullable
    protected Object mFormState;

    /**
     * The component, root and field count go to PlainViewDataBinding first; the views are stored
     * only after that call returns.
     */
    protected LayoutDrEmailVerificationStackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DrConfirmEmailCtaView confirmEmailCta,
            EditText emailInput,
            Button dismissButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmEmailCta = confirmEmailCta;
        this.emailInput = emailInput;
        this.dismissButton = dismissButton;
    }

    public abstract void setBindingState(@Nullable Object bindingState);

    @Nullable
    public Object getBindingState() {
        return mBindingState;
    }

    public abstract void setFormState(@Nullable Object formState);

    @Nullable
    public Object getFormState() {
        return mFormState;
    }
}
