/*
 * Binding for an about-me row that exposes six views for callers to drive directly: an expandable
 * text, an expand icon and label, a gamified and a non-gamified view, and an upgrade button. A
 * listener and a data object can be stored and read back. Both are untyped and no code here reads
 * them, so setting them updates nothing. inflate creates the view tree and then this binding.
 */
package app.binding2;

import com.zalvara.android.feature.custom.ExpandableTextView3;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.nairshaadi.android.R;
import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_message_state_v3, which no mapper lists: it inflates and binds the layout itself. */
public class ListItemMessageStateV3Binding extends PlainViewDataBinding {
    @NonNull
    public final ExpandableTextView3 aboutMeText;

    @NonNull
    public final ImageView expandIcon;

    @NonNull
    public final TextView expandLabel;

    @NonNull
    public final View nonGamifiedView;

    @NonNull
    public final View gamifiedView;

    @NonNull
    public final Button upgradeButton;

    /**
     * Starts null and keeps the last object passed to setListener; no click handling is wired to
     * it here.
     */
    @Nullable
    private Object mListener;

    @Nullable
    private Object mData;

    public ListItemMessageStateV3Binding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.aboutMeText = root.findViewById(R.id.aboutMeText);
        this.expandIcon = root.findViewById(R.id.expandIcon);
        this.expandLabel = root.findViewById(R.id.expandLabel);
        this.nonGamifiedView = root.findViewById(R.id.nonGamifiedView);
        this.gamifiedView = root.findViewById(R.id.gamifiedView);
        this.upgradeButton = root.findViewById(R.id.upgradeButton);
        setRootTag(root);
    }

    public void setListener(@Nullable Object listener) {
        this.mListener = listener;
    }

    @Nullable
    public Object getListener() {
        return mListener;
    }

    public void setData(@Nullable Object data) {
        this.mData = data;
    }

    @Nullable
    public Object getData() {
        return mData;
    }

    @NonNull
    public static ListItemMessageStateV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached so the parent only supplies layout params; attaching
        // follows when requested and then needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_message_state_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ListItemMessageStateV3Binding(DataBindingUtil.getDefaultComponent(), root);
    }
}
