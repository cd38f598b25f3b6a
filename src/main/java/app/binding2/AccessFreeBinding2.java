/*
 * Exposes the contact, decline and accept buttons of the access_free2 layout, resolved by id at
 * construction. inflate creates that tree, attaches it to the parent only when asked, and builds
 * the binding with the default component.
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

/** Binding for layout/access_free2, which no mapper lists: it inflates and binds the layout itself. */
public class AccessFreeBinding2 extends PlainViewDataBinding {
    @NonNull
    public final Button contactButton;

    @NonNull
    public final Button declineButton;

    @NonNull
    public final Button acceptButton;

    /**
     * Each button comes from findViewById under root, with 0 local fields passed up; an id the
     * layout lacks leaves that field null.
     */
    public AccessFreeBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.contactButton = root.findViewById(R.id.contactButton);
        this.declineButton = root.findViewById(R.id.declineButton);
        this.acceptButton = root.findViewById(R.id.acceptButton);
        setRootTag(root);
    }

    @NonNull
    public static AccessFreeBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent contributes layout params only, then addView attaches;
        // a null parent fails there if attachToParent is true.
        View root = inflater.inflate(R.layout.access_free2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AccessFreeBinding2(DataBindingUtil.getDefaultComponent(), root);
    }
}
