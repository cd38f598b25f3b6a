package religiongroup

/** A relation lookup option (nothing reads its fields yet; the lookup tables' shared fields). */
data class ReligionGroupItem(val id: String, val displayName: String, val displayValue: String, val defaultMinValue: String?)
