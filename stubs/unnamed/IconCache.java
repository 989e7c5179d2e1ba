package unnamed;

/** Stand-in: material-icons-extended's cache of its built Filled.Leaderboard icon, which ReportMenu builds itself. */
public final class IconCache {
    public static Scope leaderboard;

    private IconCache() {
    }
}
