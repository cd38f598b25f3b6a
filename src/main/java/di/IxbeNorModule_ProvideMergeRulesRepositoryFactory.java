/*
 * Supplies MergeRulesRepository from six inputs passed to
 * IxbeNorModule.provideMergeRulesRepository: a NorsaLioLabelResolver, a MemberRepository and four
 * use cases for display value, warning, field visibility and single selection. get() resolves the
 * six providers left to right and hands the values to provideInstance, which null-checks the
 * module's result. No instance is cached, so each get() resolves every input again and calls the
 * module again.
 */
package di;

import app.di.IxbeNorModule;
import javax.inject.Provider;
import dorrovik.NorsaLioLabelResolver;
import member.MemberRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.ixbenor.repository.MergeRulesRepository;
import ixbenor.diet.PpDisplayValueUseCase;
import ixbenor.diet.PpFieldVisibilityCheckUseCase;
import ixbenor.diet.PpSingleSelectionUseCase;
import ixbenor.diet.PpWarningUseCase;

public final class IxbeNorModule_ProvideMergeRulesRepositoryFactory implements Factory<MergeRulesRepository> {
  private final IxbeNorModule module;

  /**
   * Each of the six Provider fields is read once per get() and never in the constructor, so
   * creating the factory builds none of its inputs.
   */
  private final Provider<NorsaLioLabelResolver> labelResolverProvider;

  private final Provider<PpDisplayValueUseCase> displayValueUseCaseProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PpWarningUseCase> warningUseCaseProvider;

  private final Provider<PpFieldVisibilityCheckUseCase> fieldVisibilityCheckUseCaseProvider;

  private final Provider<PpSingleSelectionUseCase> singleSelectionUseCaseProvider;

  public IxbeNorModule_ProvideMergeRulesRepositoryFactory(
      IxbeNorModule module, Provider<NorsaLioLabelResolver> labelResolverProvider,
      Provider<PpDisplayValueUseCase> displayValueUseCaseProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PpWarningUseCase> warningUseCaseProvider,
      Provider<PpFieldVisibilityCheckUseCase> fieldVisibilityCheckUseCaseProvider,
      Provider<PpSingleSelectionUseCase> singleSelectionUseCaseProvider) {
    this.module = module;
    this.labelResolverProvider = labelResolverProvider;
    this.displayValueUseCaseProvider = displayValueUseCaseProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.warningUseCaseProvider = warningUseCaseProvider;
    this.fieldVisibilityCheckUseCaseProvider = fieldVisibilityCheckUseCaseProvider;
    this.singleSelectionUseCaseProvider = singleSelectionUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor with identical parameters; it resolves nothing.
   */
  public static IxbeNorModule_ProvideMergeRulesRepositoryFactory create(
      IxbeNorModule module, Provider<NorsaLioLabelResolver> labelResolverProvider,
      Provider<PpDisplayValueUseCase> displayValueUseCaseProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PpWarningUseCase> warningUseCaseProvider,
      Provider<PpFieldVisibilityCheckUseCase> fieldVisibilityCheckUseCaseProvider,
      Provider<PpSingleSelectionUseCase> singleSelectionUseCaseProvider) {
    return new IxbeNorModule_ProvideMergeRulesRepositoryFactory(module, labelResolverProvider, displayValueUseCaseProvider, memberRepositoryProvider, warningUseCaseProvider, fieldVisibilityCheckUseCaseProvider, singleSelectionUseCaseProvider);
  }

  /**
   * The parameter order is resolver, display value, member repository, warning, field visibility,
   * then single selection, matching both get() and provideMergeRulesRepository. Callers that
   * already hold all six values can skip the providers, and a null result raises
   * NullPointerException.
   */
  public static MergeRulesRepository provideInstance(IxbeNorModule module,
      NorsaLioLabelResolver labelResolver, PpDisplayValueUseCase displayValueUseCase,
      MemberRepository memberRepository, PpWarningUseCase warningUseCase,
      PpFieldVisibilityCheckUseCase fieldVisibilityCheckUseCase,
      PpSingleSelectionUseCase singleSelectionUseCase) {
    return Preconditions.checkNotNullFromProvides(module.provideMergeRulesRepository(labelResolver, displayValueUseCase, memberRepository, warningUseCase, fieldVisibilityCheckUseCase, singleSelectionUseCase));
  }

  @Override
  public MergeRulesRepository get() {
    // Evaluation is left to right, so labelResolverProvider runs first and
    // singleSelectionUseCaseProvider last. An exception partway through leaves the later providers
    // uncalled and the module untouched.
    return provideInstance(module, labelResolverProvider.get(), displayValueUseCaseProvider.get(), memberRepositoryProvider.get(), warningUseCaseProvider.get(), fieldVisibilityCheckUseCaseProvider.get(), singleSelectionUseCaseProvider.get());
  }
}
