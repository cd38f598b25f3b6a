/*
 * Inflates layout/contact_options and exposes three children: a FrameLayout for the sent-message
 * area, a call button, and an email area typed as plain View. The constructor resolves each by id
 * from the root once and then calls setRootTag. The inflate method builds the tree, attaches it on
 * request, and passes the default binding component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/contact_options, which no mapper lists: it inflates and binds the layout itself. */
public class ContactOptionsBinding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout sentMessageLayout;

    @NonNull
    public final Button callButton;

    @NonNull
    public final View viewEmailLayout;

    public ContactOptionsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each field's declared type sets the cast applied to findViewById's result. A view of the
        // wrong class in contact_options throws ClassCastException here.
        this.sentMessageLayout = root.findViewById(R.id.sentMessageLayout);
        this.callButton = root.findViewById(R.id.callButton);
        // Typed as View, this entry accepts any view class in the layout, unlike the FrameLayout
        // field above.
        this.viewEmailLayout = root.findViewById(R.id.viewEmailLayout);
        setRootTag(root);
    }

    @NonNull
    public static ContactOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_options, parent, false);
        // The root is added only when the caller asks, after the parent has already shaped its
        // layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContactOptionsBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
