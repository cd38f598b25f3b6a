/*
 * Wraps the message badge layout and carries one variable, isMale, typed as Object. The setter
 * only stores the value and the getter returns it, and nothing in this class reads it to change a
 * view. inflate builds a new tree and bind wraps an existing one, both through the same
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_album_container_message_badge, which no mapper lists: it inflates and binds the layout itself. */
public class ContainerMessageBadgeBinding extends PlainViewDataBinding {
    /**
     * Null until setIsMale is called; any object is accepted because the type is Object and
     * nothing checks it.
     */
    @Nullable
    private Object mIsMale;

    public ContainerMessageBadgeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setIsMale(@Nullable Object isMale) {
        this.mIsMale = isMale;
    }

    @Nullable
    public Object getIsMale() {
        return mIsMale;
    }

    @NonNull
    public static ContainerMessageBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the view afterwards and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_album_container_message_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContainerMessageBadgeBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static ContainerMessageBadgeBinding bind(@NonNull View view) {
        // No inflation or lookups happen, so view is wrapped as it is.
        return new ContainerMessageBadgeBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
