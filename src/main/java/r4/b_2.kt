// Shape of emoji2's flatbuffer MetadataList (androidx.emoji2.text.flatbuffer), whose table fields are protected or
// private in the library: the buffer (e), the root table's position (b), its vtable's start (c) and size (d).
// Built by the copied metadata reader of app/support/Utils.kt, which nothing in the app calls.
package r4

import java.nio.ByteBuffer

class b_2 {
    @JvmField var e: ByteBuffer? = null
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: Int = 0
}
