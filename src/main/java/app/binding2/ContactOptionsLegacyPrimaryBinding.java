/*
 * Inflates layout/contact_options_legacy_primary and exposes three option views, each typed as
 * plain View. The constructor finds them by id once and then calls setRootTag. The inflate method
 * creates the tree, attaches it when asked, and builds the binding with the default binding
 * component.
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

/** Binding for layout/contact_options_legacy_primary, which no mapper lists: it inflates and binds the layout itself. */
public class ContactOptionsLegacyPrimaryBinding extends PlainViewDataBinding {
    @NonNull
    public final View optionOne;

    @NonNull
    public final View optionTwo;

    @NonNull
    public final View optionThree;

    public ContactOptionsLegacyPrimaryBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Because every field is typed View, these assignments never throw a cast error whatever
        // view classes the layout uses. Callers must cast for anything beyond View.
        this.optionOne = root.findViewById(R.id.optionOne);
        this.optionTwo = root.findViewById(R.id.optionTwo);
        this.optionThree = root.findViewById(R.id.optionThree);
        setRootTag(root);
    }

    @NonNull
    public static ContactOptionsLegacyPrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_options_legacy_primary, parent, false);
        // The root is added only after inflation, and only if the caller requests it and supplies
        // a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContactOptionsLegacyPrimaryBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
