/*
 * Binds the message_sent2 layout. The constructor resolves two TextViews by id, the sent-message
 * text and the next-step text, and the binding also holds an untyped view state set by callers.
 * inflate inflates the layout detached, adds it to the parent on request and wraps it with the
 * default component.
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

/** Binding for layout/message_sent2, which no mapper lists: it inflates and binds the layout itself. */
public class MessageSentBinding2 extends PlainViewDataBinding {
    /**
     * Starts null and holds whatever the last setViewState stored; the two text views are not
     * updated from it here.
     */
    @Nullable
    private Object mViewState;

    @NonNull
    public final TextView messageSentText;

    @NonNull
    public final TextView nextStepText;

    public MessageSentBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.messageSentText = root.findViewById(R.id.messageSentText);
        this.nextStepText = root.findViewById(R.id.nextStepText);
        setRootTag(root);
    }

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    @NonNull
    public static MessageSentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_sent2, parent, false);
        // Needs a non-null parent whenever this branch runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return new MessageSentBinding2(DataBindingUtil.getDefaultComponent(), root);
    }
}
