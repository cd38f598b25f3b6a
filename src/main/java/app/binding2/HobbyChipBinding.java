package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.nairshaadi.android.R;

/** View binding for layout/hobby_chip. */
public final class HobbyChipBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Chip chip;

    private HobbyChipBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.chip = rootView.findViewById(R.id.chip);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HobbyChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hobby_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HobbyChipBinding bind(@NonNull View rootView) {
        return new HobbyChipBinding(rootView);
    }
}
