/*
 * Copies a Compose SpanStyle onto an Android text paint. applyTextStyle mutates the paint's size,
 * typeface, locale, features, transform, colors and letter spacing in place. It then uses
 * buildSpanStyle to return only the parts it leaves to the caller: sp letter spacing when
 * required, a visible background and a baseline shift. When none of these apply, it returns null.
 * applyTextMotion separately maps a text motion onto the paint's subpixel, linear and hinting
 * flags.
 */
package text.render

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.platform.AndroidTextPaint
import androidx.compose.ui.text.platform.extensions.LocaleListHelperMethods
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Size must be set before the letter-spacing step, because that step divides by textSize times
 * textScaleX.
 */
internal fun AndroidTextPaint.applyTextStyle(
    style: SpanStyle,
    resolveTypeface: (FontFamily?, FontWeight?, FontStyle?, FontSynthesis?) -> Typeface,
    density: Density,
    requiresLetterSpacing: Boolean,
): SpanStyle? {
    val fontSize = style.fontSize
    if (fontSize.type == TextUnitType.Sp) {
        // Sp sizes go through density; units other than sp and em, such as Unspecified, leave
        // textSize untouched.
        textSize = with(density) { style.fontSize.toPx() }
    } else if (fontSize.type == TextUnitType.Em) {
        // Em sizes scale the paint's current text size.
        textSize *= fontSize.value
    }

    // Setting only font synthesis never calls the resolver; hasFontProperties below performs the
    // same three-field check.
    if (
        style.fontFamily != null ||
        style.fontStyle != null ||
        style.fontWeight != null
    ) {
        // Missing weight and style default to Normal and missing synthesis to All before
        // resolving.
        val fontWeight = style.fontWeight ?: FontWeight.Normal
        val fontStyle = style.fontStyle ?: FontStyle.Normal

        val resolvedTypeface = resolveTypeface(
            style.fontFamily,
            fontWeight,
            fontStyle,
            style.fontSynthesis ?: FontSynthesis.All,
        )
        typeface = resolvedTypeface
    }

    // A locale equal to the current LocaleList is skipped, so the paint keeps its existing
    // locales.
    if (
        style.localeList != null && style.localeList != LocaleList.current
    ) {
        LocaleListHelperMethods.setTextLocales(this, style.localeList!!)
    }

    // A null or empty setting leaves the paint's previous feature settings in place.
    if (!style.fontFeatureSettings.isNullOrEmpty()) {
        fontFeatureSettings = style.fontFeatureSettings
    }

    // Scale multiplies and skew adds to the paint's current values, so applying two styles
    // compounds them; textScaleX 1 with scaleX 2 gives 2.
    if (style.textGeometricTransform != null && style.textGeometricTransform != TextGeometricTransform.None) {
        textScaleX *= style.textGeometricTransform!!.scaleX
        textSkewX += style.textGeometricTransform!!.skewX
    }

    setColor(style.color)
    setBrush(style.brush, Size.Unspecified, style.alpha)
    setShadow(style.shadow)
    setTextDecoration(style.textDecoration)
    setDrawStyle(style.drawStyle)

    // Sp letter spacing is converted to ems of the scaled text size.
    if (style.letterSpacing.type == TextUnitType.Sp && style.letterSpacing.value != 0f) {
        // Example: textSize 20 px, textScaleX 1 and 2.sp at 2 px per sp give 4 px, so
        // letterSpacing becomes 4 / 20 = 0.2 em.
        val emWidth = textSize * textScaleX
        val letterSpacingPx = with(density) { style.letterSpacing.toPx() }
        // A zero em width skips the division and keeps the earlier letterSpacing, but the sp
        // spacing is still passed on below.
        if (emWidth != 0f) {
            letterSpacing = letterSpacingPx / emWidth
        }
        return buildSpanStyle(
            style.letterSpacing,
            requiresLetterSpacing,
            style.background,
            style.baselineShift,
        )
    }
    // The em value is copied directly because the paint's letterSpacing is measured in ems.
    if (style.letterSpacing.type == TextUnitType.Em) {
        letterSpacing = style.letterSpacing.value
    }
    return buildSpanStyle(
        style.letterSpacing,
        requiresLetterSpacing,
        style.background,
        style.baselineShift,
    )
}

// A zero blur radius is replaced by the smallest positive float.
internal fun sanitizeBlurRadius(blurRadius: Float): Float {
    return if (blurRadius == 0f) {
        Float.MIN_VALUE
    } else {
        blurRadius
    }
}

internal fun hasFontProperties(style: SpanStyle): Boolean =
    style.fontFamily != null ||
            style.fontStyle != null ||
            style.fontWeight != null

/**
 * Em letter spacing is never returned, since the paint already carries it; sp spacing is returned
 * only when requiresLetterSpacing is true.
 */
private fun buildSpanStyle(
    letterSpacing: TextUnit,
    requiresLetterSpacing: Boolean,
    background: Color,
    baselineShift: BaselineShift?,
): SpanStyle? {
    val useLetterSpacing =
        requiresLetterSpacing && letterSpacing.type == TextUnitType.Sp && letterSpacing.value != 0f

    // A transparent background counts as absent, the same as Unspecified.
    val hasBackground = background != Color.Unspecified && background != Color.Transparent
    val hasBaselineShift = baselineShift != null && baselineShift != BaselineShift.None
    // Example: em spacing, Unspecified background and no shift give null; 2.sp with
    // requiresLetterSpacing true gives a style holding only 2.sp.
    return if (useLetterSpacing || hasBackground || hasBaselineShift) {
        SpanStyle(
            letterSpacing = if (useLetterSpacing) {
                letterSpacing
            } else {
                TextUnit.Unspecified
            },
            background = if (hasBackground) {
                background
            } else {
                Color.Unspecified
            },
            baselineShift = if (hasBaselineShift) {
                baselineShift
            } else {
                null
            },
        )
    } else {
        null
    }
}

// A null text motion falls back to TextMotion.Static.
internal fun AndroidTextPaint.applyTextMotion(textMotion: TextMotion?) {
    val motion = textMotion ?: TextMotion.Static
    // The subpixel flag comes straight from the motion, independently of the linearity branch
    // below.
    isSubpixelText = motion.subpixelTextPositioning
    // isLinearText is set to true for Linear and cleared for FontHinting and None.
    when (motion.linearity) {
        TextMotion.Linearity.Linear -> {
            isLinearText = true
            hinting = Paint.HINTING_OFF
        }
        TextMotion.Linearity.FontHinting -> {
            isLinearText = false
            hinting = Paint.HINTING_ON
        }
        TextMotion.Linearity.None -> {
            isLinearText = false
            hinting = Paint.HINTING_OFF
        }
        else -> {
            // Other linearity values leave the paint unchanged.
        }
    }
}
