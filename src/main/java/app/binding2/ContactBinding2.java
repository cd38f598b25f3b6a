/*
 * Inflates layout/contact2 and exposes a call-to-action button, a heading and two text views as
 * final fields. The constructor resolves each by id once and then calls setRootTag. The inflate
 * method creates the tree, attaches it when asked, and builds the binding with the default
 * component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/contact2, which no mapper lists: it inflates and binds the layout itself. */
public class ContactBinding2 extends PlainViewDataBinding {
    @NonNull
    public final Button btnCta;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView primaryView;

    @NonNull
    public final TextView secondaryView;

    public ContactBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnCta = root.findViewById(R.id.btnCta);
        this.tvHeading = root.findViewById(R.id.tvHeading);
        // Here primaryView is a TextView, while other bindings use the same id as a plain View. In
        // contact2 that view must be a TextView, or the assignment's cast throws
        // ClassCastException.
        this.primaryView = root.findViewById(R.id.primaryView);
        this.secondaryView = root.findViewById(R.id.secondaryView);
        setRootTag(root);
    }

    @NonNull
    public static ContactBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent supply layout params first. The attach flag
        // below then decides whether the root is actually added.
        View root = inflater.inflate(R.layout.contact2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContactBinding2(DataBindingUtil.getDefaultComponent(), root);
    }
}
