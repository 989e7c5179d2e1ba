package unnamed;

/** Stand-in: an outlined data-class toString step, under the name the decompiled code gives it. */
public final class ToStringSupport {
    private ToStringSupport() {
    }

    public static String appendIntAndFinish(StringBuilder builder, String end, int value) {
        return builder.append(value).append(end).toString();
    }
}
