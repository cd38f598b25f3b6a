/*
 * Binds the message_cta layout, which has no referenced child views, and stores three untyped
 * values: a message, a view state and a show-delete flag. Each setter and getter pair works on its
 * own field with no link between them, and the values come back only through their getters.
 * Instances come from inflate or from the public constructor over an existing root.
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

/** Binding for layout/message_cta, which no mapper lists: it inflates and binds the layout itself. */
public class MessageCtaBinding extends PlainViewDataBinding {
    @Nullable
    private Object mMessage;

    @Nullable
    private Object mViewState;

    /**
     * Typed as Object, so any value is accepted; callers reading it must cast it themselves.
     */
    @Nullable
    private Object mShowDeleteCta;

    public MessageCtaBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setMessage(@Nullable Object message) {
        this.mMessage = message;
    }

    @Nullable
    public Object getMessage() {
        return mMessage;
    }

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    public void setShowDeleteCta(@Nullable Object showDeleteCta) {
        this.mShowDeleteCta = showDeleteCta;
    }

    @Nullable
    public Object getShowDeleteCta() {
        return mShowDeleteCta;
    }

    @NonNull
    public static MessageCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachment happens below.
        View root = inflater.inflate(R.layout.message_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MessageCtaBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
