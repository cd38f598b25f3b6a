/*
 * Wraps the inflated requests_item view and holds three values set from outside: a listener, a
 * footer and a flag for male. The constructor looks up no child views, so the root is the only
 * view it binds. Each setter only stores its value for the matching getter, and this class does
 * not apply any of them to the view.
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

/** Binding for layout/requests_item, which no mapper lists: it inflates and binds the layout itself. */
public class RequestsItemBinding extends PlainViewDataBinding {
    @Nullable
    private Object mListener;

    @Nullable
    private Object mFooter;

    @Nullable
    private Boolean mIsMale;

    public RequestsItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setListener(@Nullable Object listener) {
        this.mListener = listener;
    }

    @Nullable
    public Object getListener() {
        return mListener;
    }

    public void setFooter(@Nullable Object footer) {
        this.mFooter = footer;
    }

    @Nullable
    public Object getFooter() {
        return mFooter;
    }

    public void setIsMale(@Nullable Boolean isMale) {
        this.mIsMale = isMale;
    }

    @Nullable
    public Boolean getIsMale() {
        return mIsMale;
    }

    @NonNull
    public static RequestsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is wanted, so the root gets layout
        // params from the parent but is added only by the explicit addView below.
        View root = inflater.inflate(R.layout.requests_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RequestsItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
