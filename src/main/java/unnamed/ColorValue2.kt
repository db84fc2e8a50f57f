// Thin holder under the obfuscated name ColorValue2: the colours of material3's ColorScheme, as static getters taking
// the ColorScheme that composer.consume(LocalColorScheme) returns, each as the raw long of the Color (Java sees
// Color as long). R8 named the fields a..z, A..J in declaration order (a = primary, q = onSurface,
// G = surfaceContainerHigh); the real names are here too; a call site that read ((cls) composer.consume(local)).x
// becomes ColorValue2.x((ColorScheme) composer.consume(local)).
// ColorPalette, ColorValue, Color2Holder and xi0 are the same holder under other names: Java classes that
// inherit these static getters.
package unnamed

import androidx.compose.material3.ColorScheme

/**
 * Instances hold no state, and the protected constructor means only subclasses can create one.
 * Every getter sits in the companion below, so any subclass reaches the same set of values, and
 * none of them needs an instance.
 */
open class ColorValue2 protected constructor() {
    /**
     * Each getter reads one property of the scheme it is passed on every call and stores nothing,
     * so it reflects whichever scheme the caller consumed at that moment. Several getters return
     * the same property under different names. For example, a, primary and accent all return
     * primary; s and mutedColor both return onSurfaceVariant; and q and bodyColor both return
     * onSurface. A change to one of these leaves its twins unchanged. Color.value is a ULong, and
     * toLong keeps its bits. A value of 0x8000000000000000 therefore comes out as
     * -9223372036854775808, so compare results only for equality. Color(result.toULong()) rebuilds
     * the same Color. A Java caller passing null fails Kotlin's parameter check with a
     * NullPointerException before any property is read.
     */
    companion object {
        /** ColorScheme.primary. */
        @JvmStatic fun a(colorScheme: ColorScheme): Long = colorScheme.primary.value.toLong()
        /** ColorScheme.primary. */
        @JvmStatic fun primary(colorScheme: ColorScheme): Long = colorScheme.primary.value.toLong()
        /** SettingsScreenContent's accent: ColorScheme.primary (the app theme's accent). */
        @JvmStatic fun accent(colorScheme: ColorScheme): Long = colorScheme.primary.value.toLong()
        /** ColorScheme.onPrimary. */
        @JvmStatic fun b(colorScheme: ColorScheme): Long = colorScheme.onPrimary.value.toLong()
        /** ColorScheme.onPrimary. */
        @JvmStatic fun onPrimary(colorScheme: ColorScheme): Long = colorScheme.onPrimary.value.toLong()
        /** ColorScheme.primaryContainer. */
        @JvmStatic fun c(colorScheme: ColorScheme): Long = colorScheme.primaryContainer.value.toLong()
        /** ColorScheme.primaryContainer. */
        @JvmStatic fun primaryContainer(colorScheme: ColorScheme): Long = colorScheme.primaryContainer.value.toLong()
        /** ColorScheme.onPrimaryContainer. */
        @JvmStatic fun d(colorScheme: ColorScheme): Long = colorScheme.onPrimaryContainer.value.toLong()
        /** ColorScheme.onPrimaryContainer. */
        @JvmStatic fun onPrimaryContainer(colorScheme: ColorScheme): Long = colorScheme.onPrimaryContainer.value.toLong()
        /** ColorScheme.inversePrimary. */
        @JvmStatic fun e(colorScheme: ColorScheme): Long = colorScheme.inversePrimary.value.toLong()
        /** ColorScheme.inversePrimary. */
        @JvmStatic fun inversePrimary(colorScheme: ColorScheme): Long = colorScheme.inversePrimary.value.toLong()
        /** ColorScheme.secondary. */
        @JvmStatic fun f(colorScheme: ColorScheme): Long = colorScheme.secondary.value.toLong()
        /** ColorScheme.secondary. */
        @JvmStatic fun secondary(colorScheme: ColorScheme): Long = colorScheme.secondary.value.toLong()
        /** ColorScheme.onSecondary. */
        @JvmStatic fun g(colorScheme: ColorScheme): Long = colorScheme.onSecondary.value.toLong()
        /** ColorScheme.onSecondary. */
        @JvmStatic fun onSecondary(colorScheme: ColorScheme): Long = colorScheme.onSecondary.value.toLong()
        /** ColorScheme.secondaryContainer. */
        @JvmStatic fun h(colorScheme: ColorScheme): Long = colorScheme.secondaryContainer.value.toLong()
        /** ColorScheme.secondaryContainer. */
        @JvmStatic fun secondaryContainer(colorScheme: ColorScheme): Long = colorScheme.secondaryContainer.value.toLong()
        /** ColorScheme.onSecondaryContainer. */
        @JvmStatic fun i(colorScheme: ColorScheme): Long = colorScheme.onSecondaryContainer.value.toLong()
        /** ColorScheme.onSecondaryContainer. */
        @JvmStatic fun onSecondaryContainer(colorScheme: ColorScheme): Long = colorScheme.onSecondaryContainer.value.toLong()
        /** ColorScheme.tertiary. */
        @JvmStatic fun j(colorScheme: ColorScheme): Long = colorScheme.tertiary.value.toLong()
        /** ColorScheme.tertiary. */
        @JvmStatic fun tertiary(colorScheme: ColorScheme): Long = colorScheme.tertiary.value.toLong()
        /** ColorScheme.onTertiary. */
        @JvmStatic fun k(colorScheme: ColorScheme): Long = colorScheme.onTertiary.value.toLong()
        /** ColorScheme.onTertiary. */
        @JvmStatic fun onTertiary(colorScheme: ColorScheme): Long = colorScheme.onTertiary.value.toLong()
        /** ColorScheme.tertiaryContainer. */
        @JvmStatic fun l(colorScheme: ColorScheme): Long = colorScheme.tertiaryContainer.value.toLong()
        /** ColorScheme.tertiaryContainer. */
        @JvmStatic fun tertiaryContainer(colorScheme: ColorScheme): Long = colorScheme.tertiaryContainer.value.toLong()
        /** ColorScheme.onTertiaryContainer. */
        @JvmStatic fun m(colorScheme: ColorScheme): Long = colorScheme.onTertiaryContainer.value.toLong()
        /** ColorScheme.onTertiaryContainer. */
        @JvmStatic fun onTertiaryContainer(colorScheme: ColorScheme): Long = colorScheme.onTertiaryContainer.value.toLong()
        /** ColorScheme.background. */
        @JvmStatic fun n(colorScheme: ColorScheme): Long = colorScheme.background.value.toLong()
        /** ColorScheme.background. */
        @JvmStatic fun background(colorScheme: ColorScheme): Long = colorScheme.background.value.toLong()
        /** ColorScheme.onBackground. */
        @JvmStatic fun o(colorScheme: ColorScheme): Long = colorScheme.onBackground.value.toLong()
        /** ColorScheme.onBackground. */
        @JvmStatic fun onBackground(colorScheme: ColorScheme): Long = colorScheme.onBackground.value.toLong()
        /** ColorScheme.surface. */
        @JvmStatic fun p(colorScheme: ColorScheme): Long = colorScheme.surface.value.toLong()
        /** ColorScheme.surface. */
        @JvmStatic fun surface(colorScheme: ColorScheme): Long = colorScheme.surface.value.toLong()
        /** ColorScheme.onSurface. */
        @JvmStatic fun q(colorScheme: ColorScheme): Long = colorScheme.onSurface.value.toLong()
        /** ColorScheme.onSurface. */
        @JvmStatic fun onSurface(colorScheme: ColorScheme): Long = colorScheme.onSurface.value.toLong()
        /** ColorScheme.surfaceVariant. */
        @JvmStatic fun r(colorScheme: ColorScheme): Long = colorScheme.surfaceVariant.value.toLong()
        /** ColorScheme.surfaceVariant. */
        @JvmStatic fun surfaceVariant(colorScheme: ColorScheme): Long = colorScheme.surfaceVariant.value.toLong()
        /** ColorScheme.onSurfaceVariant. */
        @JvmStatic fun s(colorScheme: ColorScheme): Long = colorScheme.onSurfaceVariant.value.toLong()
        /** ColorScheme.onSurfaceVariant. */
        @JvmStatic fun onSurfaceVariant(colorScheme: ColorScheme): Long = colorScheme.onSurfaceVariant.value.toLong()
        /** ColorScheme.surfaceTint. */
        @JvmStatic fun t(colorScheme: ColorScheme): Long = colorScheme.surfaceTint.value.toLong()
        /** ColorScheme.surfaceTint. */
        @JvmStatic fun surfaceTint(colorScheme: ColorScheme): Long = colorScheme.surfaceTint.value.toLong()
        /** ColorScheme.inverseSurface. */
        @JvmStatic fun u(colorScheme: ColorScheme): Long = colorScheme.inverseSurface.value.toLong()
        /** ColorScheme.inverseSurface. */
        @JvmStatic fun inverseSurface(colorScheme: ColorScheme): Long = colorScheme.inverseSurface.value.toLong()
        /** ColorScheme.inverseOnSurface. */
        @JvmStatic fun v(colorScheme: ColorScheme): Long = colorScheme.inverseOnSurface.value.toLong()
        /** ColorScheme.inverseOnSurface. */
        @JvmStatic fun inverseOnSurface(colorScheme: ColorScheme): Long = colorScheme.inverseOnSurface.value.toLong()
        /** ColorScheme.error. */
        @JvmStatic fun w(colorScheme: ColorScheme): Long = colorScheme.error.value.toLong()
        /** ColorScheme.error. */
        @JvmStatic fun error(colorScheme: ColorScheme): Long = colorScheme.error.value.toLong()
        /** ColorScheme.onError. */
        @JvmStatic fun x(colorScheme: ColorScheme): Long = colorScheme.onError.value.toLong()
        /** ColorScheme.onError. */
        @JvmStatic fun onError(colorScheme: ColorScheme): Long = colorScheme.onError.value.toLong()
        /** ColorScheme.errorContainer. */
        @JvmStatic fun y(colorScheme: ColorScheme): Long = colorScheme.errorContainer.value.toLong()
        /** ColorScheme.errorContainer. */
        @JvmStatic fun errorContainer(colorScheme: ColorScheme): Long = colorScheme.errorContainer.value.toLong()
        /** ColorScheme.onErrorContainer. */
        @JvmStatic fun z(colorScheme: ColorScheme): Long = colorScheme.onErrorContainer.value.toLong()
        /** ColorScheme.onErrorContainer. */
        @JvmStatic fun onErrorContainer(colorScheme: ColorScheme): Long = colorScheme.onErrorContainer.value.toLong()
        /** ColorScheme.outline. */
        @JvmStatic fun A(colorScheme: ColorScheme): Long = colorScheme.outline.value.toLong()
        /** ColorScheme.outline. */
        @JvmStatic fun outline(colorScheme: ColorScheme): Long = colorScheme.outline.value.toLong()
        /** ColorScheme.outlineVariant. */
        @JvmStatic fun B(colorScheme: ColorScheme): Long = colorScheme.outlineVariant.value.toLong()
        /** ColorScheme.outlineVariant. */
        @JvmStatic fun outlineVariant(colorScheme: ColorScheme): Long = colorScheme.outlineVariant.value.toLong()
        /** ColorScheme.scrim. */
        @JvmStatic fun C(colorScheme: ColorScheme): Long = colorScheme.scrim.value.toLong()
        /** ColorScheme.scrim. */
        @JvmStatic fun scrim(colorScheme: ColorScheme): Long = colorScheme.scrim.value.toLong()
        /** ColorScheme.surfaceBright. */
        @JvmStatic fun D(colorScheme: ColorScheme): Long = colorScheme.surfaceBright.value.toLong()
        /** ColorScheme.surfaceBright. */
        @JvmStatic fun surfaceBright(colorScheme: ColorScheme): Long = colorScheme.surfaceBright.value.toLong()
        /** ColorScheme.surfaceDim. */
        @JvmStatic fun E(colorScheme: ColorScheme): Long = colorScheme.surfaceDim.value.toLong()
        /** ColorScheme.surfaceDim. */
        @JvmStatic fun surfaceDim(colorScheme: ColorScheme): Long = colorScheme.surfaceDim.value.toLong()
        /** ColorScheme.surfaceContainer. */
        @JvmStatic fun F(colorScheme: ColorScheme): Long = colorScheme.surfaceContainer.value.toLong()
        /** ColorScheme.surfaceContainer. */
        @JvmStatic fun surfaceContainer(colorScheme: ColorScheme): Long = colorScheme.surfaceContainer.value.toLong()
        /** ColorScheme.surfaceContainerHigh. */
        @JvmStatic fun G(colorScheme: ColorScheme): Long = colorScheme.surfaceContainerHigh.value.toLong()
        /** ColorScheme.surfaceContainerHigh. */
        @JvmStatic fun surfaceContainerHigh(colorScheme: ColorScheme): Long = colorScheme.surfaceContainerHigh.value.toLong()
        /** ColorScheme.surfaceContainerHighest. */
        @JvmStatic fun H(colorScheme: ColorScheme): Long = colorScheme.surfaceContainerHighest.value.toLong()
        /** ColorScheme.surfaceContainerHighest. */
        @JvmStatic fun surfaceContainerHighest(colorScheme: ColorScheme): Long = colorScheme.surfaceContainerHighest.value.toLong()
        /** ColorScheme.surfaceContainerLow. */
        @JvmStatic fun I(colorScheme: ColorScheme): Long = colorScheme.surfaceContainerLow.value.toLong()
        /** ColorScheme.surfaceContainerLow. */
        @JvmStatic fun surfaceContainerLow(colorScheme: ColorScheme): Long = colorScheme.surfaceContainerLow.value.toLong()
        /** ColorScheme.surfaceContainerLowest. */
        @JvmStatic fun J(colorScheme: ColorScheme): Long = colorScheme.surfaceContainerLowest.value.toLong()
        /** ColorScheme.surfaceContainerLowest. */
        @JvmStatic fun surfaceContainerLowest(colorScheme: ColorScheme): Long = colorScheme.surfaceContainerLowest.value.toLong()
        /** ContentScreen's series page: its muted texts (status lines), ColorScheme.onSurfaceVariant. */
        @JvmStatic fun mutedColor(colorScheme: ColorScheme): Long = colorScheme.onSurfaceVariant.value.toLong()
        /** ContentScreen's series page: its overview text, ColorScheme.onSurface. */
        @JvmStatic fun bodyColor(colorScheme: ColorScheme): Long = colorScheme.onSurface.value.toLong()
    }
}
