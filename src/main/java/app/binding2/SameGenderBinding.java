/*
 * Inflates same_gender, looks up its header and message text views by id, and holds a view state
 * object set from outside. The view state is only stored and returned, and nothing in this class
 * reads it to fill the two text views.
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

/** Binding for layout/same_gender, which no mapper lists: it inflates and binds the layout itself. */
public class SameGenderBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView messageText;

    /**
     * Null until setViewState is called. After that, getViewState returns whatever was last set,
     * including null.
     */
    @Nullable
    private Object mViewState;

    public SameGenderBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.headerText = root.findViewById(R.id.headerText);
        this.messageText = root.findViewById(R.id.messageText);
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
    public static SameGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, using the parent only for layout params, and is added to
        // the parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.same_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SameGenderBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
