/*
 * Groups shared helpers: precondition checks that throw PreconditionException, range coercion and
 * float packing, a reader that walks a font's table directory to its 'meta' table and the emoji
 * data listed there, typeface synthesis that picks weight and italic by API level, text-selection
 * anchor adjustment, an H.264 decoder probe, trace filtering, and vector icons built on first use.
 * The icon builders share state only through the top-level nullable fields: each checks its field,
 * builds once, stores the result and returns it afterwards. The selection helpers work together:
 * adjustToBoundaries calls anchorOnBoundary for both ends, while updateSelectionBoundary decides
 * on each move whether to snap to a word boundary or keep the raw offset.
 */
package app.support

import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.PictureDrawable
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import effects.EffectLambda
import effects.IndexedEffectLambda
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import model.Song
import playback.PlaybackEffect
import app.player2.PlayerState
import app.player2.Position
import b3.a
import b3.b
import b3.d
import b3.i
import d1.l0_2
import d5.o
import d5.p
import f3.a
import f3.b
import f3.e
import p1.a
import r5.d
import sd.a
import sd.b
import sd.c
import sd.d
import ta.d
import ta.e
import ta.f
import x1.b

/**
 * Holds the result of autoMirroredVolumeDown; null until its first call, then returned on every
 * later call, as nothing here clears it.
 */
@JvmField
var volumeDownIcon: d2.f_2? = null

@JvmField
var spareIcon: d2.f_2? = null

/**
 * Holds the result of roundedFastRewind after its first call.
 */
@JvmField
var fastRewindIcon: d2.f_2? = null

/**
 * Holds the result of roundedSearch after its first call.
 */
@JvmField
var searchIcon: d2.f_2? = null

/**
 * Only null fails; any non-null value passes, including empty strings or collections.
 */
fun requireNonNull(obj: Any?) {
    if (obj == null) {
        throw PreconditionException("Object must not be null")
    }
}

/**
 * Null and zero-length strings both fail; a string made only of spaces has a length above zero and
 * passes.
 */
fun requireNonEmpty(value: String?) {
    if (value == null || value.isEmpty()) {
        throw PreconditionException("String must not be empty")
    }
}

fun requireNonEmptyWithMessage(value: String?, message: String) {
    if (value == null || value.isEmpty()) {
        throw PreconditionException(message)
    }
}

/**
 * Takes the message first and the condition second, the reverse of many check helpers, so callers
 * must keep that order.
 */
fun checkCondition(message: String, condition: Boolean) {
    if (!condition) {
        throw PreconditionException(message)
    }
}

fun requireTrue(condition: Boolean) {
    if (!condition) {
        throw PreconditionException("Must be true")
    }
}

/**
 * Reads the metadata table of a font file and returns the flatbuffer table it points to.
 */
