package contactaccess

import app.relationship.RelationshipRepository
import foc.FocUseCase
import member.MemberRepository

/**
 * The free-of-cost contact access offer of the call-to-action scenes, built from the member and
 * the relationship repositories.
 */
class ContactAccessUseCase(
    memberRepository: MemberRepository,
    relationshipRepository: RelationshipRepository,
) : FocUseCase
