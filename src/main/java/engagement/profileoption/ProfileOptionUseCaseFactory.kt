/*
 * Holds the shared repositories, tracker, uploader, dispatchers and compression use case, and
 * builds a fresh ProfileOptionUseCase for each relationship model passed in. The repositories and
 * services are shared by every use case built here, while each call gets its own model. create is
 * an alias for createUseCase.
 */
package engagement.profileoption

import app.tracking.EventTracker
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListRepository
import core.dispatchers.CoroutineDispatchers
import count.CountRepository
import optionrepository.ProfileOptionRepository
import optionrepository.ShortListIdBackPort
import memberphoto.MemberPhotoRepository
import belnomex.CompressUseCase
import profile.engagement.ProfileListCountRepo
import reportmisuse.ReportMisuseFileUploader

class ProfileOptionUseCaseFactory(
    private val profileOptionRepository: ProfileOptionRepository,
    private val shortListIDBackPort: ShortListIdBackPort,
    private val optionBasedProfileRemovalCondition: OptionBasedProfileRemovalCondition,
    private val countRepositoryBackPort: CountRepository,
    private val profileRepository: ProfileListRepository,
    private val tracker: EventTracker,
    private val uploadReportMisuseFiles: ReportMisuseFileUploader,
    private val appCoroutineDispatchers: CoroutineDispatchers,
    private val profileListCountRepo : ProfileListCountRepo,
    private val memberPhotoRepository: MemberPhotoRepository,
    private val imageMakeFilePath: CompressUseCase
) {

    fun createUseCase(relationShipModel: RelationshipModel): ProfileOptionAction {
        // Arguments are positional with the relationship model fifth, so any change to the
        // ProfileOptionUseCase constructor's parameter order must be mirrored here.
        return ProfileOptionUseCase(
            profileOptionRepository,
            shortListIDBackPort,
            optionBasedProfileRemovalCondition,
            countRepositoryBackPort,
            relationShipModel,
            profileRepository,
            tracker,
            uploadReportMisuseFiles,
            appCoroutineDispatchers,
            profileListCountRepo,
            memberPhotoRepository,
            imageMakeFilePath
        )
    }

    fun create(relationShipModel: RelationshipModel): ProfileOptionAction = createUseCase(relationShipModel)
}
