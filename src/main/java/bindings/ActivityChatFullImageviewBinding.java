/*
 * Binds the full-screen chat image layout: the constructor finds the image view and the close
 * button by id, clears the root's tag, then calls setRootTag.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_chat_full_imageview. */
public class ActivityChatFullImageviewBinding extends PlainViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Button closeButton;

    public ActivityChatFullImageviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.imageView = root.findViewById(R.id.imageView);
        this.closeButton = root.findViewById(R.id.closeButton);
        // Done after the lookups and before setRootTag; clearing the tag does not affect the views
        // already found.
        root.setTag(null);
        setRootTag(root);
    }
}
