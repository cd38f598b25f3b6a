/*
 * Turns lookup lists into FieldValue lists for selection widgets, and also sorts, filters and
 * resets selection data. Each public extension only forwards to a private one that does the work.
 * The mappers keep list order and length; only the sort and the two filters reorder or drop items.
 * PricedItem is an import alias for CountryCodeItem.
 */
package selection.mapper

import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.isReset
import com.zalvara.kmm.members.registration.presentation.models.widgets.reset
import registration.widgets.WidgetIndexResolver
import countrycode.model.CountryCodeItem as PricedItem
import lookupmodel.CountryItem
import fields.FieldValue
import lookupmodel.HobbyItem
import lookupmodel.MotherTongueItem
import fields.RelationItem

fun List<CountryItem>.toSelectionItems(): List<FieldValue> =
    mapSelectionItems()

fun List<HobbyItem>.toDetailedItems(): List<FieldValue> =
    mapStatusItems()

fun List<RelationItem>.toLabelledItems(): List<FieldValue> =
    mapLabelledItems()

fun List<PricedItem>.toPricedItems(): List<FieldValue> =
    mapPricedItems()

fun PricedItem.toPricedItem(): FieldValue =
    mapPricedItem()

fun List<MotherTongueItem>.toOptionItems(): List<FieldValue> =
    mapDetailedItems()

fun SelectionWidgetData<FieldValue>.resetSelection(): SelectionWidgetData<FieldValue> =
    resetSelectionData()

/**
 * sortedBy is stable and puts false before true. Other countries keep their order, and codes
 * reading "not applicable" in any letter case go last. A null code counts as applicable.
 */
fun List<CountryItem>.sortSelectionItems(): List<CountryItem> =
    sortNotApplicableLast()

fun List<MotherTongueItem>.removeNonWorking(): List<MotherTongueItem> =
    filterNonWorking()

fun List<RelationItem>.removeNotWorking(): List<RelationItem> =
    filterNotWorking()

private fun List<CountryItem>.mapSelectionItems(): List<FieldValue> =
    map { FieldValue(id = it.name, value = it.code) }

/**
 * Only this mapper and mapDetailedItems fill extra.
 */
private fun List<HobbyItem>.mapStatusItems(): List<FieldValue> =
    map { FieldValue(id = it.name, value = it.id, extra = it.extra) }

/**
 * The value is the relation's status, not an id.
 */
private fun List<RelationItem>.mapLabelledItems(): List<FieldValue> =
    map { FieldValue(id = it.name, value = it.status) }

/**
 * Label and value both come from the dial code. For example, name "X" with dialCode 44 gives id "X
 * (+44)" and value "44". Keep this in step with mapPricedItem.
 */
private fun List<PricedItem>.mapPricedItems(): List<FieldValue> =
    map {
        FieldValue(
            id = "${it.name} (+${it.code})",
            value = it.code.toString(),
        )
    }

private fun PricedItem.mapPricedItem(): FieldValue =
    FieldValue(
        id = "$name (+$code)",
        value = code.toString(),
    )

/**
 * The status goes into extra.
 */
private fun List<MotherTongueItem>.mapDetailedItems(): List<FieldValue> =
    map {
        FieldValue(
            id = it.name,
            value = it.id,
            extra = it.status,
        )
    }

private fun SelectionWidgetData<FieldValue>.resetSelectionData(): SelectionWidgetData<FieldValue> {
    // Returns the receiver itself when it is already reset, so no copy is made.
    if (isReset()) return this
    val resetData = this.reset()
    // The index is resolved from the reset data, not from the old selection.
    return resetData.copy(selectedIndex = WidgetIndexResolver.resolve(resetData))
}

// Items whose code is "not applicable" are placed after all others
private fun List<CountryItem>.sortNotApplicableLast(): List<CountryItem> =
    sortedBy { "not applicable" == it.code?.lowercase() }

private fun List<MotherTongueItem>.filterNonWorking(): List<MotherTongueItem> =
    filter { "non working" != it.status?.lowercase() }

private fun List<RelationItem>.filterNotWorking(): List<RelationItem> =
    filter { "not working" != it.status?.lowercase() }
