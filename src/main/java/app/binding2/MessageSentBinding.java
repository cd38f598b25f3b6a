/*
 * Looks up three views of the message_sent layout, one plain View and two TextViews, once by id
 * when the binding is built, and exposes them as final fields. inflate is the usual entry: it
 * creates the tree without attaching, adds it to the parent if asked, then binds it.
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

/** Binding for layout/message_sent, which no mapper lists: it inflates and binds the layout itself. */
public class MessageSentBinding extends PlainViewDataBinding {
    @NonNull
    public final View primaryView;

    @NonNull
    public final TextView secondaryView;

    @NonNull
    public final TextView tertiaryView;

    public MessageSentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // primaryView is typed only as View, so callers must cast it to reach any subclass
        // methods.
        this.primaryView = root.findViewById(R.id.primaryView);
        this.secondaryView = root.findViewById(R.id.secondaryView);
        this.tertiaryView = root.findViewById(R.id.tertiaryView);
        setRootTag(root);
    }

    @NonNull
    public static MessageSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MessageSentBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
