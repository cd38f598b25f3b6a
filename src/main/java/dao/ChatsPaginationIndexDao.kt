package dao

import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatsPaginationIndexDaoModel
import java.util.concurrent.ConcurrentHashMap

/** The chats' sync cut-offs, one a profile. */
interface ChatsPaginationIndexDao {
    fun getByProfileId(profileId: String): ChatsPaginationIndexDaoModel?

    /** Replaces the profile's stored cut-off. */
    fun insert(model: ChatsPaginationIndexDaoModel)

    /** Drops every profile's cut-off. */
    fun deleteAll()
}

/** The cut-offs of this run (the chat tables wait for the app's database). */
class InMemoryChatsPaginationIndexDao : ChatsPaginationIndexDao {
    private val models = ConcurrentHashMap<String, ChatsPaginationIndexDaoModel>()

    override fun getByProfileId(profileId: String) = models[profileId]

    override fun insert(model: ChatsPaginationIndexDaoModel) {
        models[model.profileId] = model
    }

    override fun deleteAll() = models.clear()
}
