package photorequest

/** The inbox card view model's name for the photo request use case. */
typealias MalePaStatusUsecase = PhotoRequestUseCase
