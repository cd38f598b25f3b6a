/*
 * Builds a registration draft from form view data and stores it under the logged-in member.
 * saveDraft loads the stored draft, or starts one with no selected options. It then passes the
 * draft through a chain of copy-based extension functions, each overwriting one field from
 * SelectionViewData, and saves and returns the result. A missing value becomes an empty string, so
 * every chained field is rewritten on each save. The login is fetched only after the draft is
 * built, so a missing login throws before anything is written.
 */
package registration

import com.zalvara.kmm.members.registration.data.model.RegDraft
import com.zalvara.kmm.members.registration.presentation.models.widgets.getDiscreteCategory
import com.zalvara.kmm.members.registration.presentation.models.widgets.getDiscreteValue
import app.auth.session.AuthSession
import drafts.DraftRepository
import regform.SelectionViewData

class RegDraftUpdater(
    private val draftRepository: DraftRepository,
    private val authCredentialRepo: AuthSession
) {

    /**
     * Each with* helper returns a new RegDraft through copy and leaves the receiver as it was. A
     * null discrete value saves "", which wipes any earlier value.
     */
    private fun RegDraft.withFirstSelection(viewData: SelectionViewData): RegDraft {
        return copy(
            firstSelectedValue = viewData.firstSelection().getDiscreteValue() ?: ""
        )
    }

    private fun RegDraft.withSecondSelection(viewData: SelectionViewData): RegDraft {
        return copy(
            secondSelectedValue = viewData.secondSelection().getDiscreteValue() ?: ""
        )
    }

    private fun RegDraft.withThirdSelection(viewData: SelectionViewData): RegDraft {
        return copy(
            thirdSelectedValue = viewData.thirdSelection().getDiscreteValue() ?: ""
        )
    }

    private fun RegDraft.withFourthSelection(viewData: SelectionViewData): RegDraft {
        return copy(
            fourthSelectedValue = viewData.fourthSelection().getDiscreteValue() ?: ""
        )
    }

    /**
     * The category comes from the third selection, the same widget that fills thirdSelectedValue,
     * read through getDiscreteCategory.
     */
    private fun RegDraft.withCategorySelection(viewData: SelectionViewData): RegDraft {
        return copy(
            selectedCategory = viewData.thirdSelection().getDiscreteCategory() ?: ""
        )
    }

    private fun RegDraft.withTextInput(viewData: SelectionViewData): RegDraft {
        return copy(
            textInputValue = viewData.textInput().value ?: ""
        )
    }

    /**
     * The primary contact wins when it is non-empty. Example: primary "" and alternate "x" saves
     * "x"; both empty saves "".
     */
    private fun RegDraft.withContactValue(viewData: SelectionViewData): RegDraft {
        return copy(
            preferredContactValue = when {
                viewData.contactInput().value.isNotEmpty() -> viewData.contactInput().value
                viewData.alternateContactInput().value.isNotEmpty() -> viewData.alternateContactInput().value
                else -> ""
            }
        )
    }

    /**
     * The tag is the same constant whether or not isValidated is true.
     */
    private fun RegDraft.withRedesignTag(isValidated: Boolean): RegDraft {
        return copy(
            redesignTag = "#redesign_reg2_4"
        )
    }

    suspend fun saveDraft(viewData: SelectionViewData, isValidated: Boolean): RegDraft {
        // selectedOptions is not touched by the chain, so a stored draft keeps its options and a
        // new draft keeps the empty list.
        val draft = draftRepository.getDraft() ?: RegDraft(selectedOptions = emptyList())
        val updated = draft
            .withFirstSelection(viewData)
            .withSecondSelection(viewData)
            .withThirdSelection(viewData)
            .withFourthSelection(viewData)
            .withCategorySelection(viewData)
            .withTextInput(viewData)
            .withContactValue(viewData)
            .withRedesignTag(isValidated)
        // Throws IllegalStateException out of the suspend call before saveDraft, so the repository
        // is left unchanged.
        val login =
            authCredentialRepo.getMemberLogin() ?: throw IllegalStateException("MemberLogin not found")
        draftRepository.saveDraft(login, updated)
        // Returns the same instance that was handed to the repository.
        return updated
    }
}
