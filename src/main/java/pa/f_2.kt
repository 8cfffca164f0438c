// Obfuscated name of the review service's source: the context that the review manager binds with.
package pa

import android.content.Context

class f_2(@JvmField val context: Context)
