package unnamed;

/** Stand-in: material-icons-extended's cache of its built Filled.PieChart icon, which ReportMenu builds itself. */
public final class PieIconCache {
    public static Scope pieChart;

    private PieIconCache() {
    }
}
