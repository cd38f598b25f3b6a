/*
 * Wraps the super_connect_tag layout, whose only exposed view is the inboxText label. inflate
 * creates the tree using the given parent for layout params and attaches it only on request. It
 * returns a binding whose constructor has found inboxText by id and called setRootTag.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/super_connect_tag, which no mapper lists: it inflates and binds the layout itself. */
public class SuperConnectTagBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView inboxText;

    public SuperConnectTagBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.inboxText = root.findViewById(R.id.inboxText);
        setRootTag(root);
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() to the constructor; that is null when no
     * default component has been set, which the constructor accepts.
     */
    @NonNull
    public static SuperConnectTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.super_connect_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SuperConnectTagBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
