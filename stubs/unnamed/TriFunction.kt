// Stand-in name: kotlin's Function3 (a composable block of a scope, the composer and the changed flags) as ReportContent implements it.
package unnamed

interface TriFunction : (Any?, Any?, Any?) -> Any?
