package logout

/** Logs the member out of the app; the meet managers log out of the calling SDK alongside it. */
interface LogoutRepo
