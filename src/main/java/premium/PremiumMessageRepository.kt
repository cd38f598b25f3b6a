package premium

import app.storage.KeyValueStore
import com.zalvara.android.data.models.relationship.IPremiumMessageProvider
import com.zalvara.android.data.preference.IPreferenceHelper
import messaging.PremiumMessageService

/** The premium member's messages: the preferences, the message service, a key-value store and the message provider, as PremiumMessagePresenterFactory hands them in. */
class PremiumMessageRepository(
    private val preferenceHelper: IPreferenceHelper,
    private val premiumMessageService: PremiumMessageService,
    private val keyValueStore: KeyValueStore,
    private val premiumMessageProvider: IPremiumMessageProvider,
)