@Throws(IOException::class)
fun MappedByteBuffer.parseMetadata(): r4.b_2 {
    // The duplicate has its own position and byte order, so the seeks and order changes below
    // leave the caller's buffer as it was; big-endian is set because sfnt table fields are stored
    // that way.
    val buffer: ByteBuffer = this.duplicate()
    buffer.order(ByteOrder.BIG_ENDIAN)

    // Skip the sfnt version, then read the table count
    buffer.position(buffer.position() + 4)
    // The mask reads the 16-bit count as unsigned, so raw values of 0x8000 and above become large
    // positive counts and fail the next check instead of going negative.
    val tableCount = buffer.short.toInt() and 0xffff
    // Caps how many 16-byte table records the loop will read before the data counts as malformed.
    if (tableCount > 100) {
        throw IOException("Cannot read metadata.")
    }
    // Skip searchRange, entrySelector and rangeShift
    buffer.position(buffer.position() + 6)

    var metaOffset = -1L
    // Each record is 16 bytes: tag, checksum (skipped), offset, length (skipped); the loop stops
    // at the first 'meta' tag.
    for (i in 0 until tableCount) {
        val tag = buffer.int
        buffer.position(buffer.position() + 4)
        // The mask keeps offsets of 2^31 and above positive.
        val offset = buffer.int.toLong() and 0xffffffffL
        buffer.position(buffer.position() + 4)
        // 'meta' table
        if (1835365473 == tag) {
            metaOffset = offset
            break
        }
    }

    // If no 'meta' record was found, metaOffset stays -1 and control drops to the throw at the
    // end.
    if (metaOffset != -1L) {
        // The skip is relative to the current position, so the two steps together move to absolute
        // position metaOffset.
        val skip = (metaOffset - buffer.position()).toInt()
        buffer.position(buffer.position() + skip)
        // Skips the 12 header bytes that come before the data map count.
        buffer.position(buffer.position() + 12)
        val dataMapCount = buffer.int.toLong() and 0xffffffffL
        var i = 0
        // Each data map is 12 bytes: tag, offset relative to the start of the meta table, and a
        // length that is read and discarded on the third read.
        while (i < dataMapCount) {
            val tag = buffer.int
            val dataOffset = buffer.int.toLong() and 0xffffffffL
            buffer.int
            // 'Emji' or 'emji' data
            if (1164798569 != tag && 1701669481 != tag) {
                i++
                continue
            }
            // Offsets in data maps count from the meta table, so metaOffset is added: metaOffset
            // 1000 with dataOffset 40 gives position 1040.
            buffer.position((dataOffset + metaOffset).toInt())
            val metadata = r4.b_2()
            // The embedded data is a little-endian flatbuffer; this order stays on the buffer
            // stored in metadata.e.
            buffer.order(ByteOrder.LITTLE_ENDIAN)
            // The root offset is relative to where it is stored: at position 1040 with a stored
            // value of 12, the root table starts at 1052.
            val rootOffset = buffer.position() + buffer.getInt(buffer.position())
            metadata.e = buffer
            metadata.b = rootOffset
            // Following flatbuffer layout, the root table begins with a signed offset back to its
            // vtable, so c is the vtable position and d the 16-bit value at its start.
            metadata.c = rootOffset - buffer.getInt(rootOffset)
            metadata.d = (metadata.e as ByteBuffer).getShort(metadata.c).toInt()
            return metadata
        }
    }
    // Reached when the font has no 'meta' table or none of its data maps carries either emoji tag.
    throw IOException("Cannot read metadata.")
}


/**
 * Builds a range from b to c whose step has the sign of this.d: with d = -1 and step 2, the new
 * step is -2, so a descending range stays descending.
 */
fun sd.h_2.withStep(step: Int): sd.f_2 {
    if (!(step > 0)) {
        throw IllegalArgumentException("Step must be positive, was: $step.")
    }
    val newStep: Int = if (this.d <= 0) -step else step
    return sd.f_2.fromClosedRange(this.b, this.c, newStep)
}

/**
 * Applies bold and italic synthesis to [typeface] where the loaded font lacks the requested weight or style.
 */
fun resolveTypeface(flags: Int, typeface: Any?, font: f3.x_2, requestedFontWeight: f3.s_2, requestedFontStyle: Int): Any? {
    // Values that are not a Typeface pass through unchanged, whatever the flags.
    if (typeface !is Typeface) return typeface

    // Synthesize weight when bold is requested but the font is lighter than bold
    val bold = f3.s_2.e
    // Bit 1 of flags enables weight synthesis; it also needs a requested weight different from the
    // font's, one that compares at or above bold, and a loaded font whose numeric weight is below
    // bold's.
    val synthesizeWeight: Boolean = (flags and 1) != 0 &&
        font.b != requestedFontWeight &&
        requestedFontWeight.a(bold) >= 0 &&
        font.b.b < bold.b

    // Synthesize style when a non-normal style is requested
    val synthesizeStyle: Boolean = (flags and 2) != 0 && requestedFontStyle != 0

    // Early return if no synthesis needed
    if (!synthesizeWeight && !synthesizeStyle) {
        return typeface
    }

    // API 28+ path creates the typeface with an explicit weight
    if (Build.VERSION.SDK_INT >= 28) {
        // When only style is synthesized, the font's own weight is kept: a weight-300 font with an
        // italic request gives create(typeface, 300, true).
        val textWeight: Int = if (synthesizeWeight) requestedFontWeight.b else font.b.b
        // Only style value 1 means italic; other non-zero styles still reach create, but with
        // italic false.
        val isItalic: Boolean = synthesizeStyle && requestedFontStyle == 1
        return Typeface.create(typeface, textWeight, isItalic)
    }

    // Pre-API 28 path uses bold/italic flags
    val isItalic: Boolean = synthesizeStyle && requestedFontStyle == 1
    // Before API 28 only the BOLD flag exists, so any synthesized weight becomes plain bold
    // regardless of the requested number.
    var style: Int = Typeface.NORMAL
    when {
        isItalic && synthesizeWeight -> style = Typeface.BOLD_ITALIC
        synthesizeWeight -> style = Typeface.BOLD
        isItalic -> style = Typeface.ITALIC
    }
    return Typeface.create(typeface, style)
}

