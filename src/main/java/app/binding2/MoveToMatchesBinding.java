package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/move_to_matches. */
public final class MoveToMatchesBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView autoMoveText;

    private MoveToMatchesBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.autoMoveText = rootView.findViewById(R.id.autoMoveText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MoveToMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.move_to_matches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoveToMatchesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoveToMatchesBinding bind(@NonNull View rootView) {
        return new MoveToMatchesBinding(rootView);
    }
}
