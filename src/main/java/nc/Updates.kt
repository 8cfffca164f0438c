// Obfuscated name of the app's update offer, as the decompiled code reads it (e_2.h().f.d: the offered version).
package nc

/** The update the app knows to offer; none until one is set. */
class e_2 private constructor() {
    /** The offer; its d is the offered version's name, empty for none. */
    @JvmField var f: Offer = Offer("")

    class Offer(@JvmField val d: String)

    companion object {
        private val instance = e_2()

        @JvmStatic fun h(): e_2 = instance
    }
}
