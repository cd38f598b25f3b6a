/*
 * Screen state: the mapped carousel rows and whether a fetch is running.
 */
package app.profile.matches2

data class UiState(
    val profiles:List<CarouselItemData> = emptyList(),
    val loading:Boolean = false,
)
