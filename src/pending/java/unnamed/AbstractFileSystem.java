/*
 * Base file system over java.io.File, offering sinks, sources, moves, deletes, listings and
 * metadata for gj4 paths. The static block picks the shared instance: the NIO-based system when
 * java.nio.file.Files can be loaded, otherwise the plain JavaFileSystem. Most methods wrap their
 * work in try/catch and pass any throwable through rethrow, so checked IOExceptions reach callers
 * unwrapped and undeclared. exists and metadata both rely on metadataOrNull, and deleteIfExists
 * relies on delete tolerating a missing file.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.logging.Logger;

public abstract class AbstractFileSystem {
    public static final JavaFileSystem system;

    static {
        JavaFileSystem nioFileSystem;
        try {
            // Loading the class only tests whether NIO is present; a ClassNotFoundException
            // selects the fallback.
            Class.forName("java.nio.file.Files");
            nioFileSystem = new NioFileSystem();
        } catch (ClassNotFoundException unused) {
            nioFileSystem = new JavaFileSystem();
        }
        system = nioFileSystem;
        String separator = gj4.s;
        String property = System.getProperty("java.io.tmpdir");
        // Throws NullPointerException when the java.io.tmpdir property is unset, failing class
        // initialization.
        property.getClass();
        PathFactory.get(property);
        new ResourceLoader(Objects.requireNonNull(ResourceLoader.class.getClassLoader()));
    }

    public mz5 appendingSink(gj4 path) {
        try {
            File file = path.toFile();
            Logger logger = IoLogging.logger;
            // Passing true opens the file for appending instead of truncating it.
            FileOutputStream stream = new FileOutputStream(file, true);
            return new StreamSink(stream, new IoTimeout(), (byte) 1);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public void atomicMove(gj4 path, gj4 path2) {
        try {
            path2.getClass();
            // A false result from renameTo becomes an IOException naming both paths.
            if (path.toFile().renameTo(path2.toFile())) {
            } else {
                throw new IOException("failed to move " + path + " to " + path2);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public void throwReadOnly(gj4 path) {
        try {
            // Always throws; the exception message names this file system.
            throw new IOException(this + " is read-only");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public void delete(gj4 path) {
        try {
            path.getClass();
            // Checking the interrupt flag first lets a cancelled thread stop before touching the
            // disk, and it also clears that flag.
            if (Thread.interrupted()) {
                throw new InterruptedIOException("interrupted");
            }
            File file = path.toFile();
            // A failed delete counts as an error only if the file still exists, so deleting a
            // missing path succeeds quietly.
            if (!file.delete() && file.exists()) {
                FileOperationErrors.failWith(path, "failed to delete ");
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void deleteIfExists(gj4 path) {
        path.getClass();
        // Safe for missing paths because delete already ignores them.
        delete(path);
    }

    public final boolean exists(gj4 path) {
        path.getClass();
        return metadataOrNull(path) != null;
    }

    public List list(gj4 path) {
        path.getClass();
        File file = path.toFile();
        String[] names = file.list();
        // A null array means the path could not be listed; existence decides whether it is
        // reported as missing or as a listing failure.
        if (names == null) {
            if (!file.exists()) {
                MissingFileErrors.failWith(path, "no such file: ");
                return null;
            }
            FileOperationErrors.failWith(path, "failed to list ");
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (String str : names) {
            str.getClass();
            arrayList.add(path.d(str));
        }
        // Entries are resolved against the parent path and sorted, so callers get a stable order.
        ListSorting.sort(arrayList);
        return arrayList;
    }

    public final qq1 metadata(gj4 path) {
        path.getClass();
        qq1 metadata = metadataOrNull(path);
        if (metadata != null) {
            return metadata;
        }
        MissingFileErrors.failWith(path, "no such file: ");
        return null;
    }

    public qq1 metadataOrNull(gj4 path) {
        path.getClass();
        File file = path.toFile();
        boolean isFile = file.isFile();
        boolean isDirectory = file.isDirectory();
        long lastModified = file.lastModified();
        long length = file.length();
        // Any non-default attribute counts as present, and exists() covers an empty file whose
        // timestamp reads as 0.
        if (isFile || isDirectory || lastModified != 0 || length != 0 || file.exists()) {
            return new qq1(isFile, isDirectory, null, Long.valueOf(length), null, Long.valueOf(lastModified), null);
        }
        return null;
    }

    public lz2 openReadOnly(gj4 path) {
        try {
            return new lz2(new RandomAccessFile(path.toFile(), "r"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public mz5 sink(gj4 path) {
        try {
            path.getClass();
            File file = path.toFile();
            Logger logger = IoLogging.logger;
            // Passing false truncates an existing file.
            FileOutputStream stream = new FileOutputStream(file, false);
            return new StreamSink(stream, new IoTimeout(), (byte) 1);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public p36 source(gj4 path) {
        try {
            path.getClass();
            File file = path.toFile();
            Logger logger = IoLogging.logger;
            // Sources use IoTimeout.NONE, while both sinks get a fresh IoTimeout.
            return new StreamSource(new FileInputStream(file), IoTimeout.NONE);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static final <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast lets checked exceptions pass the compiler; callers write throw
        // rethrow(th) so the compiler sees a throw, although this method never returns normally.
        throw (T) th;
    }
}
