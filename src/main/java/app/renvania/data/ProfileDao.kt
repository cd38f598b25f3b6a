package app.renvania.data

import app.engagement.base.BaseDao
import com.zalvara.kmm.engagement.profile.data.repository.network.model.MeetSettingsData

/**
 * Only BaseDao operations, over MeetSettingsData with a String second type argument.
 */
interface ProfileDao : BaseDao<MeetSettingsData, String>
