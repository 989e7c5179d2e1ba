// Stand-in name: items(list, key)'s key adapter under the decompiled code's name (as ListBlock).
package unnamed

/** The key of the item at an index: [key] of that item of [list]. */
class eh5(action: Int, key: Callback, list: List<*>) : ListBlock(action, key, list)
