// Stand-ins: Firebase (components, Crashlytics settings and its no-op log store) is not on this class path; these plain types carry only what AppDatabaseProvider calls.
package unnamed

import org.json.JSONObject

/** Firebase's qualifier annotation for the background executor (Firebase's @Background). */
@Retention(AnnotationRetention.RUNTIME)
annotation class ExecutorQualifier

/** A component key: a type under a qualifier annotation (Firebase's Qualified). */
data class QualifiedKey<T>(val qualifier: Class<out Annotation>, val type: Class<T>)

/** A component factory (Firebase's ComponentFactory): makes a component from the container. */
fun interface ComponentProvider {
    fun create(container: DependencyContainer): Any?
}

/** The clock the settings parser is handed (Crashlytics' CurrentTimeProvider); nothing reads it here. */
interface TimeProvider

/** Session limits of the remote settings. */
data class SessionSettings(val maxCustomExceptionEvents: Int, val enabled: Boolean)

/** Feature switches of the remote settings: reports, ANRs and build ids collected or not. */
data class FeatureFlags(val collectReports: Boolean, val collectAnrs: Boolean, val collectBuildIds: Boolean)

/** Remote settings (Crashlytics' Settings): valid until [expiresAtMillis]. */
data class RemoteSettings(
    val expiresAtMillis: Long,
    val session: SessionSettings,
    val featureFlags: FeatureFlags,
    val onDemandUploadRatePerMinute: Double,
    val onDemandBackoffBase: Double,
    val onDemandBackoffStepDurationSeconds: Int,
)

/** Turns a settings JSON document into [RemoteSettings] (Crashlytics' SettingsJsonTransform). */
fun interface SettingsParser {
    fun buildFromJson(timeProvider: TimeProvider, json: JSONObject): RemoteSettings
}

/** Writes one log line with its time (Crashlytics' FileLogStore.writeToLog). */
fun interface EventLogger {
    fun log(timestamp: Long, message: String)
}

/** The log's contents as text ([label]) and bytes ([data]); null when nothing is kept. */
interface KeyMaterial {
    fun label(): String?

    fun data(): ByteArray?
}

/** Opening hook of the log store. */
fun interface StartHook {
    fun onStart()
}

/** Closing hook of the log store. */
fun interface StopHook {
    fun onStop()
}
