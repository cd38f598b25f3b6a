package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.nairshaadi.android.R;

/** View binding for layout/section_chip. */
public final class SectionChipBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Chip chipText;

    private SectionChipBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.chipText = rootView.findViewById(R.id.chipText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.section_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionChipBinding bind(@NonNull View rootView) {
        return new SectionChipBinding(rootView);
    }
}
