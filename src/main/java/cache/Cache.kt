// The name the podcast offline store gives the transfer client (offline.OfflineDbHelper).
package cache

import java.io.File

typealias CacheHelper = offline.OfflineDbHelper

/** Stops any transfer still writing [file], so it can be removed. */
fun CacheHelper.evict(file: File) = release(file)
