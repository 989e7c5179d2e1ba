package unnamed

/** Stand-in name: the check run on a layout node on every update (nothing to do in Compose 1.7). */
class NodeAction(block: (Any?) -> Unit) : NodeUpdate(block)
