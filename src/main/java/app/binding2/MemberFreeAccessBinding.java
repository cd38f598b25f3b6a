/*
 * Inflates the free-access layout and binds its three Buttons by id in the constructor. inflate is
 * the only factory; it creates the tree and hands the root to the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.widget.Button;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/member_free_access, which no mapper lists: it inflates and binds the layout itself. */
public class MemberFreeAccessBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnChat;

    @NonNull
    public final Button btnEmail;

    @NonNull
    public final Button btnCall;

    public MemberFreeAccessBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup is scoped to root's subtree and returns null for a missing id.
        this.btnChat = root.findViewById(R.id.btnChat);
        this.btnEmail = root.findViewById(R.id.btnEmail);
        this.btnCall = root.findViewById(R.id.btnCall);
        setRootTag(root);
    }

    @NonNull
    public static MemberFreeAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Created detached; parent, when given, only shapes layout params.
        View root = inflater.inflate(R.layout.member_free_access, parent, false);
        // Attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new MemberFreeAccessBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
