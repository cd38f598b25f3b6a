package app.free2free

/** The free-to-free draft layer as the profile page's graph binds it (ProfileDetailModule); `draftlayer.Free2FreeViewModel` is it. */
interface IFree2FreeDraftViewModel
