package datastore

/**
 * Shape of DataStore's single-process store: its file producer and the process-wide set of active file paths (the
 * library's internal companion) that TaskLambda kind 9 checks. Nothing in the app creates one; never run.
 */
abstract class SingleFileStore {
    abstract fun produceFile(): Any?

    companion object {
        @JvmField val activeFiles: MutableSet<String> = LinkedHashSet()
        @JvmField val activeFilesLock: Any = Any()
    }
}
