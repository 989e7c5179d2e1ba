/*
 * Filters files for directory listings, applying one accept rule chosen by kind: 0 accepts
 * image-backup zip archives, 1 files with a fixed extension, 2 Java sources and directories, 3
 * names that SimpleBackup recognizes as backups, and any other value directories and .xsb files.
 */
package unnamed;

import id.selberel.bengkel.util.SimpleBackup;

import java.io.File;
import java.io.FileFilter;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class BackupFileFilter implements FileFilter {
    public final int kind;

    public BackupFileFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean accept(File file) {
        // kind is final, so an instance applies the same rule on every call.
        switch (this.kind) {
            case 0:
                if (file.isFile()) {
                    String name = file.getName();
                    // The prefix match is case-sensitive (ignoreCase false) and the extension must
                    // equal "zip" exactly, so a name ending in ".ZIP" is rejected.
                    if (StringsKt.startsWith(name, "selberel_bengkel_images_", false) && FilesKt.getExtension(file).equals("zip")) {
                        return true;
                    }
                }
                return false;
            case 1:
                // Accepts only regular files whose extension equals "selberel".
                return file.isFile() && FilesKt.getExtension(file).equals("selberel");
            case 2:
                // xmlbeans CodeGenUtil's filter: Java sources and folders.
                return (file.isFile() && file.getName().endsWith(".java")) || file.isDirectory();
            case 3:
                // Directories are rejected before the name is checked.
                if (file.isFile()) {
                    String name2 = file.getName();
                    return SimpleBackup.isBackupFileName(name2);
                }
                return false;
            default:
                // xmlbeans XsbDumper's filter: folders and .xsb files.
                return file.isDirectory() || (file.isFile() && file.getName().endsWith(".xsb"));
        }
    }
}
