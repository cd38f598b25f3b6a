/*
 * Builds the RequestPayloadBuilder that SendChatCodeFactory takes, from a MemberRepository, a
 * DateProvider2 and a MetaDataMapper, through createRequestPayloadBuilder.
 */
package app.di.factory;

import callToAction.RequestPayloadBuilder;
import member.MemberRepository;
import date.DateProvider2;
import metadata.MetaDataMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFactory {
    public static RequestPayloadBuilder provide(
            MemberRepository memberRepository,
            DateProvider2 dateProvider,
            MetaDataMapper metaDataMapper
    ) {
        // Arguments keep declaration order, and a null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createRequestPayloadBuilder(memberRepository, dateProvider, metaDataMapper)
        );
    }
}
