package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/fragment_album_cl_compliment_box. */
public final class ClComplimentBoxBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivSendCompliment;

    @NonNull
    public final TextView msgtext;

    private ClComplimentBoxBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ivSendCompliment = rootView.findViewById(R.id.ivSendCompliment);
        this.msgtext = rootView.findViewById(R.id.msgtext);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ClComplimentBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_album_cl_compliment_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClComplimentBoxBinding bind(@NonNull View rootView) {
        return new ClComplimentBoxBinding(rootView);
    }
}
