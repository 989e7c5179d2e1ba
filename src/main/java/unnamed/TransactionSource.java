/*
 * Marker type: a SourceBase subtype that adds no members.
 */
package unnamed;

public interface TransactionSource extends SourceBase {
}
