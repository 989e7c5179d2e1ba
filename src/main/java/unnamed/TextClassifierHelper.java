/*
 * Looks up the text classifier for a TextView through its context's TextClassificationManager. It
 * falls back to TextClassifier.NO_OP when the manager cannot be obtained.
 */
package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public abstract class TextClassifierHelper {
    public static TextClassifier getTextClassifier(TextView textView) {
        TextClassificationManager textClassificationManager =
                textView.getContext().getSystemService(TextClassificationManager.class);
        if (textClassificationManager != null)
            return textClassificationManager.getTextClassifier();
        return TextClassifier.NO_OP;
    }
}
