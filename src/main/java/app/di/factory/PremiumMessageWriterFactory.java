/*
 * Exposes a PremiumMessagePreferenceWriter as the IPremiumMessagePreferenceWriterPort that
 * SendChatCodeFactory hands to createCtaActionHandler.
 */
package app.di.factory;

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter;
import com.zalvara.kmm.engagement.callToAction.domain.ports.IPremiumMessagePreferenceWriterPort;

import dagger.internal.Preconditions;

public final class PremiumMessageWriterFactory {
    /**
     * repository is a preference writer. A null from createPremiumMessageWriter throws
     * NullPointerException.
     */
    public static IPremiumMessagePreferenceWriterPort provide(
            PremiumMessagePreferenceWriter repository
    ) {
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createPremiumMessageWriter(repository)
        );
    }
}
