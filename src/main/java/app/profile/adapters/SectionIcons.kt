/*
 * Resolves the icon name carried by a SectionData into an Android drawable. For detail rows, it
 * also places that icon and a section-specific background into the two layers of an ImageView's
 * LayerDrawable. getSectionIcon holds the full name-to-resource table. getSectionIconForSection
 * overrides two entries for the hobbies section and otherwise defers to it. applySectionBackground
 * calls getSectionIcon and then setLayerIcons to swap the layers. Nothing is cached: each call
 * repeats the enum scan and the resource lookup.
 */
package app.profile.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.nairshaadi.android.R
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData

/**
 * Maps server icon names (from [SectionData.IconNames]) to Android drawable resources.
 */
fun SectionData?.getSectionIcon(context: Context): Drawable? {
    // A null receiver returns null, so callers can pass an optional section straight through.
    if (this == null) return null
    // The server string is matched against each entry's value by plain equality, and an icon
    // matching no entry returns null. For example, an icon equal to
    // SectionData.IconNames.PHONE.value resolves to ic_profile_phone_v2.
    val iconName = SectionData.IconNames.entries.firstOrNull {
        it.value == icon
    } ?: return null
    // The when is an expression over the enum with no else, so it must stay exhaustive. Adding an
    // IconNames entry fails compilation until a drawable is mapped here.
    val drawableRes = when (iconName) {
        SectionData.IconNames.MUSIC -> R.drawable.ic_profile_music_v2
        SectionData.IconNames.SPORTS -> R.drawable.ic_profile_sports_v2
        SectionData.IconNames.LETTER -> R.drawable.app_email
        SectionData.IconNames.DOB -> R.drawable.ic_profile_dob_v2
        SectionData.IconNames.RING -> R.drawable.ic_profile_marital_status_v2
        SectionData.IconNames.LOCATION -> R.drawable.ic_profile_location_v2
        SectionData.IconNames.HOME -> R.drawable.ic_profile_grew_up_in_v2
        SectionData.IconNames.BOOK -> R.drawable.ic_profile_book_v2
        SectionData.IconNames.BUDDIES -> R.drawable.ic_profile_community_v2
        SectionData.IconNames.FLOW -> R.drawable.ic_profile_gothra_v2
        SectionData.IconNames.SPOONS -> R.drawable.ic_profile_food_v2
        SectionData.IconNames.MATCH -> R.drawable.ic_zalvara_check_white_24dp
        SectionData.IconNames.PHONE -> R.drawable.ic_profile_phone_v2
        SectionData.IconNames.MESSAGE -> R.drawable.ic_profile_email_id_v2
        SectionData.IconNames.NAKSHATRA -> R.drawable.ic_profile_mangalik_v2
        SectionData.IconNames.BAG -> R.drawable.ic_profile_bag_v2
        SectionData.IconNames.COMPANY -> R.drawable.ic_profile_company_v2
        SectionData.IconNames.MONEY -> R.drawable.ic_profile_annual_income_v2
        SectionData.IconNames.DEGREE -> R.drawable.ic_profile_degree_v2
        SectionData.IconNames.EDUCATIONAL_FIELD -> R.drawable.ic_profile_educational_field_v2
        SectionData.IconNames.COLLEGE -> R.drawable.ic_profile_college_v2
        SectionData.IconNames.LANGUAGE -> R.drawable.ic_profile_mother_tongue_v2
        SectionData.IconNames.GLASS -> R.drawable.ic_profile_drink_v2
        SectionData.IconNames.SMOKE -> R.drawable.ic_profile_smoke_v2
        SectionData.IconNames.HOBBY -> R.drawable.ic_profile_interests_and_hobbies_v2
        SectionData.IconNames.MOVIE -> R.drawable.ic_profile_movies_v2
        SectionData.IconNames.PERSONALITY -> R.drawable.ic_profile_personality_tag
        SectionData.IconNames.ASTRO_INFO -> R.drawable.ic_astro_profile_details
        SectionData.IconNames.COPY -> R.drawable.ic_copy
        SectionData.IconNames.WRITING -> R.drawable.ic_hobby_writing
        SectionData.IconNames.COOKING -> R.drawable.ic_hobby_cooking
        SectionData.IconNames.SINGING -> R.drawable.ic_hobby_singing
        SectionData.IconNames.PHOTOGRAPHY -> R.drawable.ic_hobby_photography
        SectionData.IconNames.PLAYING_INSTRUMENTS -> R.drawable.ic_hobby_playing_instruments
        SectionData.IconNames.PAINTING -> R.drawable.ic_hobby_painting
        SectionData.IconNames.DIY_CRAFTS -> R.drawable.ic_hobby_diy_crafts
        SectionData.IconNames.DANCING -> R.drawable.ic_hobby_dancing
        SectionData.IconNames.ACTING -> R.drawable.ic_hobby_acting
        SectionData.IconNames.POETRY -> R.drawable.ic_hobby_poetry
        SectionData.IconNames.GARDENING -> R.drawable.ic_hobby_gardening
        SectionData.IconNames.BLOGGING -> R.drawable.ic_hobby_blogging
        SectionData.IconNames.CONTENT_CREATION -> R.drawable.ic_hobby_content_creation
        SectionData.IconNames.DESIGNING -> R.drawable.ic_hobby_designing
        SectionData.IconNames.DOODLING -> R.drawable.ic_hobby_doodling
        SectionData.IconNames.TRAVELLING -> R.drawable.ic_hobby_travelling
        SectionData.IconNames.READING -> R.drawable.ic_hobby_reading
        // SOCIAL_MEDIA and SOCIAL_SERVICE resolve to the same combined drawable.
        SectionData.IconNames.SOCIAL_MEDIA,
        SectionData.IconNames.SOCIAL_SERVICE -> R.drawable.ic_hobby_social_media_and_social_service
        SectionData.IconNames.GAMING -> R.drawable.ic_hobby_gaming
        SectionData.IconNames.BINGE_WATCHING -> R.drawable.ic_hobby_binge_watching
        SectionData.IconNames.BIKING -> R.drawable.ic_hobby_biking
        SectionData.IconNames.CLUBBING -> R.drawable.ic_hobby_clubbing
        SectionData.IconNames.SHOPPING -> R.drawable.ic_hobby_shopping
        SectionData.IconNames.THEATER_EVENTS -> R.drawable.ic_hobby_theater_events
        SectionData.IconNames.ANIME -> R.drawable.ic_hobby_anime
        SectionData.IconNames.STAND_UPS -> R.drawable.ic_hobby_stand_ups
        SectionData.IconNames.RUNNING -> R.drawable.ic_hobby_running
        SectionData.IconNames.CYCLING -> R.drawable.ic_hobby_cycling
        SectionData.IconNames.YOGA_MEDITATION -> R.drawable.ic_hobby_yoga_meditation
        SectionData.IconNames.WALKING -> R.drawable.ic_hobby_walking
        SectionData.IconNames.WORKING_OUT -> R.drawable.ic_hobby_working_out
        SectionData.IconNames.TREKKING -> R.drawable.ic_hobby_trekking
        SectionData.IconNames.AEROBICS_ZUMBA -> R.drawable.ic_hobby_aerobics_zumba
        SectionData.IconNames.SWIMMING -> R.drawable.ic_hobby_swimming
        SectionData.IconNames.PETS -> R.drawable.ic_hobby_pets
        SectionData.IconNames.FOODIE -> R.drawable.ic_hobby_foodie
        SectionData.IconNames.VEGAN -> R.drawable.ic_hobby_vegan
        SectionData.IconNames.NEWS_POLITICS -> R.drawable.ic_hobby_news_politics
        SectionData.IconNames.ENTREPRENEURSHIP -> R.drawable.ic_hobby_entrepreneurship
        SectionData.IconNames.HOME_DECOR -> R.drawable.ic_hobby_home_decor
        SectionData.IconNames.INVESTMENTS -> R.drawable.ic_hobby_investments
        SectionData.IconNames.FASHION_BEAUTY -> R.drawable.ic_hobby_fashion_beauty
        SectionData.IconNames.MOVIES -> R.drawable.ic_hobby_movies
        SectionData.IconNames.PARENTS -> R.drawable.ic_duo_pic
        SectionData.IconNames.FAMILY_STATUS -> R.drawable.ic_family_financial
    }
    // No theme is passed, so theme attributes inside the drawable resource are not resolved
    // against the context's theme.
    return ResourcesCompat.getDrawable(context.resources, drawableRes, null)
}

