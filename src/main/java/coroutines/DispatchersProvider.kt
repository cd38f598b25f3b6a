package coroutines

import core.dispatchers.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers

/** Builds the app's dispatchers from kotlinx's: disk work shares the IO pool. */
object DispatchersProvider {
    fun create(): CoroutineDispatchers = CoroutineDispatchers(
        io = Dispatchers.IO,
        main = Dispatchers.Main,
        default = Dispatchers.Default,
        mainImmediate = Dispatchers.Main.immediate,
        disk = Dispatchers.IO,
    )
}
