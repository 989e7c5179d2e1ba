package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;

/** Stand-in: the description row's icon in ReportContent (not in material-icons-core): a placeholder of core, Icons.Filled.Info. */
public final class SubtitleIcon {
    private SubtitleIcon() {
    }

    public static IconVector get() {
        return new IconVector(InfoKt.getInfo(Icons.Filled.INSTANCE));
    }
}
