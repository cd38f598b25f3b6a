/*
 * A single static setter writes a BlueTickDisclaimerConfig into the
 * blueTickVerificationFlowTracker field of a BlueTickGovtIdDisclaimerBottomSheet.
 */
package app.ui.bluetick;

import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickGovtIdDisclaimerBottomSheet;

import bluetick.BlueTickDisclaimerConfig;

import nl1.a_2;

public final class BlueTickGovtIdDisclaimerBottomSheet_MembersInjector implements a_2<BlueTickGovtIdDisclaimerBottomSheet> {
    public static void injectBlueTickVerificationFlowTracker(BlueTickGovtIdDisclaimerBottomSheet blueTickGovtIdDisclaimerBottomSheet, BlueTickDisclaimerConfig blueTickDisclaimerConfig) {
        // A plain field write with no null check.
        blueTickGovtIdDisclaimerBottomSheet.blueTickVerificationFlowTracker = blueTickDisclaimerConfig;
    }
}
