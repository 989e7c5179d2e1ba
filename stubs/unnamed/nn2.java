package unnamed;

/**
 * Stand-in: Firebase Crashlytics' report model CrashlyticsReport.Session.Application, the abstract
 * type that ApplicationInfo (its AutoValue implementation) extends. Firebase is not served from
 * Maven Central; the decompiled code reads no member of it.
 */
public abstract class nn2 {
}
