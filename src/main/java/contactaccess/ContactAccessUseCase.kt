package contactaccess

import app.relationship.RelationshipRepository
import foc.FocUseCase
import member.MemberRepository

/**
 * The free-of-cost contact access offer of the call-to-action scenes, built from the member and
 * the relationship repositories.
 */
class ContactAccessUseCase private constructor() : FocUseCase {
    constructor(memberRepository: MemberRepository, relationshipRepository: RelationshipRepository) : this()

    /** The engagement module's form, over the engagement store's relationships. */
    constructor(memberRepository: MemberRepository, relationshipRepository: relationship.RelationshipRepository) : this()
}
