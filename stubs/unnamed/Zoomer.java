package unnamed;

/** Stand-in name: the Compose MeasureScope a MeasureNodeState measures in. */
public interface Zoomer extends androidx.compose.ui.layout.MeasureScope {
}
