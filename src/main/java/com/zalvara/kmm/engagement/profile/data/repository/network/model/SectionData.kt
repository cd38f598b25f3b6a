package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One row of a profile section. Builders fill title, text, description, display, isMatch and
 * leadingIcon; SectionFactory turns those into what the section views read (type, value,
 * highlight, icon). A null type is a plain row; "footer" marks the section's footer slot.
 */
@Serializable
data class SectionData(
    val title: String? = null,
    val text: String? = null,
    val description: String? = null,
    val value: String? = null,
    val key: String? = null,
    val icon: String? = null,
    @SerialName("leading_icon") val leadingIcon: String? = null,
    val display: String? = null,
    val type: String? = null,
    @SerialName("is_match") val isMatch: Boolean? = null,
    val highlight: Boolean? = null,
    val data: String? = null,
) {
    val displayKey: String get() = display ?: key.orEmpty()

    /** How a row is shown; the value is what the server and the section views use. */
    enum class SectionDataType(val value: String) {
        HEADER("header"), SUBHEADER("subheader"), LIST("list"), LIST_CLICKABLE("list_clickable"),
        LIST_DETAIL("list_detail"), CHIP("chip"), CHIP_WITH_ICON("chip_with_icon"),
    }

    /** The icon a row names; the value is the server's icon name. */
    enum class IconNames(val value: String) {
        MUSIC("music"), SPORTS("sports"), LETTER("letter"), DOB("dob"), RING("ring"),
        LOCATION("location"), HOME("home"), BOOK("book"), BUDDIES("buddies"), FLOW("flow"),
        SPOONS("spoons"), MATCH("match"), PHONE("phone"), MESSAGE("message"),
        NAKSHATRA("nakshatra"), BAG("bag"), COMPANY("company"), MONEY("money"), DEGREE("degree"),
        EDUCATIONAL_FIELD("educational_field"), COLLEGE("college"), LANGUAGE("language"),
        GLASS("glass"), SMOKE("smoke"), HOBBY("hobby"), MOVIE("movie"), PERSONALITY("personality"),
        ASTRO_INFO("astro_info"), COPY("copy"), PARENTS("parents"), FAMILY_STATUS("family_status"),
        WRITING("writing"), COOKING("cooking"), SINGING("singing"), PHOTOGRAPHY("photography"),
        PLAYING_INSTRUMENTS("playing_instruments"), PAINTING("painting"), DIY_CRAFTS("diy_crafts"),
        DANCING("dancing"), ACTING("acting"), POETRY("poetry"), GARDENING("gardening"),
        BLOGGING("blogging"), CONTENT_CREATION("content_creation"), DESIGNING("designing"),
        DOODLING("doodling"), TRAVELLING("travelling"), READING("reading"),
        SOCIAL_MEDIA("social_media"), SOCIAL_SERVICE("social_service"), GAMING("gaming"),
        BINGE_WATCHING("binge_watching"), BIKING("biking"), CLUBBING("clubbing"),
        SHOPPING("shopping"), THEATER_EVENTS("theater_events"), STAND_UPS("stand_ups"),
        MOVIES("movies"), ANIME("anime"), FOODIE("foodie"), VEGAN("vegan"),
        NEWS_POLITICS("news_politics"), FASHION_BEAUTY("fashion_beauty"),
        HOME_DECOR("home_decor"), INVESTMENTS("investments"),
        ENTREPRENEURSHIP("entrepreneurship"), PETS("pets"), RUNNING("running"), WALKING("walking"),
        CYCLING("cycling"), SWIMMING("swimming"), TREKKING("trekking"),
        WORKING_OUT("working_out"), YOGA_MEDITATION("yoga_meditation"),
        AEROBICS_ZUMBA("aerobics_zumba"),
    }
}
