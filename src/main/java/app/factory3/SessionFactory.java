/*
 * Supplies a MemberTracker through MemberPhotoModule.provideTrackPhotoCredential. It takes a
 * PayloadCallback and a MemberRepository, each resolved from its provider on every get. The module
 * and both providers are fixed at construction. A null result from the module throws
 * NullPointerException.
 */
package app.factory3;

import javax.inject.Provider;

import dagger.internal.Factory;
import member.MemberRepository;
import dagger.internal.Preconditions;
import app.analytics.callback.PayloadCallback;
import app.tracking3.MemberTracker;

public final class SessionFactory implements Factory<MemberTracker> {
    private final Provider<MemberRepository> memberRepositoryProvider;
    private final Provider<PayloadCallback> payloadCallbackProvider;
    private final MemberPhotoModule module;
    /**
     * The order here, callback before repository, is the order create, proxyProvide and the module
     * method use.
     */
    public SessionFactory(MemberPhotoModule memberPhotoModule, Provider<PayloadCallback> payloadCallbackProvider, Provider<MemberRepository> memberRepositoryProvider) {
        this.module = memberPhotoModule;
        this.payloadCallbackProvider = payloadCallbackProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
    }

    public static SessionFactory create(MemberPhotoModule memberPhotoModule, Provider<PayloadCallback> payloadCallbackProvider, Provider<MemberRepository> memberRepositoryProvider) {
        return new SessionFactory(memberPhotoModule, payloadCallbackProvider, memberRepositoryProvider);
    }

    /**
     * The module method's name differs from the type it yields. It must still return a non-null
     * MemberTracker, or checkNotNullFromProvides throws.
     */
    public static MemberTracker proxyProvide(MemberPhotoModule memberPhotoModule, PayloadCallback payloadCallback, MemberRepository memberRepository) {
        return Preconditions.checkNotNullFromProvides(memberPhotoModule.provideTrackPhotoCredential(payloadCallback, memberRepository));
    }

    @Override
    public MemberTracker get() {
        // The callback is resolved before the repository, and both are resolved again on every
        // call.
        return proxyProvide(this.module, this.payloadCallbackProvider.get(), this.memberRepositoryProvider.get());
    }
}
