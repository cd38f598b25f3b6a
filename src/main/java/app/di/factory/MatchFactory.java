/*
 * Builds the ActionRequestSender that SendChatCodeFactory hands to createCtaActionHandler. Its
 * inputs include the MemberRequestApi from HeadersFactory, the RollbackCoordinator from
 * PremiumStatusFactory, the ProfileStatusSync from NotificationFactory and the ctaports
 * AlneLixCountRepository from ProfileLoaderFactory.
 */
package app.di.factory;

import app.logging.Logger2;
import app.profile.action.ActionRequestSender;
import app.request.MemberRequestApi;
import ctaports.AlneLixCountRepository;
import rollback.RollbackCoordinator;
import profile.status.ProfileStatusSync;
import shortcode.ShortCodeRepository;
import member.MemberRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchFactory {
    /**
     * Go by the types: notificationService is a ProfileStatusSync, and statusProvider is a
     * AlneLixCountRepository. The arguments reach createActionRequestSender in exactly this
     * order.
     */
    public static ActionRequestSender provide(
            MemberRequestApi dataProvider,
            MemberRepository userRepository,
            RollbackCoordinator rollbackContract,
            ProfileStatusSync notificationService,
            AlneLixCountRepository statusProvider,
            ShortCodeRepository shortCodeCache,
            Logger2 prefLogger
    ) {
        // A null result from createActionRequestSender throws NullPointerException here and never
        // reaches callers. The arguments themselves get no null check in this method.
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createActionRequestSender(
                        dataProvider,
                        userRepository,
                        rollbackContract,
                        notificationService,
                        statusProvider,
                        shortCodeCache,
                        prefLogger
                )
        );
    }
}
