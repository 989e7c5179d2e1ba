/*
 * Adapts a schemas object to a Function over an Integer index: mode 0 returns getEntryArray for
 * that index, and any other mode calls insertNewEntry there.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;

public final class EntryFunction implements Function {
    public final int mode;
    public final DownloadedSchemasDocumentImpl.DownloadedSchemasImpl schemas;

    public EntryFunction(DownloadedSchemasDocumentImpl.DownloadedSchemasImpl downloadedSchemasImpl, int i) {
        this.mode = i;
        this.schemas = downloadedSchemasImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Integer argument fails with a ClassCastException.
        switch (this.mode) {
            case 0:
                return this.schemas.getEntryArray(((Integer) obj).intValue());
            default:
                return this.schemas.insertNewEntry(((Integer) obj).intValue());
        }
    }
}
