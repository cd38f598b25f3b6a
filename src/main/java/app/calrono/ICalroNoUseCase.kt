package app.calrono

/** The CalroNo use case as the profile page's graph binds it (ProfileDetailModule); `calrono.CalroNoUseCase` is it. */
interface ICalroNoUseCase
