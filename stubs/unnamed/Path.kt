// Stand-in name: a Row's measure policy as DetailContent holds it (a RowPolicy is one).
package unnamed

interface Path
