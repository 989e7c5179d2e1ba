/*
 * Copies each of the fifteen styles of one default material3 Typography, built when the object is
 * first used, into a static field.
 */
package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Stand-in: material3's type-scale tokens (its default Typography's styles) under InitialValueFactory's name. */
object TextStyleTokens {
    private val defaults = Typography()

    @JvmField
    val displayLarge: TextStyle = defaults.displayLarge

    @JvmField
    val displayMedium: TextStyle = defaults.displayMedium

    @JvmField
    val displaySmall: TextStyle = defaults.displaySmall

    @JvmField
    val headlineLarge: TextStyle = defaults.headlineLarge

    @JvmField
    val headlineMedium: TextStyle = defaults.headlineMedium

    @JvmField
    val headlineSmall: TextStyle = defaults.headlineSmall

    @JvmField
    val titleLarge: TextStyle = defaults.titleLarge

    @JvmField
    val titleMedium: TextStyle = defaults.titleMedium

    @JvmField
    val titleSmall: TextStyle = defaults.titleSmall

    @JvmField
    val bodyLarge: TextStyle = defaults.bodyLarge

    @JvmField
    val bodyMedium: TextStyle = defaults.bodyMedium

    @JvmField
    val bodySmall: TextStyle = defaults.bodySmall

    @JvmField
    val labelLarge: TextStyle = defaults.labelLarge

    @JvmField
    val labelMedium: TextStyle = defaults.labelMedium

    @JvmField
    val labelSmall: TextStyle = defaults.labelSmall
}
