package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/matches_refine. */
public final class MatchesRefineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnRefine;

    @NonNull
    public final Button btnSwitcher;

    @NonNull
    public final Button btnPp;

    @NonNull
    public final FrameLayout refineContainer;

    private MatchesRefineBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.btnRefine = rootView.findViewById(R.id.btnRefine);
        this.btnSwitcher = rootView.findViewById(R.id.btnSwitcher);
        this.btnPp = rootView.findViewById(R.id.btnPp);
        this.refineContainer = rootView.findViewById(R.id.refineContainer);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchesRefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.matches_refine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchesRefineBinding bind(@NonNull View rootView) {
        return new MatchesRefineBinding(rootView);
    }
}
