// Stand-in name: items(list)'s content type under the decompiled code's name (as ListItemBlock).
package unnamed

/** items(list) with no content type: every item's type is null. */
class uw6(list: List<*>, action: Int) : ListItemBlock(list, action)
