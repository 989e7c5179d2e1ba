// Stand-in name: the check run on a layout node on every update (NodeUpdate) as ReportContent holds it;
// VehicleFormComposable holds the key-hash setter (ParamKey) under the same name, as the check that
// follows setting the key hash.
package unnamed

/** Something run on a layout node on every update: [nodeUpdate] is the check it stands for. */
interface NodeAction {
    fun nodeUpdate(): NodeUpdate
}
