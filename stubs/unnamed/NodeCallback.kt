package unnamed

/** Stand-in name: the check run on a layout node on every update, as RefundDetailContent holds it. */
class NodeCallback(block: (Any?) -> Unit) : NodeUpdate(block)
