/*
 * Sends a profile update through the complete-your-profile API and, on success, copies selected
 * fields from the returned profile into member preferences. checkProfileCompletion returns a cold
 * flow. Collecting it first emits a loading state. It then runs the network call on the IO
 * dispatcher and writes the preferences that match the CompleteProfileTYPE. Last, it emits the
 * call's result, whether or not the call succeeded.
 */
package profile.engagement

import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileTYPE
import app.profile.network.CompleteYourProfileApi
import result.ApiResult
import result.LoadingResult
import result.Success
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import member.MemberPreferenceEntryPort
import member.MemberRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class CompleteProfileHandler(private val completeYourProfileApi: CompleteYourProfileApi, private val memberRepository: MemberRepository, private val memberPreferenceEntryPort: MemberPreferenceEntryPort) : CompleteProfileUseCase {
    override suspend fun checkProfileCompletion(profile: Profile2, type: CompleteProfileTYPE): Flow<ApiResult<Profile2>> =
        flow {
            // Loading goes out before the call so collectors can show progress; it carries no
            // data.
            emit(LoadingResult(null))
            // Only the API call moves to Dispatchers.IO; both emits stay in the collector's
            // context, which the flow builder requires.
            val result = withContext(Dispatchers.IO) {
                completeYourProfileApi.completeYourProfile(
                    memberRepository.getMemberLogin(), profile)
            }
            // Preferences come only from the server's returned data, not from the submitted
            // profile; a non-Success result skips every write.
            if (result is Success) {
                when(type){
                    CompleteProfileTYPE.PROFILE_EDUCATION_DETAILS -> {
                        result.data.educationDetails?.degree?.let {
                            memberPreferenceEntryPort.setEducation(it)
                        }
                    }
                    CompleteProfileTYPE.PROFILE_EMPLOYER_DETAILS -> {
                        result.data.employmentDetails?.employer?.let{
                            memberPreferenceEntryPort.setEmployer(it)
                        }
                    }
                    // The three employment fields are written independently, so a null field is
                    // skipped while the others are still stored.
                    CompleteProfileTYPE.PROFILE_EMPLOYMENT_DETAILS -> {
                        result.data.employmentDetails?.jobTitle?.let{
                            memberPreferenceEntryPort.setJobTitle(it)
                        }
                        result.data.employmentDetails?.organization?.let{
                            memberPreferenceEntryPort.setOrganization(it)
                        }
                        result.data.employmentDetails?.industry?.let{
                            memberPreferenceEntryPort.setIndustry(it)
                        }
                    }
                    else -> {}
                }
            }
            // The result is emitted unchanged in every case, so collectors see either Success or
            // the failure as returned.
            emit(result)
        }

}
