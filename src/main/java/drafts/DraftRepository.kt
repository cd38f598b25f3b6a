package drafts

import com.zalvara.kmm.members.registration.data.model.RegDraft

/** Keeps the member's registration draft. */
interface DraftRepository {
    suspend fun getDraft(): RegDraft?

    suspend fun saveDraft(memberLogin: String, draft: RegDraft)
}
