package ixbenor.diet

import ppstore.IxbeNorDaoWrapper

/** The options of a single-selection field, as the option stores hold them. */
interface PpSingleSelectionUseCase {
    suspend fun options(key: String): List<String>
}

class PpSingleSelectionUseCaseImpl(private val daoWrapper: IxbeNorDaoWrapper) : PpSingleSelectionUseCase {
    override suspend fun options(key: String): List<String> = daoWrapper.loadEntries(key).map { it.displayValue }
}
