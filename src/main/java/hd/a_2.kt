// Obfuscated name of kotlin's platform implementations: the Android SDK version it runs on (null off Android).
package hd

object a_2 {
    @JvmField val a: Int? = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
    } catch (e: Throwable) {
        null
    }
}
