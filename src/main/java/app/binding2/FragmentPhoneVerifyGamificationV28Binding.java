package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/fragment_phone_verify_gamification: the layout-v28 layout with the views and variables of FragmentPhoneVerifyGamificationBinding. */
public class FragmentPhoneVerifyGamificationV28Binding extends FragmentPhoneVerifyGamificationBinding {
    public FragmentPhoneVerifyGamificationV28Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
