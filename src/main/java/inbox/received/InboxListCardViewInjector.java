/*
 * Sets dependencies on an InboxListCardView from outside: each static method writes its argument
 * straight into one field of the view, with no null check and no return value. Each method writes
 * a different field, so they can be called in any order, and calling one again replaces the
 * earlier value.
 */
package inbox.received;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.inbox.received.revamp.v1.InboxListCardView;

import app.relationship.state.ObviTroViewModel;

import foc.FocUseCase;

import payment.launch.PaymentLauncher;

import nl1.a_2;

public final class InboxListCardViewInjector implements a_2<InboxListCardView> {
    public static void injectFocUseCase(InboxListCardView inboxListCardView, FocUseCase focUseCase) {
        inboxListCardView.focUseCase = focUseCase;
    }

    public static void injectPaymentLauncher(InboxListCardView inboxListCardView, PaymentLauncher paymentLauncher) {
        inboxListCardView.paymentLauncher = paymentLauncher;
    }

    public static void injectPreferenceHelper(InboxListCardView inboxListCardView, AppPreferenceHelper appPreferenceHelper) {
        inboxListCardView.preferenceHelper = appPreferenceHelper;
    }

    public static void injectObviTroViewModel(InboxListCardView inboxListCardView, ObviTroViewModel obviTroViewModel) {
        inboxListCardView.obviTroViewModel = obviTroViewModel;
    }

    /**
     * QuareVanHelper is used without an import, so it resolves to a type in this same package.
     */
    public static void injectQuareVanHelper(InboxListCardView inboxListCardView, QuareVanHelper quareVanHelper) {
        inboxListCardView.quareVanHelper = quareVanHelper;
    }
}
