/*
 * Inflates the photo-not-added layout directly, finds its add-photo button by id and keeps three
 * values set by callers. Each setter only stores its argument for the matching getter; no view
 * changes when one is called.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/photo_not_added, which no mapper lists: it inflates and binds the layout itself. */
public class PhotoNotAddedBinding extends PlainViewDataBinding {
    @NonNull
    public final Button addPhotoCta;

    /**
     * Held as Object rather than Boolean, so a caller reading it must cast, and null means it was
     * never set.
     */
    @Nullable
    private Object mIsMale;

    @Nullable
    private Object mMessage;

    @Nullable
    private Object mViewModel;

    public PhotoNotAddedBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.addPhotoCta = root.findViewById(R.id.addPhotoCta);
        setRootTag(root);
    }

    public void setIsMale(@Nullable Object isMale) {
        this.mIsMale = isMale;
    }

    @Nullable
    public Object getIsMale() {
        return mIsMale;
    }

    public void setMessage(@Nullable Object message) {
        this.mMessage = message;
    }

    @Nullable
    public Object getMessage() {
        return mMessage;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PhotoNotAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false here returns the layout's own root; the manual addView below then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.photo_not_added, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PhotoNotAddedBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
