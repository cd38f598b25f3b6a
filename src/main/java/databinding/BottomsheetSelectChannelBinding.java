/*
 * Binds the select-channel sheet's audio-call and video-call buttons, looked up by id in the
 * constructor. It offers inflate for a new view tree and bind for an existing one, and both use
 * DataBindingUtil's default component.
 */
package databinding;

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

/** Binding for layout/bottomsheet_select_channel, which no mapper lists: it inflates and binds the layout itself. */
public class BottomsheetSelectChannelBinding extends PlainViewDataBinding {
    @NonNull
    public final Button btnAudioCall;

    @NonNull
    public final Button btnVideoCall;

    /**
     * Each button is null if the root holds no view with its id. The root's tag is not cleared
     * before setRootTag.
     */
    public BottomsheetSelectChannelBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnAudioCall = root.findViewById(R.id.btnAudioCall);
        this.btnVideoCall = root.findViewById(R.id.btnVideoCall);
        setRootTag(root);
    }

    /**
     * Passing parent with attach set to false lets it supply layout parameters without adding the
     * view. The later addView does the attaching, so parent must not be null when attachToParent
     * is true.
     */
    @NonNull
    public static BottomsheetSelectChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_select_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BottomsheetSelectChannelBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    @NonNull
    public static BottomsheetSelectChannelBinding bind(@NonNull View view) {
        return new BottomsheetSelectChannelBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