fun PictureDrawable.toBitmap(): Bitmap {
    val width: Int = this.intrinsicWidth
    val height: Int = this.intrinsicHeight
    // The four ints are copied because getBounds may return the drawable's own Rect, which
    // setBounds overwrites; they restore the caller's bounds after drawing.
    val bounds = this.bounds
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom

    // Create a Bitmap with the intrinsic size of the PictureDrawable
    val bitmap: Bitmap = Bitmap.createBitmap(
        width,
        height,
        Bitmap.Config.ARGB_8888
    )

    // Draw the PictureDrawable onto the Bitmap, then restore the original bounds
    this.setBounds(0, 0, width, height)
    this.draw(Canvas(bitmap))
    this.setBounds(left, top, right, bottom)

    return bitmap
}

fun Int.toHexString(): String {
    // Needed because the zero-stripping loop would otherwise skip all eight chars and leave an
    // empty range.
    if (this == 0) {
        return "0"
    }
    val digits = ef.b_2.a
    val chars = CharArray(8)
    // Fills eight nibbles from most to least significant; masking with 0xf cancels the sign
    // extension of shr, so negative values give all eight digits.
    chars[0] = digits[this shr 28 and 0xf]
    chars[1] = digits[this shr 24 and 0xf]
    chars[2] = digits[this shr 20 and 0xf]
    chars[3] = digits[this shr 16 and 0xf]
    chars[4] = digits[this shr 12 and 0xf]
    chars[5] = digits[this shr 8 and 0xf]
    chars[6] = digits[this shr 4 and 0xf]
    chars[7] = digits[this and 0xf]
    // Drop leading zeros
    var i = 0
    // i becomes the start index handed, with end 8, to the final call: 416 gives nibbles
    // 0,0,0,0,0,1,10,0, so i stops at 5 and three chars remain.
    while (i < 8 && chars[i] == '0') i++
    return vd.q_2.C(chars, i, 8)
}

/**
 * Adds the trace from [traceProvider] as a suppressed exception unless one is already attached.
 */
fun Throwable.attachDiagnosticTrace(traceProvider: md.a_2): Boolean {
    val sdkVersion: Int? = hd.a_2.a
    val suppressed: List<*>
    // Below API 19 the suppressed list comes from invoking the method held in gd.a_2.b on this; a
    // missing method or null result counts as no suppressed exceptions.
    if (sdkVersion != null && sdkVersion < 19) {
        val method = gd.a_2.b
        if (method != null) {
            val result = method.invoke(this)
            suppressed = if (result != null) zc.m_2.z(result as Array<Throwable>) else zc.u_2.b
        } else {
            suppressed = zc.u_2.b
        }
    } else {
        suppressed = zc.m_2.z(this.suppressed)
    }
    // A p1.f_2 already among the suppressed exceptions ends the call with false before the
    // provider runs, so repeated calls attach at most one trace.
    for (i in 0 until suppressed.size) {
        if (suppressed[i] is p1.f_2) {
            return false
        }
    }
    var attached: Throwable? = null
    var hasTrace = false
    // If the provider or the p1.f_2 wrapping throws, that exception is attached in place of the
    // trace.
    try {
        val trace = traceProvider.invoke() as p1.a_2?
        if (trace != null && !(trace.a as Collection<*>).isEmpty()) {
            hasTrace = true
        }
        // A null or empty trace attaches nothing and returns false.
        if (hasTrace) {
            attached = p1.f_2(trace!!)
        }
    } catch (e: Throwable) {
        attached = e
    }
    if (attached != null) {
        yc.a_2.a(this, attached)
    }
    // True only when a non-empty trace was obtained, even if wrapping it then threw.
    return hasTrace
}


