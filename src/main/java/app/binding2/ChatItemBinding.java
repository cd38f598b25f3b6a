/*
 * Gives typed access to seven views of the binding2_chat_item layout and holds one untyped item.
 * The constructor resolves every view by id under the root before calling setRootTag. The item
 * setter and getter only store and return the object. inflate builds the tree, attaches it to the
 * parent if asked, and wraps it with the default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/binding2_chat_item, which no mapper lists: it inflates and binds the layout itself. */
public class ChatItemBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final View bubbleView;

    @NonNull
    public final ImageView imageContainer;

    @NonNull
    public final View overlayTop;

    @NonNull
    public final View overlayBottom;

    /**
     * Set by setItem; nothing in this class maps it onto the image, time or progress views.
     */
    @Nullable
    private Object mItem;

    public ChatItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.image = root.findViewById(R.id.image);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.timeText = root.findViewById(R.id.timeText);
        this.bubbleView = root.findViewById(R.id.bubbleView);
        // imageContainer is typed ImageView, so the view with that id must be an ImageView or the
        // assignment throws ClassCastException.
        this.imageContainer = root.findViewById(R.id.imageContainer);
        this.overlayTop = root.findViewById(R.id.overlayTop);
        this.overlayBottom = root.findViewById(R.id.overlayBottom);
        setRootTag(root);
    }

    public void setItem(@Nullable Object item) {
        this.mItem = item;
    }

    @Nullable
    public Object getItem() {
        return mItem;
    }

    @NonNull
    public static ChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.binding2_chat_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ChatItemBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
