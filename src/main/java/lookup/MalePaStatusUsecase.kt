/*
 * Exposes four database tables as Flows of model lists. Each query is wrapped with asFlow, so it
 * runs again when its table changes. Rows are read on Dispatchers.IO, and each emitted row list is
 * mapped element by element to a model.
 */
package lookup

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.mapping.toPreferenceModel as toIncomeItem
import app.mapping.toProfileModel as toIncomeRangeItem
import app.mapping.toMembershipModel
import lookupmapper.toOccupationItem
import lookupmodel.IncomeItem
import lookupmodel.IncomeRangeItem
import lookupmodel.MembershipModel
import lookupmodel.OccupationItem

/**
 * Holds only the database. Every method builds a new cold Flow, and no query runs until that Flow
 * is collected.
 */
class MalePaStatusUsecase(
    private val db: Database
) {
    suspend fun observeCategories() : Flow<List<MembershipModel>> =
        db.membershipQueries.selectAll()
            .asFlow()
            .mapToList(Dispatchers.IO)
            .map { list -> list.map() { it.toMembershipModel() } }


    /**
     * toIncomeItem is an import alias for app.mapping.toPreferenceModel, and toIncomeRangeItem
     * below is an alias for app.mapping.toProfileModel.
     */
    suspend fun observeIncomes() : Flow<List<IncomeItem>> =
        db.incomeQueries.selectList()
            .asFlow()
            .mapToList(Dispatchers.IO)
            .map { list -> list.map { it.toIncomeItem() } }


    suspend fun observeIncomeRanges() : Flow<List<IncomeRangeItem>> =
        db.incomeRangeQueries.selectList()
            .asFlow()
            .mapToList(Dispatchers.IO)
            .map { list -> list.map { it.toIncomeRangeItem() } }


    /**
     * The occupation mapper comes from lookupmapper, unlike the other three, which come from
     * app.mapping.
     */
    suspend fun observeOccupations() : Flow<List<OccupationItem>> =
        db.occupationQueries.selectList()
            .asFlow()
            .mapToList(Dispatchers.IO)
            .map { list -> list.map { it.toOccupationItem() } }



}
