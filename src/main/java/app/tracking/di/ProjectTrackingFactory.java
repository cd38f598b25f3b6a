/*
 * Exposes IProjectTracking by passing a resolved ProjectTracking to
 * TrackingModule.provideProjectTracking. Whatever that module method returns becomes the object
 * bound to the interface.
 */
package app.tracking.di;

import com.zalvara.android.utils.tracking.IProjectTracking;
import com.zalvara.android.utils.tracking.ProjectTracking;

import javax.inject.Provider;

public final class ProjectTrackingFactory implements dagger.internal.Factory<IProjectTracking> {
    private final Provider<ProjectTracking> projectTracking;
    private final TrackingModule trackingModule;

    public ProjectTrackingFactory(TrackingModule trackingModule2, Provider<ProjectTracking> projectTrackingProvider) {
        this.trackingModule = trackingModule2;
        this.projectTracking = projectTrackingProvider;
    }

    public static ProjectTrackingFactory create(TrackingModule trackingModule2, Provider<ProjectTracking> projectTrackingProvider) {
        return new ProjectTrackingFactory(trackingModule2, projectTrackingProvider);
    }

    public static IProjectTracking provideProjectTracking(TrackingModule trackingModule2, ProjectTracking projectTracking2) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(trackingModule2.provideProjectTracking(projectTracking2));
    }

    @Override
    public IProjectTracking get() {
        // The concrete ProjectTracking is resolved from its provider on every call before the
        // module sees it, and the module's result is then checked for null.
        return provideProjectTracking(this.trackingModule, this.projectTracking.get());
    }
}
