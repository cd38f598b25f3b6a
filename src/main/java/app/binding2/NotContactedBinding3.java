/*
 * Inflates a layout, optionally adds it to a parent, and wraps it in a binding that keeps its
 * send-message button.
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

/** Binding for layout/not_contacted3, which no mapper lists: it inflates and binds the layout itself. */
public class NotContactedBinding3 extends PlainViewDataBinding {
    @NonNull
    public final Button btnSendMessage;

    public NotContactedBinding3(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout must define btnSendMessage, because a missing id yields null.
        this.btnSendMessage = root.findViewById(R.id.btnSendMessage);
        setRootTag(root);
    }

    @NonNull
    public static NotContactedBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the root rather than the parent. attachToParent true
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.not_contacted3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The default component may be null.
        return new NotContactedBinding3(DataBindingUtil.getDefaultComponent(), root);
    }
}
