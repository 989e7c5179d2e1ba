// Stand-in name: a layout-node setter (ComposeUiNode.Set...) as DetailContent holds it; ParamKey is one.
package unnamed

interface KeyHolder
