/*
 * Binds the message_scene layout and keeps one nullable String message. inflate creates the root
 * view, optionally adds it to the parent and builds the binding with the default component, while
 * setMessage and getMessage store and return the string.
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

/** Binding for layout/message_scene, which no mapper lists: it inflates and binds the layout itself. */
public class MessageSceneBinding extends PlainViewDataBinding {
    @Nullable
    private String mMessage;

    public MessageSceneBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /**
     * Null is accepted and returned as is by getMessage; setting the message changes no view text
     * in this class.
     */
    public void setMessage(@Nullable String message) {
        this.mMessage = message;
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @NonNull
    public static MessageSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MessageSceneBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
