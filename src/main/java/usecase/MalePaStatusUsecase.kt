package usecase

/** The pronoun the registration's photo upload addresses the member's matches by; null when unknown. */
interface MalePaStatusUsecase {
    fun execute(): String?
}