/**
 * Puts first's raw bits in the high 32 bits and second's in the low 32 bits.
 */
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // The mask stops sign extension: with second = -0.0f (bits 0x80000000), toLong alone would set
    // all high bits and overwrite first; with first = 1.0f the result is 0x3F80000080000000.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Snaps both selection ends through boundary and carries the crossed flag into the result
 * unchanged.
 */
fun adjustToBoundaries(layout: k2.SingleSelectionLayout, boundary: v0.f_2): v0.r_2 {
    val crossStatus = layout.c()
    val info = layout.e as d1.l0_2
    val crossed = crossStatus == v0.g_2.CROSSED
    return v0.r_2(
        anchorOnBoundary(info, crossed, true, boundary),
        anchorOnBoundary(info, crossed, false, boundary),
        crossed
    )
}

/**
 * Chooses the moving handle's anchor: the word-boundary anchor, the unchanged previous anchor, or
 * the raw offset via info.b.
 */
fun updateSelectionBoundary(layout: k2.SingleSelectionLayout, info: d1.l0_2, previousAnchor: v0.q_2): v0.q_2 {
    val rawEnd = info.c
    val rawStart = info.b
    // layout.c picks which handle moved; the other handle's raw offset is passed when computing
    // the word-boundary anchor.
    val isStartHandle = layout.c
    val currentRawOffset = if (isStartHandle) rawStart else rawEnd
    val textLayout = info.e as b3.o0_2
    val previousRawOffset = info.d
    val mode = yc.h_2.NONE
    val currentLine = yc.a_2.c(mode, pc.a0_2(info, currentRawOffset))
    val otherRawOffset = if (isStartHandle) rawEnd else rawStart
    val wordBoundaryAnchor = yc.a_2.c(mode, v0.t_2(info, currentRawOffset, otherRawOffset, layout, currentLine))
    // When previousAnchor.c is not 1, the word-boundary anchor is returned with no further checks.
    if (1L != previousAnchor.c) {
        return wordBoundaryAnchor.value as v0.q_2
    }
    // A handle that did not move keeps its previous anchor as is.
    if (currentRawOffset == previousRawOffset) {
        return previousAnchor
    }
    val previousLine = textLayout.b.d(previousRawOffset)
    // Moving to another line snaps to the word boundary.
    if ((currentLine.value as Number).toInt() != previousLine) {
        return wordBoundaryAnchor.value as v0.q_2
    }
    val previousOffset = previousAnchor.b
    // previousWord packs two offsets, read below as its high and low 32 bits.
    val previousWord = textLayout.i(previousOffset)
    // A previous raw offset of -1 skips the shrink test.
    if (previousRawOffset != -1) {
        if (currentRawOffset == previousRawOffset) {
            return info.b(currentRawOffset)
        }
        val crossed = v0.g_2.CROSSED
        // Derived from the raw ends alone: start 5 and end 9 give NOT_CROSSED, 9 and 5 give
        // CROSSED, equal ends give COLLAPSED.
        val crossStatus = if (rawStart < rawEnd) v0.g_2.NOT_CROSSED else if (rawStart > rawEnd) crossed else v0.g_2.COLLAPSED
        // A shrinking selection keeps the raw offset
        val shrinking = if ((crossStatus == crossed) xor isStartHandle) {
            currentRawOffset >= previousRawOffset
        } else {
            currentRawOffset <= previousRawOffset
        }
        if (shrinking) {
            return info.b(currentRawOffset)
        }
    }
    // If the previous anchor sat on neither edge of its word, the handle keeps the raw offset;
    // otherwise it snaps to the word boundary.
    if (previousOffset != (previousWord shr 32).toInt() && previousOffset != (0xffffffffL and previousWord).toInt()) {
        return info.b(currentRawOffset)
    }
    return wordBoundaryAnchor.value as v0.q_2
}

/**
 * range packs two offsets; the high half is used when crossed xor isStart, so an uncrossed start
 * end takes the high half and a crossed start end the low half.
 */
