// The decompiled code's names for Guava's immutable list builder and media3's Format as MediaHelper reads them.
package collect

import androidx.media3.common.Format
import com.google.common.collect.ImmutableList

/** An ImmutableList builder made with an expected size (Guava's builder constructor is package-private). */
class GradientStyle(capacity: Int) {
    private val builder: ImmutableList.Builder<Any?> = ImmutableList.builderWithExpectedSize(capacity)

    fun add(element: Any?): GradientStyle = apply { builder.add(element) }

    fun build(): ImmutableList<Any?> = builder.build()
}

typealias Request = Format

/** The sample MIME type, which picks the subtitle parser. */
val Format.mimeType: String? get() = sampleMimeType
