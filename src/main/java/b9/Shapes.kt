// Shape of okhttp's DiskLruCache as the copied journal-writer callback (MultiLambda kind 2) reads it: m is its private
// hasJournalErrors flag. Nothing in the app creates it; never run.
package b9

abstract class e_2 {
    abstract var m: Boolean
}
