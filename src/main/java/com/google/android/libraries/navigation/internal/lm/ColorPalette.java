/*
 * Builds a fixed table of style constants: every field passes two integers, each through ad.a or
 * the ad$a constructor, to e.b and keeps the result in a public static final field. The fields are
 * set once, in the order written, when the class is first initialized, for instance when
 * ColorAliases reads one of them. No field reads another, so textual order only fixes the order in
 * which the ad.a, ad$a and e.b calls run. Many fields repeat the same pair of arguments, some with
 * the two values swapped, yet each field makes its own e.b call.
 */
package com.google.android.libraries.navigation.internal.lm;

import android.graphics.Color;

import com.google.android.libraries.navigation.internal.pa.ad;
import com.google.android.libraries.navigation.internal.pa.ad$a;
import com.google.android.libraries.navigation.internal.w.e;

import kotlin.jvm.JvmField;

public final class ColorPalette {
    /**
     * The second value, 16759593, recurs as purpleStyle's second value, mapDayRoute's first and
     * both of amberStyle's; these are separate literals, so changing it here changes none of
     * those.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a mapDayDefault = e.b(ad.a(10445064), ad.a(16759593));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a mapDayAccent = e.b(ad.a(16708322), ad.a(2432789));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a mapDayHighlight = e.b(ad.a(16768921), ad.a(3877912));

    /**
     * Pairs mapDayDefault's second value with mapDayHighlight's first value, written again as
     * literals rather than read from those fields.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a mapDayRoute = e.b(ad.a(16759593), ad.a(16768921));

    /**
     * Both arguments are the literal 0, the same pair clearStyle passes; the two fields come from
     * separate calls.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a transparentStyle = e.b(ad.a(0), ad.a(0));

    /**
     * Color.argb(153, 0, 0, 0) packs alpha 153 (60% of 255) with zero red, green and blue, giving
     * 0x99000000, which as a signed int is -1728053248. The value goes straight to the ad$a
     * constructor rather than through ad.a, and translucentStyle repeats it exactly.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a scrimStyle = e.b(new ad$a(Color.argb(153, 0, 0, 0)), new ad$a(Color.argb(153, 0, 0, 0)));

    /**
     * Both arguments are equal, as in the other grey fields, whiteStyle, silverStyle, paleStyle,
     * crimsonStyle and amberStyle, so both positions of e.b receive one value.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a greyStyle = e.b(ad.a(6184542), ad.a(6184542));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a lightGreyStyle = e.b(ad.a(11061242), ad.a(11061242));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a midGreyStyle = e.b(ad.a(5592405), ad.a(5592405));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a darkGreyStyle = e.b(ad.a(2697773), ad.a(2697773));

    /**
     * nightBackgroundStyle passes these two values in the opposite order, 3158064 first and
     * 14935011 second.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a inverseStyle = e.b(ad.a(14935011), ad.a(3158064));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a whiteStyle = e.b(ad.a(16777215), ad.a(16777215));

    /**
     * Uses the same pair as mapDayRouteAlt and mapDayPinStyle, while dayTextStyle passes these two
     * values swapped.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a nightSurfaceStyle = e.b(ad.a(743376), ad.a(11061242));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a nightTextStyle = e.b(ad.a(15791353), ad.a(1974048));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a nightCardStyle = e.b(ad.a(13886461), ad.a(1846082));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a dayTextStyle = e.b(ad.a(11061242), ad.a(743376));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a nightBackgroundStyle = e.b(ad.a(3158064), ad.a(14935011));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a paleStyle = e.b(ad.a(14899739), ad.a(14899739));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a warmSurfaceStyle = e.b(ad.a(12927237), ad.a(15821613));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a coolSurfaceStyle = e.b(ad.a(13840168), ad.a(15906997));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a goldStyle = e.b(ad.a(16773359), ad.a(2628892));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a orangeStyle = e.b(ad.a(16767704), ad.a(4399391));

    /**
     * ColorAliases.primaryStyle refers to this very field, so changing the arguments here changes
     * that alias as well.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a slateStyle = e.b(ad.a(15921906), ad.a(3158064));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a steelStyle = e.b(ad.a(14541802), ad.a(3355959));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a crimsonStyle = e.b(ad.a(4333312), ad.a(4333312));

    /**
     * The pair 2039583 and 14935011 is also passed by navyAltStyle, navyBadgeStyle, navyChipStyle,
     * navyPillStyle, navyPlainStyle, navyBorderStyle and navyOutlineStyle. ColorAliases points
     * only at navyBadgeStyle, navyChipStyle and navyPlainStyle, so editing one of these eight
     * fields changes only the aliases that refer to it.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a navyStyle = e.b(ad.a(2039583), ad.a(14935011));

    /**
     * whiteTextStyle, whiteLabelStyle and whitePlainStyle repeat this pair through ad.a.
     * whiteWrapStyle and whiteWhiteStyle pass the same 16777215 through the ad$a constructor
     * instead.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a whiteOnWhiteStyle = e.b(ad.a(16777215), ad.a(16777215));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a whiteTextStyle = e.b(ad.a(16777215), ad.a(16777215));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a whiteLabelStyle = e.b(ad.a(16777215), ad.a(16777215));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a silverStyle = e.b(ad.a(11250603), ad.a(11250603));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a navStyle = e.b(ad.a(9408399), ad.a(7697781));

    /**
     * Passes the same pair as whiteOnBlackStyle. Only whiteOnBlackStyle is reached from
     * ColorAliases.warningStyle and from there ColorStyles.primaryStyles.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a whiteOnDarkStyle = e.b(ad.a(16777215), ad.a(269897));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a navyAltStyle = e.b(ad.a(2039583), ad.a(14935011));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a whiteOnNavyStyle = e.b(ad.a(16777215), ad.a(2039583));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a whiteOnSlateStyle = e.b(ad.a(16777215), ad.a(4263435));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a navyBadgeStyle = e.b(ad.a(2039583), ad.a(14935011));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a navyChipStyle = e.b(ad.a(2039583), ad.a(14935011));

    /**
     * greyOnSandStyle passes the same pair; ColorAliases.disabledStyle refers to greyOnSandStyle,
     * not to this field.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a greyOnGoldStyle = e.b(ad.a(6184542), ad.a(11250603));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a whiteOnTealStyle = e.b(ad.a(16777215), ad.a(468753));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a navyPillStyle = e.b(ad.a(2039583), ad.a(14935011));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a whiteOnBlackStyle = e.b(ad.a(16777215), ad.a(269897));

    /**
     * Referenced by ColorAliases.errorStyle, which ColorStyles passes to a.a without keeping the
     * result.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a redOnGoldStyle = e.b(ad.a(743376), ad.a(13886461));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a blueOnRedStyle = e.b(ad.a(269897), ad.a(15528958));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a navyPlainStyle = e.b(ad.a(2039583), ad.a(14935011));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a whitePlainStyle = e.b(ad.a(16777215), ad.a(16777215));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a navyBorderStyle = e.b(ad.a(2039583), ad.a(14935011));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a greyOnSandStyle = e.b(ad.a(6184542), ad.a(11250603));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a navyOutlineStyle = e.b(ad.a(2039583), ad.a(14935011));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a charcoalStyle = e.b(ad.a(14935011), ad.a(4671303));

    /**
     * Passes the same pair as inverseStyle and shares its first value with charcoalStyle.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a darkChargcoalStyle = e.b(ad.a(14935011), ad.a(3158064));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a mintStyle = e.b(ad.a(13092807), ad.a(6184542));

    /**
     * Unlike whiteStyle, both values go to the ad$a constructor directly instead of through ad.a.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a whiteWrapStyle = e.b(new ad$a(16777215), new ad$a(16777215));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a cyanStyle = e.b(ad.a(2850623), ad.a(7198092));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a lavenderStyle = e.b(ad.a(12906192), ad.a(2047784));

    /**
     * ColorAliases.selectedStyle refers to this field. mapDayPinStyle and nightSurfaceStyle pass
     * the same pair but remain separate fields.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a mapDayRouteAlt = e.b(ad.a(743376), ad.a(11061242));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a mapDayLabelStyle = e.b(ad.a(1797875), ad.a(11061242));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a peachStyle = e.b(ad.a(13637764), ad.a(16756943));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a azureStyle = e.b(ad.a(25499), ad.a(8376319));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a mapDayPinStyle = e.b(ad.a(743376), ad.a(11061242));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a pastelStyle = e.b(ad.a(11740702), ad.a(15906997));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a purpleStyle = e.b(ad.a(9721600), ad.a(16759593));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a tealStyle = e.b(ad.a(1338414), ad.a(7198092));

    /**
     * Its second value, 1846082, is also nightCardStyle's second value. ColorAliases.pressedStyle
     * refers to this field.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a pillStyle = e.b(ad.a(15528958), ad.a(1846082));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a slateAltStyle = e.b(ad.a(13886461), ad.a(4280941));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a slateBadgeStyle = e.b(ad.a(13886461), ad.a(4280941));

    /**
     * Repeats transparentStyle's pair of zeros with a separate e.b call.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a clearStyle = e.b(ad.a(0), ad.a(0));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a amberStyle = e.b(ad.a(16759593), ad.a(16759593));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a whiteDarkStyle = e.b(ad.a(16777215), ad.a(1250068));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a whiteSlateStyle = e.b(ad.a(16777215), ad.a(3750201));

    /**
     * Same pair as nightTextStyle. ColorAliases.borderStyle refers to this field, so an edit to
     * nightTextStyle leaves that alias unchanged.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a nightPaletteStyle = e.b(ad.a(15791353), ad.a(1974048));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a smokeStyle = e.b(ad.a(14148847), ad.a(3950673));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a mistStyle = e.b(ad.a(15331062), ad.a(2632236));

    /**
     * Same pair as steelStyle. ColorAliases.shadowStyle refers to this field rather than to
     * steelStyle.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a graphiteStyle = e.b(ad.a(14541802), ad.a(3355959));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a ivoryStyle = e.b(ad.a(16317181), ad.a(1776411));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a whiteNavyStyle = e.b(ad.a(16777215), ad.a(1250068));

    /**
     * Same pair as smokeStyle, made by its own e.b call.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a smokeAltStyle = e.b(ad.a(14148847), ad.a(3950673));

    /**
     * Identical to scrimStyle, including the ad$a construction of the Color.argb value.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a translucentStyle = e.b(new ad$a(Color.argb(153, 0, 0, 0)), new ad$a(Color.argb(153, 0, 0, 0)));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a whiteBlueStyle = e.b(ad.a(16777215), ad.a(2697773));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a whiteGreenStyle = e.b(ad.a(16777215), ad.a(2961203));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a whiteSilverStyle = e.b(ad.a(16777215), ad.a(3224634));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a whiteMintStyle = e.b(ad.a(16777215), ad.a(3290684));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a whiteLilacStyle = e.b(ad.a(16777215), ad.a(3488064));

    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a creamStyle = e.b(ad.a(16448511), ad.a(3224634));

    /**
     * The last field initialized; like whiteWrapStyle, it passes 16777215 through the ad$a
     * constructor for both arguments.
     */
    @JvmField
    public static final com.google.android.libraries.navigation.internal.w.a whiteWhiteStyle = e.b(new ad$a(16777215), new ad$a(16777215));
}
