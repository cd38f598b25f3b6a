package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/swipe_matches_container_no_results_view. */
public final class NoResultsViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final TextView txtMessage;

    private NoResultsViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnAction = rootView.findViewById(R.id.btnAction);
        this.txtMessage = rootView.findViewById(R.id.txtMessage);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NoResultsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.swipe_matches_container_no_results_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoResultsViewBinding bind(@NonNull View rootView) {
        return new NoResultsViewBinding(rootView);
    }
}
