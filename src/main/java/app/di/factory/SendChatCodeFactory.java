/*
 * Assembles the CtaActionHandler that CallToActionUseCaseFactory takes. It combines the
 * ActionRequestSender from MatchFactory, the RequestPayloadBuilder from SearchFactory, the writer
 * port from PremiumMessageWriterFactory, a chat code packet port and an EventTracker.
 */
package app.di.factory;

import app.cta.CtaActionHandler;
import app.profile.action.ActionRequestSender;
import app.tracking.EventTracker;
import callToAction.RequestPayloadBuilder;
import com.zalvara.kmm.engagement.callToAction.domain.ports.IPremiumMessagePreferenceWriterPort;
import com.zalvara.kmm.engagement.callToAction.domain.ports.ISendChatCodePacketPort;

import dagger.internal.Preconditions;

public final class SendChatCodeFactory {
    /**
     * sendChatCodePacketUseCase is an ISendChatCodePacketPort and messageSender is an
     * ActionRequestSender. The five arguments reach createCtaActionHandler in this order.
     */
    public static CtaActionHandler provide(
            ActionRequestSender messageSender,
            ISendChatCodePacketPort sendChatCodePacketUseCase,
            RequestPayloadBuilder requestPayloadBuilder,
            IPremiumMessagePreferenceWriterPort premiumMessagePreferenceWriter,
            EventTracker eventTracker
    ) {
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createCtaActionHandler(
                        messageSender,
                        sendChatCodePacketUseCase,
                        requestPayloadBuilder,
                        premiumMessagePreferenceWriter,
                        eventTracker
                )
        );
    }
}
