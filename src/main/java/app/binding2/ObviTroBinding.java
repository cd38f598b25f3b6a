/*
 * Inflates a layout, optionally adds it to a parent, and wraps the root in a binding without child
 * views. The binding also holds a viewState value set by callers.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/obvi_tro, which no mapper lists: it inflates and binds the layout itself. */
public class ObviTroBinding extends PlainViewDataBinding {
    public ObviTroBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @NonNull
    public static ObviTroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the root itself. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.obvi_tro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ObviTroBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    /** The layout's viewState variable: the hidden member's CTA state. */
    @Nullable
    public app.relationship.state.MemberHiddenState viewState;

    /**
     * Only assigns the public field, which callers may also write directly. No view update
     * follows, and passing null clears the value.
     */
    public void setViewState(@Nullable app.relationship.state.MemberHiddenState viewState) {
        this.viewState = viewState;
    }
}
