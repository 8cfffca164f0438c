// The decompiled code's name for a SharedPreferences file it writes strings to.
package storage

import android.content.SharedPreferences

class PreferenceStore(@JvmField val sharedPreferences: SharedPreferences) {
    fun putString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }
}
