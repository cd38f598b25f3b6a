package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/fragment_dr_email_verification. */
public abstract class DrEmailVerificationBinding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final Button confirmEmailCta;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final Button buttonContainer;

    @Nullable
    protected Object mBindingState;

    @Nullable
    protected Object mFormState;

    protected DrEmailVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentContainer,
            Button confirmEmailCta,
            EditText emailInput,
            Button buttonContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.confirmEmailCta = confirmEmailCta;
        this.emailInput = emailInput;
        this.buttonContainer = buttonContainer;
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
