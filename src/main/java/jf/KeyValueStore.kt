// The decompiled code's other name for the string preferences store.
package jf

typealias KeyValueStore = storage.PreferenceStore
