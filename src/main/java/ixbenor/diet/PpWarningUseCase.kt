package ixbenor.diet

/** The partner-preference warnings of the graph (written for the module; nothing reads one yet). */
interface PpWarningUseCase

class PpWarningUseCaseImpl : PpWarningUseCase
