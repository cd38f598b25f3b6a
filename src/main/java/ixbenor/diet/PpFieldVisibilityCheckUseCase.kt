package ixbenor.diet

/** Which partner-preference fields the list shows (written for the module; nothing asks yet). */
interface PpFieldVisibilityCheckUseCase

class PpFieldVisibilityCheckUseCaseImpl : PpFieldVisibilityCheckUseCase
