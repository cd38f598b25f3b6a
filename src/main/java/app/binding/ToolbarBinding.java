/*
 * Binds the toolbar layout's Toolbar and, where present, the astrologer listing's close button,
 * wallet chip, chat history icon and its dot. Each view is looked up once by id in the
 * constructor, for inflate and bind alike.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/toolbar, which no mapper lists: it inflates and binds the layout itself. */
public class ToolbarBinding extends PlainViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /** The astrologer listing's toolbar (astro_listing_toolbar): close, wallet balance, chat history and its unread dot. */
    public final View ivClose;
    public final android.widget.TextView walletChip;
    public final View ivChatHistory;
    public final View ivBlueDot;

    public ToolbarBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.toolbar = root.findViewById(R.id.toolbar);
        // These four fields are not marked NonNull. A toolbar layout without their ids leaves them
        // null, so any use of them must allow for null.
        this.ivClose = root.findViewById(R.id.iv_close);
        this.walletChip = root.findViewById(R.id.wallet_chip);
        this.ivChatHistory = root.findViewById(R.id.iv_chat_history);
        this.ivBlueDot = root.findViewById(R.id.iv_blue_dot);
        setRootTag(root);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. With attachToParent true, the root is added to
        // it afterwards, so the parent must then be non-null.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ToolbarBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        return new ToolbarBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
