// Stand-in name: ComposeUiNode's companion under SpacerKt's name; the block only checks it is there.
package unnamed

object ComposeUiNodes {
    @JvmField
    val companion: Any = UiNodeFactory.COMPANION
}
