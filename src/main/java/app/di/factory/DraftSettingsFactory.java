/*
 * Adapts an IDraftSettings.Repo into the ctaports DraftSettingsRepository that
 * CallToActionUseCaseFactory takes, through createDraftSettings.
 */
package app.di.factory;

import com.zalvara.android.feature.setting.draft.IDraftSettings;

import ctaports.DraftSettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DraftSettingsFactory {
    /**
     * The parameter is a draft settings repo, despite the preference-helper name.
     */
    public static DraftSettingsRepository provide(IDraftSettings.Repo iPreferenceHelper) {
        return Preconditions.checkNotNullFromProvides(
                CallToActionModule.Companion.createDraftSettings(iPreferenceHelper)
        );
    }
}
