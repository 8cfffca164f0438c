// Shapes of okio's internal ResourceFileSystem (the class-loader file system whose lazy roots TaskLambda kind 2 lists)
// and the zip opening it uses. Nothing in the app creates a ClasspathFileSystem; never run.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package classpath

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

abstract class ClasspathFileSystem {
    abstract val classLoader: ClassLoader
    abstract val systemFileSystem: FileSystem

    companion object {
        @JvmField val ROOT: Path = "/".toPath()
    }
}

/** Which archive entries a classpath archive keeps. */
fun interface EntryFilter {
    fun keep(path: Path): Boolean

    companion object {
        /** Keeps every entry but `.class` files. */
        @JvmField val DEFAULT = EntryFilter { !it.name.endsWith(".class", ignoreCase = true) }
    }
}

object ArchiveReader {
    /** Opens the zip at [path] on [fileSystem] with only the entries [filter] keeps (okio's internal openZip). */
    fun open(path: Path, fileSystem: FileSystem, filter: EntryFilter): FileSystem =
        okio.internal.openZip(path, fileSystem) { entry -> filter.keep(entry.canonicalPath) }
}
