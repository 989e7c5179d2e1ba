/*
 * Copies a TextView's text direction heuristic onto a StaticLayout.Builder. It reads the heuristic
 * through ReflectionHelper.invokeOrDefault on getTextDirectionHeuristic, passing FIRSTSTRONG_LTR
 * as the default argument.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextDirectionApplier extends TextLayoutConfigurer {
    @Override // unnamed.TextLayoutConfigurer
    public void applyTo(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection((TextDirectionHeuristic) ReflectionHelper.invokeOrDefault("getTextDirectionHeuristic", textView,
                TextDirectionHeuristics.FIRSTSTRONG_LTR));
    }
}