/**
 * Section-aware icon: hobbiesInterests uses its own icons for MUSIC/SPORTS,
 * otherwise falls back to [getSectionIcon].
 */
fun SectionData?.getSectionIconForSection(
    section: String,
    context: Context
): Drawable? {
    if (this == null) return null
    // Any key other than "hobbiesInterests" gets the generic table. For example, MUSIC in
    // "basicDetails" yields ic_profile_music_v2, while in "hobbiesInterests" it yields
    // ic_hobby_music.
    if (section != "hobbiesInterests") return getSectionIcon(context)
    // An unknown name returns null here, exactly as getSectionIcon would.
    val iconName = SectionData.IconNames.entries.firstOrNull {
        it.value == icon
    } ?: return null
    // The else branch returns from the whole function, handing every other entry to
    // getSectionIcon, which scans the entries a second time.
    val drawableRes = when (iconName) {
        SectionData.IconNames.MUSIC -> R.drawable.ic_hobby_music
        SectionData.IconNames.SPORTS -> R.drawable.ic_hobby_sports
        else -> return getSectionIcon(context)
    }
    return ResourcesCompat.getDrawable(context.resources, drawableRes, null)
}

/**
 * Sets the background and item icon on the [LayerDrawable] of an ImageView
 * based on the section key.
 */