fun anchorOnBoundary(info: d1.l0_2, crossed: Boolean, isStart: Boolean, boundary: v0.f_2): v0.q_2 {
    val range = boundary.a(info, if (isStart) info.b else info.c)
    val offset = if (crossed xor isStart) range shr 32 else 0xffffffffL and range
    return info.b(offset.toInt())
}

/**
 * A byteCount of 0 returns true; indices past either array throw ArrayIndexOutOfBoundsException
 * through normal indexing.
 */
fun arrayRangeEquals(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
    for (i in 0 until byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) {
            return false
        }
    }
    return true
}

/**
 * Keeps anchor.c and recomputes the first field for newOffset from the text layout held in info.e.
 */
fun changeOffset(anchor: v0.q_2, info: d1.l0_2, newOffset: Int): v0.q_2 {
    val direction = (info.e as b3.o0_2).a(newOffset)
    return v0.q_2(direction, newOffset, anchor.c)
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // The OR of two longs is negative exactly when either one is; size - offset < byteCount avoids
    // the overflow that offset + byteCount could hit. Size 10, offset 8, byteCount 3 throws, since
    // only 2 bytes remain.
    if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

/**
 * Equal bounds return that bound; a NaN value fails both comparisons and is returned as NaN.
 */
fun coerceDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (value < minimumValue) return minimumValue
    if (value > maximumValue) return maximumValue
    return value
}

fun coerceFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (value < minimumValue) return minimumValue
    if (value > maximumValue) return maximumValue
    return value
}

fun coerceInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (value < minimumValue) return minimumValue
    if (value > maximumValue) return maximumValue
    return value
}

fun coerceLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (value < minimumValue) return minimumValue
    if (value > maximumValue) return maximumValue
    return value
}

/**
 * Ordering comes from range's two-argument b called in both directions, not from <, so start or
 * end is returned only when one direction holds and the other does not.
 */
fun coerceFloatInRange(value: Float, range: sd.d_2): Comparable<Float> {
    val end = range.b
    val start = range.a
    if (!(start <= end)) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    if (range.b(value, start) && !range.b(start, value)) {
        return start
    }
    return if (range.b(end, value) && !range.b(value, end)) end else value
}

fun compareBySelectors(vararg selectors: md.c_2): bd.a_2 {
    // Empty varargs throw IllegalArgumentException before construction.
    require(selectors.size > 0)
    return bd.a_2(0, selectors)
}

/**
 * Nulls sort before non-null values; the same reference compares equal without calling compareTo;
 * values of types that cannot be compared with each other throw ClassCastException.
 */
fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int {
    if (first === second) return 0
    if (first == null) return -1
    if (second == null) return 1
    return (first as Comparable<Any>).compareTo(second)
}

/**
 * Compares two values, also accepting [current] wrapped in one pair of surrounding parentheses.
 */
fun Characters(current: String, search: String?): Boolean {
    if (current == search) return true
    // Empty strings are only equal when search is also empty, which the check above already
    // handles.
    if (current.length == 0) return false
    var indexSearch: Int = 0
    var indexQuery: Int = 0
    while (indexQuery < current.length) {
        val ch = current[indexQuery]
        val nextIndex = indexQuery + 1
        // current must start with '(' and the depth counter must not reach zero before the last
        // char: "(a)(b)" closes at index 2 and fails, while "((a))" passes.
        if (indexQuery == 0 && ch != '(') return false else if (ch == '(') indexSearch++ else if (ch == ')' && --indexSearch == 0 && indexQuery != current.length - 1) return false
        indexQuery = nextIndex
    }
    // Unbalanced input such as "((a)" leaves depth 1 and fails.
    if (indexSearch != 0) return false
    // Strips the outer pair, so "((a))" compares "(a)" against search after the t0 call; "()"
    // yields an empty string.
    val s = current.substring(1, current.length - 1)
    return vd.j_2.t0(s).toString() == search
}

/**
 * Probes the device's H.264 decoders for performance point support.
 * @return 2 if a performance point covers the reference one, 1 if points exist but none covers it, else 0.
 */
