package coroutine

/** The app's dispatchers under the name the sub-app's view models take them by. */
typealias AppCoroutineDispatchers2 = com.zalvara.android.utils.AppCoroutineDispatchers
