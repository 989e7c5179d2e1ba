/*
 * Abstract file system over mf6 paths. Subclasses supply metadata lookup, directory creation and
 * listing, deletion, atomic move, and readers and writers. exists, getMetadata and delete are
 * built on top of those primitives. The static block picks the shared instance once, when the
 * class loads.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public abstract class BaseFileSystem {
    public static final vv4 systemFileSystem;

    static {
        vv4 fileSystem;
        // Prefer the NIO-backed implementation when java.nio.file is available.
        try {
            // Loading the class only probes whether it exists; if it is absent, the
            // ClassNotFoundException selects the vv4 fallback.
            Class.forName("java.nio.file.Files");
            fileSystem = new m06();
        } catch (ClassNotFoundException e) {
            fileSystem = new vv4();
        }

        systemFileSystem = fileSystem;
        String pathSeparator = mf6.f;

        String tempDir = System.getProperty("java.io.tmpdir");
        // getClass throws NullPointerException if the java.io.tmpdir property is unset, which
        // stops class initialisation before mr5.f runs.
        tempDir.getClass();
        mr5.f(tempDir);

        new qf7(Objects.requireNonNull(qf7.class.getClassLoader()));
    }

    /** Returns the metadata of the path, or null if there is none. */
    public abstract g13 getMetadataOrNull(mf6 path);

    public abstract void createDirectory(mf6 dir);

    public abstract List list(mf6 dir);

    public final void delete(final mf6 path) {
        path.getClass();
        deleteFile(path);
    }

    public abstract void deleteFile(mf6 path);

    public abstract void atomicMove(mf6 source, mf6 target);

    public abstract uv4 openReadOnly(mf6 file);

    public final boolean exists(final mf6 path) {
        path.getClass();
        // A path counts as existing exactly when getMetadataOrNull finds metadata for it.
        return getMetadataOrNull(path) != null;
    }

    public final g13 getMetadata(final mf6 path) {
        path.getClass();
        final g13 fileMetadata = getMetadataOrNull(path);
        if (fileMetadata != null) {
            return fileMetadata;
        }
        // This is reached only when no metadata exists. The path and the "no such file: " text are
        // handed to aa3.j, and null is returned if that call comes back.
        aa3.j(path, "no such file: ");
        return null;
    }

    public abstract z38 source(mf6 file);

    public abstract q08 sink(mf6 file);

    public abstract q08 appendingSink(mf6 file);

}
