/*
 * Inflates layout/contact_carousel and exposes an action text and an action button. It also holds
 * two caller-supplied values: a view-state object and a Boolean flag. The constructor resolves
 * both views once and tags the root. The setters only store their values, so nothing on screen
 * changes when they are called.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/contact_carousel, which no mapper lists: it inflates and binds the layout itself. */
public class ContactCarouselBinding extends PlainViewDataBinding {
    @Nullable
    private Object mViewState;

    /**
     * Because this is a boxed Boolean, it has three states: null until set, TRUE and FALSE.
     * Callers unboxing it must handle null.
     */
    @Nullable
    private Boolean mPositive;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final Button actionButton;

    public ContactCarouselBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.actionText = root.findViewById(R.id.actionText);
        // The button and the text are found independently, so their order here has no effect. Both
        // run before setRootTag.
        this.actionButton = root.findViewById(R.id.actionButton);
        setRootTag(root);
    }

    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    /**
     * Null is stored as given and is not turned into false, so getPositive can return null after
     * this call.
     */
    public void setPositive(@Nullable Boolean positive) {
        this.mPositive = positive;
    }

    @Nullable
    public Boolean getPositive() {
        return mPositive;
    }

    @NonNull
    public static ContactCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contact_carousel, parent, false);
        // Attaching is optional and happens after inflation, which keeps the parent's layout
        // params on the root either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContactCarouselBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
