/*
 * Declares the income screen's option lookups and an implementation that reads each list from its
 * own store, returning only display values. Bounds are looked up per currency, so they change with
 * the chosen currency. `PpIncomeViewModel` calls `currencies` first, then both range methods for
 * one currency.
 */
package ixbenor.diet

import app.ixbenor.cache.NestedValueSource
import app.ixbenor.cache.ValueListSource
import app.locations.sync.LocationQueriesStore
import app.recordstore.RecordStoreB

/** The options of the income screen: the currencies, and for one currency the lower and upper bounds. */
interface PpIncomeSelectionUseCase {
    suspend fun currencies(): List<String>

    suspend fun rangeFrom(currency: String): List<String>

    suspend fun rangeTo(currency: String): List<String>
}

class PpIncomeSelectionUseCaseImpl(
    private val currencyDao: RecordStoreB,
    private val countryDao: LocationQueriesStore,
    private val incomeRangeFromDao: ValueListSource,
    private val incomeRangeToDao: NestedValueSource,
) : PpIncomeSelectionUseCase {
    /**
     * These display values are what the view model later passes back as the currency argument of
     * `rangeFrom` and `rangeTo`.
     */
    override suspend fun currencies(): List<String> = currencyDao.getAll().map { it.displayValue }

    /**
     * Lower bounds are the children of the currency entry in one store; upper bounds come from a
     * separate store.
     */
    override suspend fun rangeFrom(currency: String): List<String> = incomeRangeFromDao.listChildren(currency).map { it.displayValue }

    override suspend fun rangeTo(currency: String): List<String> = incomeRangeToDao.listChildren(currency).map { it.displayValue }
}
