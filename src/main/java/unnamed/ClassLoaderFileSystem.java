/*
 * Read-only file system that serves paths under ROOT by looking them up in a lazily built list of
 * roots, each pairing a FileSystem with a base path inside it. Every write operation throws an
 * IOException naming this instance. list merges entries from all roots that can list the
 * directory, while metadataOrNull and openReadOnly take the first root that answers. source skips
 * the roots and reads the class loader's resource stream directly.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class ClassLoaderFileSystem extends FileSystem {

    public static final mf6 ROOT;
    public final ClassLoader classLoader;
    public final FileSystem delegate;
    /**
     * Built on the first getValue by the mk initializer, which is given this instance; every
     * lookup walks it in list order.
     */
    public final fh8 roots;

    static {
        String separator = mf6.f;
        ROOT = mr5.f("/");
    }

    public ClassLoaderFileSystem(ClassLoader classLoader) {
        super();
        this.classLoader = classLoader;
        this.delegate = FileSystem.a;
        mk rootsInitializer = new mk(21, this);
        this.roots = new fh8(rootsInitializer);
    }

    @Override
    public final q08 a(mf6 file) {
        // Like the other write methods this never returns, because throwRo throws before its
        // result could be thrown here.
        throw this.throwRo();
    }

    @Override
    public final void atomicMove(mf6 source, mf6 target) {
        throw this.throwRo();
    }

    @Override
    public final void c(mf6 dir) {
        throw this.throwRo();
    }

    @Override
    public final void d(mf6 path) {
        throw this.throwRo();
    }

    // Collects the entries of the directory from every root that has it, as paths below ROOT.
    @Override
    public final List list(mf6 dir) {
        mf6 root = ROOT;
        // The directory is resolved against ROOT and taken relative to it; that text is then
        // resolved under each root's base.
        String relativePath = i.a(root, dir, true).c(root).c.p();
        // A LinkedHashSet keeps first-seen order and drops a name reported by more than one root.
        LinkedHashSet result = new LinkedHashSet<>();
        boolean found = false;
        Iterator entries = ((List) this.roots.getValue()).iterator();

        while (entries.hasNext()) {
            hd6 entry = (hd6) entries.next();
            FileSystem fileSystem = (FileSystem) entry.c;
            mf6 base = (mf6) entry.f;

            try {
                Iterable children = fileSystem.list(base.d(relativePath));
                ArrayList kept = new ArrayList<>();
                for (Object child : children) {
                    // Children that fail j6a.d are left out of the listing.
                    if (j6a.d((mf6) child)) {
                        kept.add(child);
                    }
                }

                ArrayList mapped = new ArrayList<>(h62.h(kept, 10));
                for (Object child : kept) {
                    String basePath = base.c.p();
                    // The child's path and its root's base path go through w98.N and backslashes
                    // become slashes; the name is then resolved under ROOT, so results read as
                    // paths of this file system.
                    String name = w98.N(((mf6) child).c.p(), basePath).replace('\\', '/');
                    mapped.add(root.d(name));
                }

                l62.w(result, mapped);
                found = true;
            } catch (Exception e) {
                // An IOException from one root skips only that root; any other exception
                // propagates.
                if (!(e instanceof IOException)) {
                    throw e;
                }
            }
        }

        // found stays false only when no root listed the directory, which leads to the not-found
        // report.
        if (found) {
            return g62.f0(result);
        }
        aa3.j(dir, "file not found: ");
        return null;
    }

    @Override
    public final g13 metadataOrNull(mf6 path) {
        if (!j6a.d(path)) {
            return null;
        }

        mf6 root = ROOT;
        String relativePath = i.a(root, path, true).c(root).c.p();
        Iterator entries = ((List) this.roots.getValue()).iterator();

        // Roots are tried in list order, so an earlier root shadows a later one that holds the
        // same path.
        while (entries.hasNext()) {
            hd6 entry = (hd6) entries.next();
            FileSystem fileSystem = (FileSystem) entry.c;
            mf6 base = (mf6) entry.f;
            g13 metadata = fileSystem.metadataOrNull(base.d(relativePath));
            if (metadata != null) {
                return metadata;
            }
        }

        return null;
    }

    @Override
    public final uv4 openReadOnly(mf6 file) {
        if (!j6a.d(file)) {
            aa3.j(file, "file not found: ");
            return null;
        }

        mf6 root = ROOT;
        String relativePath = i.a(root, file, true).c(root).c.p();
        Iterator entries = ((List) this.roots.getValue()).iterator();

        while (entries.hasNext()) {
            hd6 entry = (hd6) entries.next();
            FileSystem fileSystem = (FileSystem) entry.c;
            mf6 base = (mf6) entry.f;

            try {
                return fileSystem.openReadOnly(base.d(relativePath));
            } catch (Exception e) {
                // Only FileNotFoundException moves on to the next root; other failures propagate.
                if (!(e instanceof FileNotFoundException)) {
                    throw e;
                }
            }
        }

        aa3.j(file, "file not found: ");
        return null;
    }

    @Override
    public final q08 k(mf6 file) {
        throw this.throwRo();
    }

    @Override
    public final z38 source(mf6 file) {
        if (!j6a.d(file)) {
            aa3.j(file, "file not found: ");
            return null;
        }

        mf6 root = ROOT;
        // Unlike the other lookups this passes false to i.a, and the relative text goes straight
        // to the class loader.
        String relativePath = i.a(root, file, false).c(root).c.p();
        InputStream stream = this.classLoader.getResourceAsStream(relativePath);
        if (stream != null) {
            return r36.a(stream);
        } else {
            aa3.j(file, "file not found: ");
            return null;
        }
    }

    /**
     * Declared to return RuntimeException so callers can write throw throwRo(), but it throws the
     * IOException itself.
     */
    private RuntimeException throwRo() {
        throw rethrow(new IOException(this + " is read-only"));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