fun probeVideoPerformance(requireSecureDecoder: Boolean): Int {
    // Only the first decoder that reports a non-empty performance point list decides the result;
    // later decoders are not examined.
    try {
        val formatBuilder = d5.w_2()
        formatBuilder.o = d5.w0.n("video/avc")
        val format = formatBuilder.build()
        val mimeType = format.p
        if (mimeType != null) {
            val decoderInfos = r5.w_2.e(mimeType, requireSecureDecoder, false)
            val alternativeMimeType = r5.w_2.c(format)
            val alternativeDecoderInfos =
                if (alternativeMimeType == null) ta.w1_2.f else r5.w_2.e(alternativeMimeType, requireSecureDecoder, false)
            val listBuilder = ta.m0_2.j()
            listBuilder.d(decoderInfos)
            listBuilder.d(alternativeDecoderInfos)
            val allDecoderInfos = listBuilder.f()
            for (i in 0 until allDecoderInfos.e) {
                if ((allDecoderInfos[i] as r5.o_2).d != null) {
                    val videoCapabilities = (allDecoderInfos[i] as r5.o_2).d!!.videoCapabilities
                    if (videoCapabilities != null) {
                        val supportedPerformancePoints = videoCapabilities.supportedPerformancePoints
                        if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                            // m5.a_2.h() runs before the reference point is read from m5.a_2.b().
                            m5.a_2.h()
                            val referencePoint = m5.a_2.b()
                            for (j in 0 until supportedPerformancePoints.size) {
                                if (supportedPerformancePoints[j].covers(referencePoint)) {
                                    return 2
                                }
                            }
                            return 1
                        }
                    }
                }
            }
        }
    } catch (e: r5.u_2) {
    }
    return 0
}

/**
 * Drops frames with ignored keys from the trace and stops at the first frame pair 100/1000.
 */
fun filterTraceFrames(trace: p1.a_2): ArrayList<p1.b_2> {
    // Frames whose key appears in this list are skipped; the inner loop checks all nine entries.
    val ignoredKeys: IntArray = intArrayOf(201, 202, 204, 206, 207, 125, -127, 126665345, 200)
    val frames = trace.a
    val size = frames.size
    val result = ArrayList<p1.b_2>()
    var i = 0
    while (i < size) {
        val next = i + 1
        val frame = frames[i] as p1.b_2
        val key = frame.a
        var found = -1
        for (j in 0 until 9) {
            if (key == ignoredKeys[j]) {
                found = j
                break
            }
        }
        if (found < 0) {
            // A key-100 frame is never added; if the frame two places later has key 1000, the
            // collected frames are returned: keys 5,100,7,1000 give [5].
            if (frame.a == 100) {
                val checkIndex = i + 2
                if (checkIndex < size && (frames[checkIndex] as p1.b_2).a == 1000) {
                    return result
                }
                // Otherwise result is passed to zc.s_2.h0 and scanning goes on with the next
                // frame.
                zc.s_2.h0(result)
            } else {
                result.add(frame)
            }
        }
        i = next
    }
    return result
}

/**
 * Built on the first call with a 24 by 24 viewport and one filled path of two closed shapes, then
 * cached in fastRewindIcon.
 */
