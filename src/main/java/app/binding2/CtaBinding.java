/*
 * Binds the cta layout: four buttons resolved by id in the constructor, plus three untyped values
 * for member, button and view state. Callers store and read these values through paired setters
 * and getters. inflate creates the tree and passes its root to the constructor, which tags the
 * root after the lookups.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/cta, which no mapper lists: it inflates and binds the layout itself. */
public class CtaBinding extends PlainViewDataBinding {
    @NonNull
    public final Button fourthButton;

    @NonNull
    public final Button fifthButton;

    @NonNull
    public final Button sixthButton;

    @NonNull
    public final Button seventhButton;

    /**
     * Held as a plain Object, so any type or null is accepted; no cast or check happens on set or
     * get.
     */
    @Nullable
    private Object mMemberState;

    @Nullable
    private Object mButtonState;

    @Nullable
    private Object mViewState;

    public CtaBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each id must exist under root, or findViewById yields null for that field.
        this.fourthButton = root.findViewById(R.id.fourthButton);
        this.fifthButton = root.findViewById(R.id.fifthButton);
        this.sixthButton = root.findViewById(R.id.sixthButton);
        this.seventhButton = root.findViewById(R.id.seventhButton);
        setRootTag(root);
    }

    public void setMemberState(@Nullable Object memberState) {
        this.mMemberState = memberState;
    }

    @Nullable
    public Object getMemberState() {
        return mMemberState;
    }

    public void setButtonState(@Nullable Object buttonState) {
        this.mButtonState = buttonState;
    }

    @Nullable
    public Object getButtonState() {
        return mButtonState;
    }

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    @NonNull
    public static CtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent for layout params but not attached. A true
        // attachToParent then adds it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CtaBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
