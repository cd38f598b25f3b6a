/*
 * Inflates the hidden-member layout and binds one Button, found by id while the binding is
 * constructed.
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

/** Binding for layout/member_hidden, which no mapper lists: it inflates and binds the layout itself. */
public class MemberHiddenBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnNotify;

    public MemberHiddenBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The lookup covers root and its descendants; a missing id leaves null.
        this.btnNotify = root.findViewById(R.id.btnNotify);
        setRootTag(root);
    }

    @NonNull
    public static MemberHiddenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root starts detached whatever the flag.
        View root = inflater.inflate(R.layout.member_hidden, parent, false);
        // Only here does it join parent, which must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return new MemberHiddenBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