fun roundedFastRewind(): d2.f_2 {
    val cached = fastRewindIcon
    if (cached != null) {
        return cached
    }
    val builder = d2.e_2("Rounded.FastRewind", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = x1.r0_2(x1.u_2.b)
    val path = d2.g_2(0)
    path.s(11.0f, 16.07f)
    path.q(11.0f, 7.93f)
    path.m(0.0f, -0.81f, -0.91f, -1.28f, -1.58f, -0.82f)
    path.r(-5.77f, 4.07f)
    path.m(-0.56f, 0.4f, -0.56f, 1.24f, 0.0f, 1.63f)
    path.r(5.77f, 4.07f)
    path.m(0.67f, 0.47f, 1.58f, 0.0f, 1.58f, -0.81f)
    path.k()
    path.s(12.66f, 12.82f)
    path.r(5.77f, 4.07f)
    path.m(0.66f, 0.47f, 1.58f, -0.01f, 1.58f, -0.82f)
    path.q(20.01f, 7.93f)
    path.m(0.0f, -0.81f, -0.91f, -1.28f, -1.58f, -0.82f)
    path.r(-5.77f, 4.07f)
    path.m(-0.57f, 0.4f, -0.57f, 1.24f, 0.0f, 1.64f)
    path.k()
    d2.e_2.a(builder, path.b, fill, null, 1.0f, 0, 2, 1.0f)
    val icon = builder.b()
    fastRewindIcon = icon
    return icon
}

/**
 * Built like roundedFastRewind, once on the first call, and cached in searchIcon.
 */
fun roundedSearch(): d2.f_2 {
    val cached = searchIcon
    if (cached != null) {
        return cached
    }
    val builder = d2.e_2("Rounded.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = x1.r0_2(x1.u_2.b)
    val path = d2.g_2(0)
    path.s(15.5f, 14.0f)
    path.p(-0.79f)
    path.r(-0.28f, -0.27f)
    path.m(1.2f, -1.4f, 1.82f, -3.31f, 1.48f, -5.34f)
    path.m(-0.47f, -2.78f, -2.79f, -5.0f, -5.59f, -5.34f)
    path.m(-4.23f, -0.52f, -7.79f, 3.04f, -7.27f, 7.27f)
    path.m(0.34f, 2.8f, 2.56f, 5.12f, 5.34f, 5.59f)
    path.m(2.03f, 0.34f, 3.94f, -0.28f, 5.34f, -1.48f)
    path.r(0.27f, 0.28f)
    path.z(0.79f)
    path.r(4.25f, 4.25f)
    path.m(0.41f, 0.41f, 1.08f, 0.41f, 1.49f, 0.0f)
    path.m(0.41f, -0.41f, 0.41f, -1.08f, 0.0f, -1.49f)
    path.q(15.5f, 14.0f)
    path.k()
    path.s(9.5f, 14.0f)
    path.l(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
    path.t(7.01f, 5.0f, 9.5f, 5.0f)
    path.t(14.0f, 7.01f, 14.0f, 9.5f)
    path.t(11.99f, 14.0f, 9.5f, 14.0f)
    path.k()
    d2.e_2.a(builder, path.b, fill, null, 1.0f, 0, 2, 1.0f)
    val icon = builder.b()
    searchIcon = icon
    return icon
}

fun autoMirroredVolumeDown(): d2.f_2 {
    val cached = volumeDownIcon
    if (cached != null) {
        return cached
    }
    // Unlike the other two icons, the eighth constructor argument is true here.
    val builder = d2.e_2("AutoMirrored.Rounded.VolumeDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
    val fill = x1.r0_2(x1.u_2.b)
    val path = d2.g_2(0)
    path.s(18.5f, 12.0f)
    path.m(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f)
    path.z(8.05f)
    path.m(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f)
    path.k()
    path.s(5.0f, 10.0f)
    path.z(4.0f)
    path.m(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
    path.p(3.0f)
    path.r(3.29f, 3.29f)
    path.m(0.63f, 0.63f, 1.71f, 0.18f, 1.71f, -0.71f)
    path.y(6.41f)
    path.m(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f)
    path.q(9.0f, 9.0f)
    path.o(6.0f)
    path.m(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
    path.k()
    d2.e_2.a(builder, path.b, fill, null, 1.0f, 0, 2, 1.0f)
    val icon = builder.b()
    volumeDownIcon = icon
    return icon
}

/**
 * Returns the wrapper cached in [refHolder] if it wraps [database], otherwise caches a new one.
 */
fun wrapDatabase(refHolder: a8.d_2, database: SQLiteDatabase): a8.c_2 {
    val existing = refHolder.a
    // The wrapper is reused only for the same database; another database replaces it, and the old
    // wrapper is no longer held.
    if (existing != null && existing.b == database) {
        return existing
    }
    val wrapped = a8.c_2(database)
    refHolder.a = wrapped
    return wrapped
}

/**
 * Maps a single-bit type flag to its bit index.
 */
fun insetsTypeIndex(type: Int): Int {
    // Maps flag 2^n to n, so 64 gives 6; combined flags such as 3, and zero, throw.
    return when (type) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        512 -> 9
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
    }
}

fun launchFuture(context: cd.h_2, block: md.e_2): s3.m_2 {
    // Passes context, block and the DEFAULT constant to the resolver and returns what ye.d_2.n
    // produces from it.
    return ye.d_2.n(com.applovin.impl.LaunchFutureResolver(context, yd.a0_2.DEFAULT, block))
}
