/*
 * Holds the chat call-to-action layout's text and button. inflate creates the views, and the
 * constructor binds a root created elsewhere.
 */
package binding;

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

/** Binding for layout/chat_cta, which no mapper lists: it inflates and binds the layout itself. */
public class ChatCtaBinding extends PlainViewDataBinding {
    @NonNull
    public final TextView chatText;

    @NonNull
    public final Button chatButton;

    /**
     * Resolves chatText and chatButton by id under root and stores them for direct access.
     */
    public ChatCtaBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.chatText = root.findViewById(R.id.chatText);
        this.chatButton = root.findViewById(R.id.chatButton);
        setRootTag(root);
    }

    @NonNull
    public static ChatCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so parent's layout params apply. The view
        // joins parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ChatCtaBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
