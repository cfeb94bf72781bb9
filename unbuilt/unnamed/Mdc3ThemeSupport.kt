/*
 * Builds a Material 3 MaterialTheme from the attributes of the context's theme and wraps content
 * in it. The attributes listed in ATTRS are read into a TypedArray by fixed positions. Colors feed
 * a light or dark scheme chosen by a boolean attribute, fifteen text appearances feed Typography,
 * and five shape appearances feed Shapes alongside the library default shapes. The built
 * ThemeResult is remembered under a key from the hidden Theme.getKey method, which is looked up by
 * reflection once and kept in file-level variables. Slots the caller chose not to read keep the
 * enclosing MaterialTheme values.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import java.lang.reflect.Method

// The hidden Theme.getKey() method is looked up once; its result is used as the cache key.
private var getKeyMethodFetched = false
/**
 * Stays null both before the lookup and after a failed one, and only getKeyMethodFetched tells
 * these apart, so a method the platform lacks is not searched for again.
 */
private var getKeyMethod: Method? = null

/**
 * Library default Material 3 shapes, created once. Each size is handed to ResourceReader.readShape
 * together with the matching shape resource from the theme.
 */
private val defaults = androidx.compose.material3.Shapes()

/**
 * Applies a [MaterialTheme] built from the Material 3 attributes of the host context's theme.
 *
 * [readColors], [readTypography] and [readShapes] choose whether the color scheme, the
 * typography and the shapes are read from the theme; a slot that is not read keeps the
 * current [MaterialTheme] value.
 */
