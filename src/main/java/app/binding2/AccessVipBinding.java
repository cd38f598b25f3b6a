/*
 * Exposes the decline, later and accept buttons of the access_vip layout, found by id once at
 * construction. inflate creates the tree, adds it to a parent on request, and wraps it with the
 * default binding component.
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

/** Binding for layout/access_vip, which no mapper lists: it inflates and binds the layout itself. */
public class AccessVipBinding extends PlainViewDataBinding {
    @NonNull
    public final Button declineButton;

    @NonNull
    public final Button laterButton;

    @NonNull
    public final Button acceptButton;

    /**
     * Each lookup runs under root with 0 local fields; a field stays null if its id is absent.
     */
    public AccessVipBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.declineButton = root.findViewById(R.id.declineButton);
        this.laterButton = root.findViewById(R.id.laterButton);
        this.acceptButton = root.findViewById(R.id.acceptButton);
        setRootTag(root);
    }

    @NonNull
    public static AccessVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; addView does the attaching and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.access_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AccessVipBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
