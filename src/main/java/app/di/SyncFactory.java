/*
 * On each get(), the MemberRepository and then the DAO wrapper are resolved from their providers
 * and passed in that order to provideIncomeDisplayValueUseCase on the held module. The wrapper is
 * the type ServiceFactory assembles, and the result is the type ProfileFactory takes as its third
 * input.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import member.MemberRepository;
import ppstore.IxbeNorDaoWrapper;
import ixbenor.diet.PpIncomeDisplayValueUseCase;

/**
 * Builds PpIncomeDisplayValueUseCase from a MemberRepository and a IxbeNorDaoWrapper
 * through IxbeNorModule.
 */
public final class SyncFactory implements Factory<PpIncomeDisplayValueUseCase> {
    private final Provider<IxbeNorDaoWrapper> daoWrapperProvider;
    private final Provider<MemberRepository> memberRepositoryProvider;
    /**
     * A plain module reference used as the receiver of the provide call and shared by every get().
     */
    private final IxbeNorModule module;

    /**
     * memberRepositoryProvider comes before daoWrapperProvider. create() and callers must
     * keep this order, which differs from the field declaration order.
     */
    public SyncFactory(IxbeNorModule ixbeNorModule, Provider<MemberRepository> memberRepositoryProvider, Provider<IxbeNorDaoWrapper> daoWrapperProvider) {
        this.module = ixbeNorModule;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.daoWrapperProvider = daoWrapperProvider;
    }

    public static SyncFactory create(IxbeNorModule ixbeNorModule, Provider<MemberRepository> memberRepositoryProvider, Provider<IxbeNorDaoWrapper> daoWrapperProvider) {
        return new SyncFactory(ixbeNorModule, memberRepositoryProvider, daoWrapperProvider);
    }

    public static PpIncomeDisplayValueUseCase providePpIncomeDisplayValueUseCase(IxbeNorModule ixbeNorModule, MemberRepository memberRepository, IxbeNorDaoWrapper ixbeNorDaoWrapper) {
        // A null use case from the module is rejected here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(ixbeNorModule.provideIncomeDisplayValueUseCase(memberRepository, ixbeNorDaoWrapper));
    }

    @Override
    public PpIncomeDisplayValueUseCase get() {
        // Because arguments are evaluated left to right, the member repository is resolved before
        // the wrapper. If the repository provider throws, the wrapper is never requested.
        return providePpIncomeDisplayValueUseCase(this.module, this.memberRepositoryProvider.get(), this.daoWrapperProvider.get());
    }
}
