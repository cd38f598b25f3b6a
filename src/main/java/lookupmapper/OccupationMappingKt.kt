package lookupmapper

import entity.OccupationRecord
import lookupmodel.OccupationItem

/** Copies the four shared fields one to one, as the other lookup mappings do. */
fun OccupationRecord.toOccupationItem(): OccupationItem = OccupationItem(id, displayName, displayValue, defaultMinValue)
