// Stand-in name: the check run on a layout node on every update (NodeUpdate) as ReportContent holds it.
package unnamed

class NodeAction(block: (Any?) -> Unit) : NodeUpdate(block)