fun SectionData.applySectionBackground(
    section: String,
    imageView: ImageView
) {
    val context = imageView.context
    // The cast throws if the ImageView has no drawable or one that is not a LayerDrawable. The
    // layout must therefore supply a layer-list holding both layer ids that setLayerIcons uses.
    val image = imageView.drawable as LayerDrawable
    // The icon comes from the generic table, never the hobbies overrides, and may be null. It is
    // fetched even when no section branch below matches.
    val iconHolder = getSectionIcon(context)

    // Only the six listed section keys change the layers. Any other key leaves the drawable with
    // whatever icon and background it already had.
    when (section) {
        "educationAndCareer" ->
            setLayerIcons(context, image, iconHolder, R.drawable.profile_details_background_yellow)
        "partnerPreferencesComparisonWithDetails" ->
            setLayerIcons(context, image, iconHolder, R.drawable.profile_details_background_purple)
        "basicDetails" ->
            setLayerIcons(context, image, iconHolder, R.drawable.profile_details_background_green)
        "contactDetail" ->
            setLayerIcons(context, image, iconHolder, R.drawable.profile_details_background_red)
        "astroDetails" ->
            setLayerIcons(context, image, iconHolder, R.drawable.profile_details_background_indigo)
        "familyDetailsV2" ->
            setLayerIcons(context, image, iconHolder, R.drawable.profile_details_background_blue)
    }
}

private fun setLayerIcons(
    context: Context,
    layerDrawable: LayerDrawable,
    drawableIcon: Drawable?,
    drawableBackgroundResource: Int
) {
    // setDrawableByLayerId returns false when the id is absent, and that result is ignored. A null
    // icon leaves the icon layer empty.
    layerDrawable.setDrawableByLayerId(R.id.item_drawable_details, drawableIcon)
    // The background is loaded through ContextCompat, which applies the context's theme, unlike
    // the icon loaded with a null theme in getSectionIcon.
    layerDrawable.setDrawableByLayerId(
        R.id.item_drawable_details_background,
        ContextCompat.getDrawable(context, drawableBackgroundResource)
    )
}
