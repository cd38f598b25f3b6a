package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nairshaadi.android.R;

/** View binding for layout/renva_nia. */
public final class RenvaNiaBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button backToTodaysMatchesButton;

    @NonNull
    public final Button goToMyMatchesButton;

    @NonNull
    public final ImageView animationImage;

    private RenvaNiaBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.backToTodaysMatchesButton = rootView.findViewById(R.id.backToTodaysMatchesButton);
        this.goToMyMatchesButton = rootView.findViewById(R.id.goToMyMatchesButton);
        this.animationImage = rootView.findViewById(R.id.animationImage);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RenvaNiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.renva_nia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RenvaNiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RenvaNiaBinding bind(@NonNull View rootView) {
        return new RenvaNiaBinding(rootView);
    }
}
