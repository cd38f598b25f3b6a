package presenter

import androidx.lifecycle.ViewModelStore
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import logging.AppLogger
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A screen's presenter comes from its store's holder: one per class for as long as the store
 * lives (a second lazy on the same store gets the same one), none without a factory, and the
 * holder closes it when the store is cleared.
 */
@RunWith(RobolectricTestRunner::class)
class PresenterLazyTest {

    private class CountPresenter(scope: CoroutineScope) : BasePresenter<Unit, Int>(
        AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Default, Dispatchers.Main),
        scope, 0, AppLogger,
    ) {
        override val state = MutableStateFlow(initialState)
        override fun initialEvents() = emptyFlow<Unit>()
        var closed = false
        override fun close() {
            closed = true
            super.close()
        }
    }

    private val factories: Map<kotlin.reflect.KClass<*>, Presenter.ViewModelFactory> = mapOf(
        CountPresenter::class to object : Presenter.ViewModelFactory {
            override fun create(coroutineScope: CoroutineScope) = CountPresenter(coroutineScope)
        },
    )

    @Test
    fun onePresenterPerStoreClosedWithIt() {
        val store = ViewModelStore()
        val first by PresenterLazy({ store }, { factories }, CountPresenter::class)
        val again by PresenterLazy({ store }, { factories }, CountPresenter::class)
        assertSame(first, again)
        assertFalse(first.closed)
        store.clear()
        assertTrue(first.closed)
    }

    @Test(expected = IllegalArgumentException::class)
    fun noFactoryNoPresenter() {
        val presenter by PresenterLazy({ ViewModelStore() }, { emptyMap() }, CountPresenter::class)
        presenter.close()
    }
}
