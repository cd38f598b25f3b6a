/*
 * Inflates layout/contact_her and exposes two children: primaryView as a plain View and
 * tertiaryView as a TextView. The constructor resolves both by id once and then tags the root. The
 * inflate method creates the tree, attaches it to the parent when requested, and builds the
 * binding with the default component.
 */
package app.binding2;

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

/** Binding for layout/contact_her, which no mapper lists: it inflates and binds the layout itself. */
public class ContactHerBinding extends PlainViewDataBinding {
    @NonNull
    public final View primaryView;

    @NonNull
    public final TextView tertiaryView;

    public ContactHerBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.primaryView = root.findViewById(R.id.primaryView);
        // Unlike primaryView, this field is typed TextView. The view with this id in contact_her
        // must therefore be a TextView, or construction throws ClassCastException.
        this.tertiaryView = root.findViewById(R.id.tertiaryView);
        setRootTag(root);
    }

    @NonNull
    public static ContactHerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_her, parent, false);
        // Both a true flag and a non-null parent are needed here, since addView is called on the
        // parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContactHerBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
