package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding2.ZalvaraLivePremiumPitchBottomSheetBinding;

/** Binding for layout/fragment_zalvara_live_premium_pitch, with no views or variables of its own. */
public class FragmentShaadiLivePremiumPitchBinding extends ZalvaraLivePremiumPitchBottomSheetBinding {
    public FragmentShaadiLivePremiumPitchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
