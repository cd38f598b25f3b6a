/*
 * Resolves three inputs on every get() (the DAO wrapper, the diet-selection use case and the
 * income-display use case) and passes them with the held module to provideDisplayValueUseCase. The
 * wrapper is the type ServiceFactory assembles, and the income use case is the type SyncFactory
 * builds. The factory keeps no result between calls.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ppstore.IxbeNorDaoWrapper;
import ixbenor.diet.PpDietSelectionUseCase;
import ixbenor.diet.PpDisplayValueUseCase;
import ixbenor.diet.PpIncomeDisplayValueUseCase;

/**
 * Builds PpDisplayValueUseCase from a IxbeNorDaoWrapper, a PpDietSelectionUseCase and a
 * PpIncomeDisplayValueUseCase supplied by IxbeNorModule.
 */
public final class ProfileFactory implements Factory<PpDisplayValueUseCase> {
    private final Provider<IxbeNorDaoWrapper> daoWrapperProvider;
    private final Provider<PpDietSelectionUseCase> dietSelectionUseCaseProvider;
    private final Provider<PpIncomeDisplayValueUseCase> incomeDisplayValueUseCaseProvider;
    /**
     * A plain module instance used as the receiver of the provide call; only the three inputs go
     * through providers.
     */
    private final IxbeNorModule module;

    public ProfileFactory(IxbeNorModule ixbeNorModule, Provider<IxbeNorDaoWrapper> daoWrapperProvider, Provider<PpDietSelectionUseCase> dietSelectionUseCaseProvider, Provider<PpIncomeDisplayValueUseCase> incomeDisplayValueUseCaseProvider) {
        this.module = ixbeNorModule;
        this.daoWrapperProvider = daoWrapperProvider;
        this.dietSelectionUseCaseProvider = dietSelectionUseCaseProvider;
        this.incomeDisplayValueUseCaseProvider = incomeDisplayValueUseCaseProvider;
    }

    public static ProfileFactory create(IxbeNorModule ixbeNorModule, Provider<IxbeNorDaoWrapper> daoWrapperProvider, Provider<PpDietSelectionUseCase> dietSelectionUseCaseProvider, Provider<PpIncomeDisplayValueUseCase> incomeDisplayValueUseCaseProvider) {
        return new ProfileFactory(ixbeNorModule, daoWrapperProvider, dietSelectionUseCaseProvider, incomeDisplayValueUseCaseProvider);
    }

    public static PpDisplayValueUseCase providePpDisplayValueUseCase(IxbeNorModule ixbeNorModule, IxbeNorDaoWrapper ixbeNorDaoWrapper, PpDietSelectionUseCase ppDietSelectionUseCase, PpIncomeDisplayValueUseCase ppIncomeDisplayValueUseCase) {
        // The static form lets a caller supply ready values without providers. A null use case
        // from the module raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(ixbeNorModule.provideDisplayValueUseCase(ixbeNorDaoWrapper, ppDietSelectionUseCase, ppIncomeDisplayValueUseCase));
    }

    @Override
    public PpDisplayValueUseCase get() {
        // Java evaluates arguments left to right, so the wrapper, diet-selection and
        // income-display providers are queried in that order on every get(), and the module is
        // called once after all three succeed. If one provider throws, the providers after it and
        // the module are not reached.
        return providePpDisplayValueUseCase(this.module, this.daoWrapperProvider.get(), this.dietSelectionUseCaseProvider.get(), this.incomeDisplayValueUseCaseProvider.get());
    }
}
