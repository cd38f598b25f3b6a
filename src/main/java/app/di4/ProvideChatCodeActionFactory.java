/*
 * Supplies a ProfileOptionRepository by gathering eight dependencies and passing them to the
 * repository module's provideProfileOptionRepository. They are an SOA history, a chat-code packet
 * port, a relationship DAO and several repositories, mappers and APIs. The constructor only stores
 * the module and the eight providers, and no provider is queried until get runs. get then resolves
 * each provider once, in declaration order, and forwards the values to the static
 * provideChatCodeAction, which makes the module call and rejects a null result. create and
 * provideChatCodeAction let callers either build the factory or invoke the module directly with
 * ready values.
 */
package app.di4;

import com.zalvara.kmm.engagement.callToAction.domain.ports.ISendChatCodePacketPort;
import profile.engagement.ProfileFlagsApi;
import member.MemberRepository;
import metadata.MetaDataMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import optionrepository.ProfileOptionRepository;
import profile.share.ProfileDetailsApi;
import relationship.RelationshipDao;
import shortcode.ShortCodeRepository;
import soa.SoaHistory;

import javax.inject.Provider;

/**
 * Each field holds a provider rather than a value, so the dependencies are fetched on each get
 * call rather than captured once when the factory is built.
 */
public final class ProvideChatCodeActionFactory implements Factory<ProfileOptionRepository> {
    private final RepositoryModule module;
    private final Provider<SoaHistory> soaHistoryProvider;
    private final Provider<ISendChatCodePacketPort> chatCodePortProvider;
    private final Provider<RelationshipDao> relationshipDaoProvider;
    private final Provider<MemberRepository> memberRepositoryProvider;
    private final Provider<MetaDataMapper> metaDataMapperProvider;
    private final Provider<ShortCodeRepository> shortCodeRepositoryProvider;
    private final Provider<ProfileDetailsApi> profileDetailsApiProvider;
    private final Provider<ProfileFlagsApi> profileFlagsApiProvider;

    public ProvideChatCodeActionFactory(RepositoryModule repositoryModule, Provider<SoaHistory> soaHistoryProvider, Provider<ISendChatCodePacketPort> chatCodePortProvider, Provider<RelationshipDao> relationshipDaoProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<MetaDataMapper> metaDataMapperProvider, Provider<ShortCodeRepository> shortCodeRepositoryProvider, Provider<ProfileDetailsApi> profileDetailsApiProvider, Provider<ProfileFlagsApi> profileFlagsApiProvider) {
        this.module = repositoryModule;
        this.soaHistoryProvider = soaHistoryProvider;
        this.chatCodePortProvider = chatCodePortProvider;
        this.relationshipDaoProvider = relationshipDaoProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.metaDataMapperProvider = metaDataMapperProvider;
        this.shortCodeRepositoryProvider = shortCodeRepositoryProvider;
        this.profileDetailsApiProvider = profileDetailsApiProvider;
        this.profileFlagsApiProvider = profileFlagsApiProvider;
    }

    public static ProvideChatCodeActionFactory create(RepositoryModule repositoryModule, Provider<SoaHistory> soaHistoryProvider, Provider<ISendChatCodePacketPort> chatCodePortProvider, Provider<RelationshipDao> relationshipDaoProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<MetaDataMapper> metaDataMapperProvider, Provider<ShortCodeRepository> shortCodeRepositoryProvider, Provider<ProfileDetailsApi> profileDetailsApiProvider, Provider<ProfileFlagsApi> profileFlagsApiProvider) {
        return new ProvideChatCodeActionFactory(repositoryModule, soaHistoryProvider, chatCodePortProvider, relationshipDaoProvider, memberRepositoryProvider, metaDataMapperProvider, shortCodeRepositoryProvider, profileDetailsApiProvider, profileFlagsApiProvider);
    }

    /**
     * Arguments reach provideProfileOptionRepository in the order they are received here, after
     * the module. The static signature and the module method's parameter order must therefore stay
     * aligned when either one changes.
     */
    public static ProfileOptionRepository provideChatCodeAction(RepositoryModule repositoryModule, SoaHistory soaHistory, ISendChatCodePacketPort iSendChatCodePacketPort, RelationshipDao relationshipDao, MemberRepository memberRepository, MetaDataMapper metaDataMapper, ShortCodeRepository shortCodeRepository, ProfileDetailsApi profileDetailsApi, ProfileFlagsApi profileFlagsApi) {
        return Preconditions.checkNotNullFromProvides(repositoryModule.provideProfileOptionRepository(soaHistory, iSendChatCodePacketPort, relationshipDao, memberRepository, metaDataMapper, shortCodeRepository, profileDetailsApi, profileFlagsApi));
    }

    @Override
    public ProfileOptionRepository get() {
        // Eight provider calls run left to right before the module is reached; if any of them
        // throws, the remaining ones are not called and no repository is built.
        return provideChatCodeAction(this.module, this.soaHistoryProvider.get(), this.chatCodePortProvider.get(), this.relationshipDaoProvider.get(), this.memberRepositoryProvider.get(), this.metaDataMapperProvider.get(), this.shortCodeRepositoryProvider.get(), this.profileDetailsApiProvider.get(), this.profileFlagsApiProvider.get());
    }
}
