package ixbenor.diet

import ppstore.IxbeNorDaoWrapper

/** The bounds a range field (age, height) offers, and the summary of a chosen range. */
interface PpRangeSelectionUseCase {
    suspend fun options(key: String): List<String>

    fun summary(key: String, from: String, to: String): String
}

class PpRangeSelectionUseCaseImpl(
    private val daoWrapper: IxbeNorDaoWrapper,
    private val displayValueUseCase: PpDisplayValueUseCase,
) : PpRangeSelectionUseCase {
    override suspend fun options(key: String): List<String> = daoWrapper.loadEntries(key).map { it.displayValue }

    override fun summary(key: String, from: String, to: String): String = displayValueUseCase.displayValue(key, listOf(from, to))
}
