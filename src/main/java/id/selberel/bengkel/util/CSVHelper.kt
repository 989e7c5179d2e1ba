package id.selberel.bengkel.util

/**
 * The app's CSV helper. Code in the tree calls none of its members: unnamed/DatabaseQueryFunction
 * case 13 names it only for a step compiled in from it (a text with its first letter upper-cased
 * in Locale.ROOT).
 */
object CSVHelper
