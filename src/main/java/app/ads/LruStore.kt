package app.ads

/** The store app.constants.Defaults shares: a least-recently-used map holding at most maxSize entries. */
class LruStore(maxSize: Int) : android.util.LruCache<Any, Any>(maxSize)
