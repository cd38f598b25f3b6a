package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/bottomsheet_select_channel. */
public final class BottomsheetSelectChannelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnAudioCall;

    @NonNull
    public final Button btnVideoCall;

    @NonNull
    public final View BottomsheetSelectChannelBinding;

    private BottomsheetSelectChannelBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnAudioCall = rootView.findViewById(R.id.btnAudioCall);
        this.btnVideoCall = rootView.findViewById(R.id.btnVideoCall);
        this.BottomsheetSelectChannelBinding = rootView.findViewById(R.id.BottomsheetSelectChannelBinding);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetSelectChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_select_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomsheetSelectChannelBinding bind(@NonNull View rootView) {
        return new BottomsheetSelectChannelBinding(rootView);
    }
}
