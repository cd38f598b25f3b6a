package da

/** The signed-in member, as the order clients name it. */
class MemberData2(private val memberId: String) {
    fun id(): String = memberId
}
