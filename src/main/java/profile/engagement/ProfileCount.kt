/*
 * Value type for a total and a new count, compared and hashed by both fields the way a data class
 * would be.
 */
package profile.engagement

class ProfileCount(val total: Int = 0, val newCount: Int = 0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileCount) return false

        if (total != other.total) return false
        if (newCount != other.newCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = total
        // 31 * total + newCount; for example, total 2 and new 3 give 65.
        result = 31 * result + newCount
        return result
    }

    override fun toString(): String {
        return "Count(total=$total, new=$newCount)"
    }

}
