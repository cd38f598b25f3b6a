package ixbenor.diet

import member.MemberRepository
import ppstore.IxbeNorDaoWrapper

/** The summary of an income range preference: its currency, then the lower and upper bound. */
interface PpIncomeDisplayValueUseCase {
    fun displayValue(selections: List<String>): String
}

class PpIncomeDisplayValueUseCaseImpl(
    private val memberRepository: MemberRepository,
    private val daoWrapper: IxbeNorDaoWrapper,
) : PpIncomeDisplayValueUseCase {
    override fun displayValue(selections: List<String>): String =
        if (selections.size == 3) "${selections[0]} ${selections[1]} to ${selections[2]}" else selections.joinToString(" to ")
}
