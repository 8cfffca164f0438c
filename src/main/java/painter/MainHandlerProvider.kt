/*
 * Each call builds a new Handler bound to the main thread's looper.
 */
package painter

import android.os.Handler
import android.os.Looper

val MainHandlerProvider: () -> Handler = {
    Handler(Looper.getMainLooper())
}
