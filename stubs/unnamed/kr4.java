package unnamed;

import kotlin.ranges.IntProgression;

/** Stand-in name: Kotlin's IntProgression (first, last, step), as the decompiled code builds one. */
public class kr4 extends IntProgression {
    public kr4(int first, int last, int step) {
        super(first, last, step);
    }
}