@Composable
fun Mdc3Theme(
    context: Context = LocalContext.current,
    readColors: Boolean = true,
    readTypography: Boolean = true,
    readShapes: Boolean = true,
    content: @Composable () -> Unit,
) {
    // This Theme only serves as the receiver of getKey; when no key is obtained, the fallback
    // below asks context.getTheme() again.
    val theme = context.getTheme()
    if (!getKeyMethodFetched) {
        try {
            // getDeclaredMethod searches Resources.Theme itself and throws NoSuchMethodException,
            // a ReflectiveOperationException, when the method is absent. That exception is
            // swallowed, so getKeyMethod stays null and the Theme object becomes the cache key.
            val method = Resources.Theme::class.java.getDeclaredMethod("getKey")
            method.isAccessible = true
            getKeyMethod = method
        } catch (_: ReflectiveOperationException) {
        }
        // This is set after success and failure alike, so the reflective search runs at most once
        // and not on every recomposition.
        getKeyMethodFetched = true
    }
    // Prefers the theme's key so that equal theme configurations share one cached result. If
    // invoke throws or the key is null, the Theme object is used instead.
    val themeForCaching =
        try {
            // When getKeyMethod is null, this yields null without calling anything, and the elvis
            // after the catch then supplies the Theme.
            getKeyMethod?.invoke(theme)
        } catch (_: ReflectiveOperationException) {
            null
        } ?: context.getTheme()

    // Composition locals can only be read in composable code, not inside the remember calculation,
    // so the direction is captured here and then used by every readShape call.
    val layoutDirection = LocalLayoutDirection.current
    // remember is keyed only on themeForCaching. While that key is unchanged, a new context,
    // layoutDirection, or change to readColors, readTypography or readShapes reuses the earlier
    // ThemeResult. Everything below runs only when the key changes or the call first enters
    // composition.
    val themeResult =
        remember(themeForCaching) {
            val density = Density(context)
            // Every index passed to ta below is a position in ATTRS, so inserting, removing or
            // reordering entries there shifts what each read returns. ta stays open until recycle
            // near the end of this block.
            val ta: TypedArray = context.obtainStyledAttributes(ATTRS)

            // require throws IllegalArgumentException with this message when that attribute has no
            // value, so nothing is read for a theme that lacks it.
            require(ta.hasValue(31)) {
                "createMdc3Theme requires the host context's theme to extend Theme.Material3"
            }

            val colors =
                if (readColors) {
                    // All colors are read before the light or dark choice, and both branches below
                    // receive exactly the same values.
                    val colorPrimary = ResourceReader.readColor(18, ta)
                    val colorOnPrimary = ResourceReader.readColor(7, ta)
                    val inversePrimary = ResourceReader.readColor(20, ta)
                    val colorPrimaryContainer = ResourceReader.readColor(19, ta)
                    val colorOnPrimaryContainer = ResourceReader.readColor(8, ta)
                    val colorSecondary = ResourceReader.readColor(21, ta)
                    val colorOnSecondary = ResourceReader.readColor(9, ta)
                    val colorSecondaryContainer = ResourceReader.readColor(22, ta)
                    val colorOnSecondaryContainer = ResourceReader.readColor(10, ta)
                    val colorTertiary = ResourceReader.readColor(26, ta)
                    val colorOnTertiary = ResourceReader.readColor(14, ta)
                    val colorTertiaryContainer = ResourceReader.readColor(27, ta)
                    val colorOnTertiaryContainer = ResourceReader.readColor(15, ta)
                    val background = ResourceReader.readColor(0, ta)
                    val onBackground = ResourceReader.readColor(4, ta)
                    val surface = ResourceReader.readColor(23, ta)
                    val onSurface = ResourceReader.readColor(11, ta)
                    val surfaceVariant = ResourceReader.readColor(25, ta)
                    val onSurfaceVariant = ResourceReader.readColor(13, ta)
                    val surfaceTint = ResourceReader.readColor(28, ta)
                    val inverseSurface = ResourceReader.readColor(24, ta)
                    val inverseOnSurface = ResourceReader.readColor(12, ta)
                    val outline = ResourceReader.readColor(16, ta)
                    val outlineVariant = ResourceReader.readColor(17, ta)
                    val error = ResourceReader.readColor(2, ta)
                    val onError = ResourceReader.readColor(5, ta)
                    val errorContainer = ResourceReader.readColor(3, ta)
                    val onErrorContainer = ResourceReader.readColor(6, ta)
                    val scrim = ResourceReader.readColor(32, ta)
                    // getBoolean returns the given default when the attribute is absent, so a
                    // theme that does not define it is treated as light.
                    val isLight = ta.getBoolean(30, true)

                    // The flag only picks which factory builds the scheme. Any ColorScheme field
                    // not passed here comes from that factory's own light or dark default.
                    val m3Colors =
                        if (isLight) {
                            lightColorScheme(
                                primary = colorPrimary,
                                onPrimary = colorOnPrimary,
                                primaryContainer = colorPrimaryContainer,
                                onPrimaryContainer = colorOnPrimaryContainer,
                                inversePrimary = inversePrimary,
                                secondary = colorSecondary,
                                onSecondary = colorOnSecondary,
                                secondaryContainer = colorSecondaryContainer,
                                onSecondaryContainer = colorOnSecondaryContainer,
                                tertiary = colorTertiary,
                                onTertiary = colorOnTertiary,
                                tertiaryContainer = colorTertiaryContainer,
                                onTertiaryContainer = colorOnTertiaryContainer,
                                background = background,
                                onBackground = onBackground,
                                surface = surface,
                                onSurface = onSurface,
                                surfaceVariant = surfaceVariant,
                                onSurfaceVariant = onSurfaceVariant,
                                surfaceTint = surfaceTint,
                                inverseSurface = inverseSurface,
                                inverseOnSurface = inverseOnSurface,
                                error = error,
                                onError = onError,
                                errorContainer = errorContainer,
                                onErrorContainer = onErrorContainer,
                                outline = outline,
                                outlineVariant = outlineVariant,
                                scrim = scrim,
                            )
                        } else {
                            darkColorScheme(
                                primary = colorPrimary,
                                onPrimary = colorOnPrimary,
                                primaryContainer = colorPrimaryContainer,
                                onPrimaryContainer = colorOnPrimaryContainer,
                                inversePrimary = inversePrimary,
                                secondary = colorSecondary,
                                onSecondary = colorOnSecondary,
                                secondaryContainer = colorSecondaryContainer,
                                onSecondaryContainer = colorOnSecondaryContainer,
                                tertiary = colorTertiary,
                                onTertiary = colorOnTertiary,
                                tertiaryContainer = colorTertiaryContainer,
                                onTertiaryContainer = colorOnTertiaryContainer,
                                background = background,
                                onBackground = onBackground,
                                surface = surface,
                                onSurface = onSurface,
                                surfaceVariant = surfaceVariant,
                                onSurfaceVariant = onSurfaceVariant,
                                surfaceTint = surfaceTint,
                                inverseSurface = inverseSurface,
                                inverseOnSurface = inverseOnSurface,
                                error = error,
                                onError = onError,
                                errorContainer = errorContainer,
                                onErrorContainer = onErrorContainer,
                                outline = outline,
                                outlineVariant = outlineVariant,
                                scrim = scrim,
                            )
                        }
                    m3Colors
                } else {
                    // Null marks the color slot as not read, so MaterialTheme below keeps the
                    // current colorScheme for it.
                    null
                }

            val typography =
                if (readTypography) {
                    // Each text style first calls ThemeAttr.checkAttr on the same index and then
                    // reads its resource id. getResourceId returns the default 0 when the
                    // attribute does not hold a resource.
                    ThemeAttr.checkAttr(41, ta)
                    // Every style is resolved with the density built above and null as the last
                    // argument, so all fifteen follow one path.
                    val displayLarge =
                        ResourceReader.readTextStyle(
                            context,
                            ta.getResourceId(41, 0),
                            density,
                            null,
                        )
                    ThemeAttr.checkAttr(42, ta)
                    val displayMedium =
                        ResourceReader.readTextStyle(context, ta.getResourceId(42, 0), density, null)
                    ThemeAttr.checkAttr(43, ta)
                    val displaySmall =
                        ResourceReader.readTextStyle(context, ta.getResourceId(43, 0), density, null)
                    ThemeAttr.checkAttr(44, ta)
                    val headlineLarge =
                        ResourceReader.readTextStyle(context, ta.getResourceId(44, 0), density, null)
                    ThemeAttr.checkAttr(45, ta)
                    val headlineMedium =
                        ResourceReader.readTextStyle(context, ta.getResourceId(45, 0), density, null)
                    ThemeAttr.checkAttr(46, ta)
                    val headlineSmall =
                        ResourceReader.readTextStyle(context, ta.getResourceId(46, 0), density, null)
                    ThemeAttr.checkAttr(50, ta)
                    val titleLarge =
                        ResourceReader.readTextStyle(context, ta.getResourceId(50, 0), density, null)
                    ThemeAttr.checkAttr(51, ta)
                    val titleMedium =
                        ResourceReader.readTextStyle(context, ta.getResourceId(51, 0), density, null)
                    ThemeAttr.checkAttr(52, ta)
                    val titleSmall =
                        ResourceReader.readTextStyle(context, ta.getResourceId(52, 0), density, null)
                    ThemeAttr.checkAttr(38, ta)
                    val bodyLarge =
                        ResourceReader.readTextStyle(context, ta.getResourceId(38, 0), density, null)
                    ThemeAttr.checkAttr(39, ta)
                    val bodyMedium =
                        ResourceReader.readTextStyle(context, ta.getResourceId(39, 0), density, null)
                    ThemeAttr.checkAttr(40, ta)
                    val bodySmall =
                        ResourceReader.readTextStyle(context, ta.getResourceId(40, 0), density, null)
                    ThemeAttr.checkAttr(47, ta)
                    val labelLarge =
                        ResourceReader.readTextStyle(context, ta.getResourceId(47, 0), density, null)
                    ThemeAttr.checkAttr(48, ta)
                    val labelMedium =
                        ResourceReader.readTextStyle(context, ta.getResourceId(48, 0), density, null)
                    ThemeAttr.checkAttr(49, ta)
                    val labelSmall =
                        ResourceReader.readTextStyle(context, ta.getResourceId(49, 0), density, null)
                    // All fifteen styles read above are passed, so no Typography field keeps its
                    // constructor default.
                    androidx.compose.material3.Typography(
                        displayLarge = displayLarge,
                        displayMedium = displayMedium,
                        displaySmall = displaySmall,
                        headlineLarge = headlineLarge,
                        headlineMedium = headlineMedium,
                        headlineSmall = headlineSmall,
                        titleLarge = titleLarge,
                        titleMedium = titleMedium,
                        titleSmall = titleSmall,
                        bodyLarge = bodyLarge,
                        bodyMedium = bodyMedium,
                        bodySmall = bodySmall,
                        labelLarge = labelLarge,
                        labelMedium = labelMedium,
                        labelSmall = labelSmall,
                    )
                } else {
                    null
                }

            val shapes =
                if (readShapes) {
                    // The shape indices do not follow size order. Each size pairs its own index
                    // with the same-named size from defaults and with the layoutDirection captured
                    // outside remember.
                    ThemeAttr.checkAttr(34, ta)
                    val extraSmall =
                        ResourceReader.readShape(
                            context,
                            ta.getResourceId(34, 0),
                            layoutDirection,
                            defaults.extraSmall,
                        )
                    ThemeAttr.checkAttr(37, ta)
                    val small =
                        ResourceReader.readShape(
                            context,
                            ta.getResourceId(37, 0),
                            layoutDirection,
                            defaults.small,
                        )
                    ThemeAttr.checkAttr(36, ta)
                    val medium =
                        ResourceReader.readShape(
                            context,
                            ta.getResourceId(36, 0),
                            layoutDirection,
                            defaults.medium,
                        )
                    ThemeAttr.checkAttr(35, ta)
                    val large =
                        ResourceReader.readShape(
                            context,
                            ta.getResourceId(35, 0),
                            layoutDirection,
                            defaults.large,
                        )
                    ThemeAttr.checkAttr(33, ta)
                    val extraLarge =
                        ResourceReader.readShape(
                            context,
                            ta.getResourceId(33, 0),
                            layoutDirection,
                            defaults.extraLarge,
                        )
                    // The five sizes read above fill every field of this Shapes.
                    androidx.compose.material3.Shapes(
                        extraSmall = extraSmall,
                        small = small,
                        medium = medium,
                        large = large,
                        extraLarge = extraLarge,
                    )
                } else {
                    null
                }

            // Recycling hands the TypedArray back to the framework, so it must follow the last
            // read from ta; moving any getResourceId or readColor call below this line breaks that
            // rule.
            ta.recycle()
            // The nullable fields record which slots were skipped, and this object is the value
            // remember caches for the current key.
            ThemeResult(colors, typography, shapes)
        }

    // M3 forbids null MaterialTheme slots, so a skipped slot falls back to the
    // current value, which is then a no-op update for that slot.
    MaterialTheme(
        colorScheme = themeResult.colors ?: MaterialTheme.colorScheme,
        typography = themeResult.typography ?: MaterialTheme.typography,
        shapes = themeResult.shapes ?: MaterialTheme.shapes,
        content = content,
    )
}
