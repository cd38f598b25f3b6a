/*
 * Inflates layout/contact_options_extended and exposes three FrameLayout areas, an email area
 * typed as View, and a title TextView. The constructor resolves all five by id once and then calls
 * setRootTag. The inflate method creates the tree, attaches it to the parent only when asked, and
 * builds the binding with the default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/contact_options_extended, which no mapper lists: it inflates and binds the layout itself. */
public class ContactOptionsExtendedBinding extends PlainViewDataBinding {
    @NonNull
    public final FrameLayout sentMessageLayout;

    @NonNull
    public final FrameLayout immediateCallLayout;

    @NonNull
    public final View viewEmailLayout;

    @NonNull
    public final FrameLayout telegramLayout;

    @NonNull
    public final TextView viewTitle;

    public ContactOptionsExtendedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // These share ids with ContactOptionsBinding, but each lookup searches only this binding's
        // own root. The two bindings therefore never see each other's views, even when both are on
        // screen.
        this.sentMessageLayout = root.findViewById(R.id.sentMessageLayout);
        // This FrameLayout-typed assignment requires the matching view in contact_options_extended
        // to be a FrameLayout or a subclass of it. Otherwise the cast throws ClassCastException.
        this.immediateCallLayout = root.findViewById(R.id.immediateCallLayout);
        this.viewEmailLayout = root.findViewById(R.id.viewEmailLayout);
        this.telegramLayout = root.findViewById(R.id.telegramLayout);
        this.viewTitle = root.findViewById(R.id.viewTitle);
        setRootTag(root);
    }

    @NonNull
    public static ContactOptionsExtendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_options_extended, parent, false);
        // Attachment follows inflation and is skipped when the caller passes false, leaving the
        // root detached but with the parent's layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContactOptionsExtendedBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
