package mapper

import model.MemberSummary

/** A member of the member list as its card shows them; the list already sends the card's form. */
fun MemberSummaryMapper(member: MemberSummary): MemberSummary = member
