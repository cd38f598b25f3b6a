package albumgamification

/** Whether tapping a card's photo count opens the album gamification screen. */
interface AlbumGamificationCase {
    fun isEnabled(): Boolean
}
