// The decompiled code's name (w0) for material3's text-field implementation file. Its Decoration composables are
// private there; the calls go to the library's own compiled accessors, with the call site's arguments.
package app.music.session

import androidx.compose.runtime.Composer

object w0 {
    private val decorationWithColor = Class.forName("androidx.compose.material3.internal.TextFieldImplKt").getMethod(
        "access\$Decoration-Iv8Zu3U", Long::class.javaPrimitiveType, Function2::class.java, Composer::class.java, Int::class.javaPrimitiveType,
    )

    /** Decoration(contentColor, content): the content with that content colour. */
    @JvmStatic fun c(contentColor: Long, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        decorationWithColor.invoke(null, contentColor, content, composer, changed)
    }

    private val decorationWithStyle = Class.forName("androidx.compose.material3.internal.TextFieldImplKt").getMethod(
        "access\$Decoration-3J-VO9M", Long::class.javaPrimitiveType, androidx.compose.ui.text.TextStyle::class.java, Function2::class.java,
        Composer::class.java, Int::class.javaPrimitiveType,
    )

    /** Decoration(contentColor, textStyle, content): the content with that content colour and text style. */
    @JvmStatic fun b(contentColor: Long, textStyle: androidx.compose.ui.text.TextStyle, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
        decorationWithStyle.invoke(null, contentColor, textStyle, content, composer, changed)
    }
}
