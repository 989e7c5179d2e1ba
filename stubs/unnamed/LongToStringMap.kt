// Stand-in name: a Compose state map from an id to the typed text (SnapshotStateMap<Long, String>)
// as SuspendActionTask case 6 reads it.
package unnamed

interface LongToStringMap : MutableMap<Long, String>
