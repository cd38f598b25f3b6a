package fcm

import app.di3.InjectorHolder
import com.zalvara.android.MyApplication
import com.zalvara.android.data.network.models.fcm.FCMMessageModel
import push.PushNotificationHandler
import javax.inject.Inject

/** Handles a push message's data as the FCM service does (the app's push handler); start() takes it from the graph. */
class FcmProcessor {

    @Inject lateinit var pushHandler: PushNotificationHandler

    fun start() {
        InjectorHolder.getInjector().inject(this)
    }

    fun process(message: FCMMessageModel) {
        pushHandler.handle(MyApplication.getAppContext(), message)
    }
}
