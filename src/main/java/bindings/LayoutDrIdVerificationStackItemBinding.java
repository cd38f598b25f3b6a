/*
 * Abstract base for the ID verification stack item. It keeps two buttons as final fields set by
 * the constructor, plus one nullable state object. Subclasses implement setState, while getState
 * just returns the protected field, which stays null until a setter stores something.
 */
package bindings;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/layout_dr_id_verification_stack_item. */
public abstract class LayoutDrIdVerificationStackItemBinding extends PlainViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final Button dismissButton;

    @Nullable
    protected Object mState;

    protected LayoutDrIdVerificationStackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton,
            Button dismissButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.dismissButton = dismissButton;
    }

    public abstract void setState(@Nullable Object state);

    @Nullable
    public Object getState() {
        return mState;
    }
}
