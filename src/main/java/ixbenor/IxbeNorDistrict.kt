/*
 * Holds one district entry tied to a parent through parentValue. All three fields are non-null and
 * take part in equality and hashing, so two entries match only when every field matches.
 */
package ixbenor

class IxbeNorDistrict(
        val displayValue: String,
        val value_: String,
        val parentValue: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This type check also rejects null.
        if (other !is IxbeNorDistrict) return false
        if (this.displayValue != other.displayValue) return false
        if (this.value_ != other.value_) return false
        if (this.parentValue != other.parentValue) return false
        return true
    }

    override fun hashCode(): Int {
        var result = displayValue.hashCode()
        result = 31 * result + value_.hashCode()
        result = 31 * result + parentValue.hashCode()
        return result
    }

    /**
     * The label reads IxbeNorDistrictDaoModel; trimMargin drops the indent up to each bar.
     */
    override fun toString(): String = """
  |IxbeNorDistrictDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |  parentValue: $parentValue
  |]
  """.trimMargin()
}
