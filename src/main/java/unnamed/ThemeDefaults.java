/*
 * Static defaults pairing the Primary color-scheme token and the TitleSmall typography token with
 * two float sizes, 3.0 for borderWidth and 48 for iconSize.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class ThemeDefaults {

    public static final ColorSchemeKeyTokens primaryVariant = ColorSchemeKeyTokens.Primary;
    public static final float borderWidth = 3.0F;
    public static final TypographyKeyTokens titleStyle = TypographyKeyTokens.TitleSmall;
    public static final float iconSize = 48F;
    static {
        RoundedCornerShape defaultShape = RoundedCornerShapeKt.getCircleShape();
    }
}
