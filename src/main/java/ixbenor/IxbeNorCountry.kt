/*
 * Holds one country entry: display text, value, and an optional category and currency. It defines
 * equality over all four fields, so equal entries compare and hash alike in sets and maps, and
 * gives it a readable multi-line text form.
 */
package ixbenor

class IxbeNorCountry(
    val displayValue: String,
    val value_: String,
    val category: String?,
    val currency: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This type check also rejects null.
        if (other !is IxbeNorCountry) return false
        if (this.displayValue != other.displayValue) return false
        if (this.value_ != other.value_) return false
        if (this.category != other.category) return false
        if (this.currency != other.currency) return false
        return true
    }

    override fun hashCode(): Int {
        var result = displayValue.hashCode()
        result = 31 * result + value_.hashCode()
        // A null category or currency adds 0. When both are null, the result is 31 * (31 * (31 *
        // hash(displayValue) + hash(value_))).
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }

    /**
     * trimMargin removes each line's indent up to the bar along with the blank first and last
     * lines. The label reads IxbeNorCountryDaoModel, not the class name.
     */
    override fun toString(): String = """
  |IxbeNorCountryDaoModel [
  |  displayValue: $displayValue
  |  value_: $value_
  |  category: $category
  |  currency: $currency
  |]
  """.trimMargin()
}
