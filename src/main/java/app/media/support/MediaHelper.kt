// Copies okio's ByteString helpers, which use okio's internal ByteString constructor and cached utf8 field.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.support

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.util.JsonReader
import android.util.JsonToken
import android.util.Log
import bytes.Buffer
import bytes.ByteString
import bytes.FilePath
import bytes.fileName
import callback.OpenCallback
import checks.RangeChecks
import codec.HexDigits
import codec.PathParser
import collect.GradientStyle
import com.google.common.collect.ImmutableList
import config.HelperConfig
import cues.TextCue
import datasource.SourceInputStream
import dvb.DvbSubtitleParser
import extractor.DiscardingTrackSink
import extractor.Mp4VttParser
import extractor.SeekIndex
import extractor.TimeMapper
import extractor.TrackOutputProvider
import extractor.TrackSink
import font.NORMAL
import font.TextWeight
import font.TypefaceFactory
import framework.FrameworkOpenHelper
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.Objects
import media.ParsingException
import collect.Request
import collect.mimeType
import session.SessionTextRenderer
import sqlite.OpenHelper
import sqlite.SubtitleFactory
import ssa.SsaSubtitleParser
import steering.DynamicManifest
import steering.PathwayClone
import steering.UriReplacement
import subrip.SubRipSubtitleParser
import app.support.Utils
import text.SubtitleParser
import text.SubtitleParserFactory
import ttml.TtmlSubtitleParser
import tx3g.Tx3gSubtitleParser
import upstream.SteeringSource
import view.ScrollFeedback
import vobsub.VobSubtitleParser
import webvtt.WebVttSubtitleParser

/**
 * Behaviour depends on kind: only kind 13 recognizes subtitle MIME types, only kind 23 throws from
 * the seek, end-of-tracks and track callbacks, and every other kind takes the permissive or no-op
 * branch.
 */
class MediaHelper(@JvmField val kind: Int) : SteeringSource, SubtitleFactory, SubtitleParserFactory, TimeMapper, TrackOutputProvider, TypefaceFactory, ScrollFeedback {

    /**
     * For kind 13, a format is supported only when its MIME type equals one of the nine listed
     * strings; a null MIME type matches none of them, so the result is false. Every other kind
     * reports nothing as supported.
     */
    override fun supports(fmt: Request): Boolean {
        return when (kind) {
            13 -> (fmt.mimeType == "text/x-ssa"
                    || fmt.mimeType == "text/vtt"
                    || fmt.mimeType == "application/x-mp4-vtt"
                    || fmt.mimeType == "application/x-subrip"
                    || java.util.Objects.equals(fmt.mimeType, "application/x-quicktime-tx3g")
                    || java.util.Objects.equals(fmt.mimeType, "application/pgs")
                    || java.util.Objects.equals(fmt.mimeType, "application/vobsub")
                    || java.util.Objects.equals(fmt.mimeType, "application/dvbsubs")
                    || java.util.Objects.equals(fmt.mimeType, "application/ttml+xml"))
            else -> false
        }
    }

    /**
     * Kind 13 answers 1 or 2 for exactly the types that supports() accepts and throws for anything
     * else, including a null MIME type. Other kinds return 1 for any format, even though
     * supports() returns false for them, so callers should check supports() first.
     */
    override fun getSupportLevel(format: Request): Int {
        when (kind) {
            13 -> {
                return when (format.mimeType) {
                    "text/vtt", "text/x-ssa", "application/x-subrip", "application/ttml+xml" -> 1
                    "application/dvbsubs", "application/pgs", "application/x-mp4-vtt", "application/x-quicktime-tx3g", "application/vobsub" -> 2
                    else -> throw java.lang.IllegalArgumentException("Unsupported MIME type: " + format.mimeType)
                }
            }
            else -> return 1
        }
    }

    /**
     * Kind 13 picks one parser per MIME type, the same set that supports() accepts; parsers for
     * DVB, tx3g, SSA and VobSub receive the format's initialization data, while the rest are built
     * without it. Any other kind throws IllegalStateException.
     */
    override fun createParser(fmt: Request): SubtitleParser {
        when (kind) {
            13 -> {
                val mimeType = fmt.mimeType
                val initData = fmt.initializationData
                if (mimeType != null) {
                    return when (mimeType) {
                        "application/dvbsubs" -> DvbSubtitleParser(initData)
                        "application/pgs" -> SessionTextRenderer(2)
                        "application/x-mp4-vtt" -> Mp4VttParser(1)
                        "text/vtt" -> WebVttSubtitleParser()
                        "application/x-quicktime-tx3g" -> Tx3gSubtitleParser(initData)
                        "text/x-ssa" -> SsaSubtitleParser(initData)
                        "application/vobsub" -> VobSubtitleParser(initData)
                        "application/x-subrip" -> SubRipSubtitleParser()
                        "application/ttml+xml" -> TtmlSubtitleParser()
                        else -> throw IllegalArgumentException("Unsupported MIME type: $mimeType")
                    }
                }
                // Reached only when the MIME type is null, so the message reads "Unsupported MIME
                // type: null".
                throw IllegalArgumentException("Unsupported MIME type: $mimeType")
            }
            else -> throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
        }
    }

    /**
     * Returns the timestamp unchanged, so 5000 maps to 5000.
     */
    override fun adjustTimestamp(time: Long): Long {
        return time
    }

    /**
     * Kind 23 rejects seek information outright; every other kind ignores it.
     */
    override fun seekMap(seekIndex: SeekIndex) {
        when (kind) {
            23 -> throw UnsupportedOperationException()
            else -> return
        }
    }

    /**
     * Reads a steering manifest as one JSON object and builds a DynamicManifest from its VERSION,
     * TTL, RELOAD-URI, PATHWAY-PRIORITY and PATHWAY-CLONES members. The stream must be non-null
     * (the !! throws otherwise), and both reader and JsonReader are closed by use even when
     * parsing throws. The b argument is not read.
     */
    @Throws(IOException::class)
    override fun parse(b: Uri?, input: SourceInputStream?): Any {
        return InputStreamReader(input!!).use { inputStreamReader ->
            JsonReader(inputStreamReader).use<JsonReader,
                    DynamicManifest> { jsonReader ->
                if (jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
                    // Anything other than an object at the root, such as an array or a bare
                    // string, fails before any member is consumed.
                    throw ParsingException.malformedManifest("Steering manifest JSON should be an object at root")
                }

                // Both builders are filled by the companion readers below and only turned into
                // lists after the whole object has been read.
                val pathwayPriorityBuilder: GradientStyle = GradientStyle(4)
                val pathwayCloneBuilder: GradientStyle = GradientStyle(4)
                var reloadUri: Uri? = null
                // VERSION defaults to 1 when the manifest omits it or gives it a non-number.
                var version = 1
                // Unset time-to-live
                var timeToLiveMs = -9223372036854775807L

                // Each member is kept only when both its name and its JSON token type match; a
                // known name with the wrong type, say a string TTL, falls through to skipValue and
                // keeps its default.
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    val name = jsonReader.nextName()
                    if (name == "VERSION" && jsonReader.peek() == JsonToken.NUMBER) {
                        // nextInt throws if the number does not fit an int or has a fraction.
                        version = jsonReader.nextInt()
                    } else if (name == "TTL" && jsonReader.peek() == JsonToken.NUMBER) {
                        // TTL is defined in seconds in the manifest JSON
                        timeToLiveMs = jsonReader.nextInt() * 1000L
                    } else if (name == "RELOAD-URI" && jsonReader.peek() == JsonToken.STRING) {
                        // The URI is parsed as given; a relative reference is not resolved against
                        // anything here.
                        reloadUri = Uri.parse(jsonReader.nextString())
                    } else if (name == "PATHWAY-PRIORITY" && jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                        // readPathwayPriority throws on a duplicate ID or an array holding no
                        // strings, so an empty array never reaches the check below.
                        readPathwayPriority(jsonReader, pathwayPriorityBuilder)
                    } else if (name == "PATHWAY-CLONES" && jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                        readPathwayClones(jsonReader, pathwayCloneBuilder)
                    } else {
                        // Skipping whole values keeps the reader positioned on the next name, even
                        // for nested objects or arrays under unknown keys.
                        jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                val pathwayPriority = pathwayPriorityBuilder.build()
                // This catches a manifest with no usable PATHWAY-PRIORITY member at all, because
                // the builder is then never filled.
                if (pathwayPriority.isEmpty()) {
                    throw ParsingException.malformedManifest("PATHWAY-PRIORITY field is missing")
                }
                // Clones are optional: without PATHWAY-CLONES the clone builder builds an empty
                // list.
                DynamicManifest(
                    version, timeToLiveMs,
                    reloadUri, pathwayPriority,
                    pathwayCloneBuilder.build()
                )
            }
        }
    }

    /**
     * Copies each HelperConfig field into a FrameworkOpenHelper; the casts to Context and
     * OpenCallback are non-null, so a config lacking either fails here with an exception rather
     * than later.
     */
    override fun create(config: HelperConfig): OpenHelper {
        return FrameworkOpenHelper(
            config.context as Context,
            config.name as String?,
            config.callback as OpenCallback,
            config.useNoBackupDirectory,
            config.allowDataLossOnRecovery
        )
    }

    /**
     * Kind 23 throws when told tracks are finished; other kinds do nothing.
     */
    override fun endTracks() {
        when (kind) {
            23 -> throw UnsupportedOperationException()
            else -> return
        }
    }

    /**
     * Scroll-limit and scroll-progress events are accepted and dropped, whatever their device,
     * source or axis.
     */
    override fun onScrollLimit(inputDeviceId: Int, source: Int, axis: Int, isStart: Boolean) {}

    override fun onScrollProgress(inputDeviceId: Int, source: Int, axis: Int, deltaInPixels: Int) {}

    /**
     * Outside kind 23, each call returns a new DiscardingTrackSink, so the id and type are not
     * used and no sink is shared between calls.
     */
    override fun track(id: Int, type: Int): TrackSink {
        return when (kind) {
            23 -> throw UnsupportedOperationException()
            else -> DiscardingTrackSink()
        }
    }

    private fun noOp() {}

    private fun ignoreSeekIndex(seekIndex: SeekIndex) {}

    companion object {
        @JvmField
        var instance: MediaHelper? = null

        /**
         * Looks up the newline-separated, sorted [labels] for an entry matching the
         * domain labels starting at [labelIndex], joined with dots.
         */
        @JvmStatic
        fun binarySearch(labels: ByteArray, domainLabels: Array<ByteArray>, labelIndex: Int): String? {
            // Entries in labels are separated by '\n' and sorted by byte value, and every entry,
            // including the last, must be followed by a newline because the end search below reads
            // until it finds one. The domain labels from labelIndex onward are compared as if
            // joined with dots, without building that string. Each of those labels must be
            // non-empty, since its first byte is read without a length check.
            val newline = '\n'.code.toByte()
            var low = 0
            var high = labels.size
            // The search range is in byte offsets, not entry numbers, so each round first snaps
            // the midpoint to the entry that contains it.
            while (low < high) {
                // Walk back to the start of the entry that contains the midpoint.
                var mid = (low + high) / 2
                // If no newline lies before the midpoint, mid stops at -1 and the entry starts at
                // offset 0.
                while (mid > -1 && labels[mid] != newline) {
                    mid--
                }
                val start = mid + 1

                // Find the newline that ends this entry.
                var offset = 1
                var end: Int
                while (true) {
                    // The search starts one byte past the start, so an entry is assumed to hold at
                    // least one byte.
                    end = start + offset
                    if (labels[end] == newline) {
                        break
                    }
                    offset++
                }
                val entryLength = end - start

                var currentLabel = labelIndex
                var expectDot = false
                var currentLabelByte = 0
                var entryByte = 0
                var compareResult: Int
                // Walks the entry and the dotted domain side by side as unsigned bytes. For domain
                // labels ["foo", "com"] from index 0, the sequence compared is f, o, o, '.', c, o,
                // m; the loop stops at the first differing byte, at the end of the entry, or at
                // the end of the last domain label.
                while (true) {
                    val domainByte: Int
                    if (expectDot) {
                        domainByte = '.'.code
                        expectDot = false
                    } else {
                        // The mask turns a signed byte such as -61 into 195, so non-ASCII bytes
                        // order the same way as in the sorted list.
                        domainByte = domainLabels[currentLabel][currentLabelByte].toInt() and 0xff
                    }
                    val entryValue = labels[start + entryByte].toInt() and 0xff
                    compareResult = domainByte - entryValue
                    if (compareResult != 0) {
                        // compareResult keeps its sign: positive means the domain sorts after this
                        // entry, negative means before it.
                        break
                    }
                    entryByte++
                    currentLabelByte++
                    if (entryByte == entryLength) {
                        break
                    }
                    if (domainLabels[currentLabel].size != currentLabelByte) {
                        continue
                    }
                    // Running out of the last label ends the walk even when the entry still has
                    // bytes left; the length check below decides the order.
                    if (currentLabel == domainLabels.size - 1) {
                        break
                    }
                    currentLabel++
                    currentLabelByte = -1
                    expectDot = true
                }

                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        // Domain sorts after this entry, so the search continues from the byte
                        // after the entry's closing newline.
                        low = end + 1
                        continue
                    }
                    // All compared bytes matched, so the shorter side sorts first. Dots are not
                    // counted on either side: for "foo.com" against the entry "foo", the walk
                    // stops after three bytes with 0 entry bytes left and 3 label bytes left
                    // ("com"), so the search moves right.
                    val entryBytesLeft = entryLength - entryByte
                    var labelBytesLeft = domainLabels[currentLabel].size - currentLabelByte
                    for (i in currentLabel + 1 until domainLabels.size) {
                        labelBytesLeft += domainLabels[i].size
                    }
                    if (labelBytesLeft >= entryBytesLeft) {
                        if (labelBytesLeft <= entryBytesLeft) {
                            // Equal leftovers mean the domain matched the whole entry, which is
                            // decoded as UTF-8 and returned without its newline.
                            return String(labels, start, entryLength, StandardCharsets.UTF_8)
                        }
                        low = end + 1
                        continue
                    }
                }
                // Domain sorts before this entry, or is a strict prefix of it, so the upper bound
                // drops to the newline before the entry.
                high = mid
            }
            // Null means the range closed without an exact match.
            return null
        }

        /** Returns true unless the path names a `.class` file. */
        @JvmStatic
        fun isNotClassFile(path: FilePath): Boolean {
            // The check ignores case, so "Foo.CLASS" also counts as a class file.
            return !path.fileName().endsWith(".class", ignoreCase = true)
        }

        /**
         * The plain, regular-weight, no-family request returns the shared default typeface.
         * Otherwise the weight is applied numerically and style 1 alone selects italic; any other
         * non-zero style gives an upright face. An empty but non-null family name is passed to
         * Typeface.create rather than treated as the default.
         */
        @JvmStatic
        fun createTypefaceWithWeight(familyName: String?, weight: TextWeight, style: Int): Typeface {
            if (style == 0 && weight == TextWeight.NORMAL && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            return Typeface.create(
                if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0),
                weight.weight,
                style == 1
            )
        }

        /**
         * Unlike createTypefaceWithWeight, weight and style are folded into one style value by
         * Utils.typefaceStyle, and an empty family name falls back to the default family in that
         * style.
         */
        @JvmStatic
        fun createTypeface(familyName: String?, weight: TextWeight, style: Int): Typeface {
            if (style == 0 && weight == TextWeight.NORMAL && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            val typefaceStyle = Utils.typefaceStyle(style, weight)
            if (familyName != null && familyName.length != 0) {
                return Typeface.create(familyName, typefaceStyle)
            }
            return Typeface.defaultFromStyle(typefaceStyle)
        }

        @JvmStatic
        fun decodeHex(hex: String): ByteString {
            // An odd length cannot form whole bytes and fails before any character is decoded.
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $hex")
            }
            val byteCount = hex.length / 2
            val result = ByteArray(byteCount)
            for (i in 0 until byteCount) {
                val index = i * 2
                // The first character of each pair gives the high four bits: if the pair decodes
                // to 10 and 15, the byte is 10 * 16 + 15 = 175, stored as -81 in the signed array.
                val high = HexDigits.decode(hex[index]) shl 4
                result[i] = (HexDigits.decode(hex[index + 1]) + high).toByte()
            }
            return ByteString(result)
        }

        /** Serializes the cues, with bitmaps as PNG bytes, and the duration into a parcel. */
        @JvmStatic
        fun encodeCues(cues: ImmutableList<TextCue>, durationUs: Long): ByteArray {
            // Each cue becomes a Bundle; a cue with a bitmap also carries it under
            // TextCue.KEY_BITMAP_BYTES as PNG bytes. A reader must unmarshall the parcel and look
            // for the list under "c" and the duration under "d".
            val bundles = ArrayList<Bundle>(cues.size)
            for (cue in cues) {
                val bundle = cue.toBundle()
                val bitmap = cue.bitmap
                if (bitmap != null) {
                    val stream = ByteArrayOutputStream()
                    // PNG is lossless, so the quality argument of 0 does not reduce image quality;
                    // a failed compression trips checkState instead of storing partial bytes.
                    Utils.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream))
                    bundle.putByteArray(TextCue.KEY_BITMAP_BYTES, stream.toByteArray())
                }
                bundles.add(bundle)
            }
            val bundle = Bundle()
            bundle.putParcelableArrayList("c", bundles)
            bundle.putLong("d", durationUs)
            val parcel = Parcel.obtain()
            parcel.writeBundle(bundle)
            // The bytes are taken before recycle returns the parcel to the pool, since a recycled
            // parcel must not be used again.
            val bytes = parcel.marshall()
            parcel.recycle()
            return bytes
        }

        @JvmStatic
        fun encodeUtf8(text: String): ByteString {
            // The original string is stored in utf8 next to the bytes, so the ByteString already
            // carries its text and need not decode it from the bytes.
            val bytes = text.toByteArray(Charsets.UTF_8)
            val byteString = ByteString(bytes)
            byteString.utf8 = text
            return byteString
        }

        @JvmStatic
        fun toPath(text: String): FilePath {
            // The text is written as UTF-8 into a fresh buffer, which PathParser then reads to
            // build the path.
            val buffer = Buffer()
            buffer.writeUtf8(text)
            return PathParser.parse(buffer, false)
        }

        @JvmStatic
        fun byteStringOf(data: ByteArray): ByteString {
            val length = data.size
            RangeChecks.checkOffsetAndCount(data.size.toLong(), 0L, length.toLong())
            // The ByteString gets its own copy, so later writes to data do not change it.
            return ByteString(data.copyOfRange(0, length))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readPathwayClones(
            jsonReader: JsonReader, pathwayCloneBuilder: GradientStyle
        ) {
            // Array elements that are not objects are skipped. Each object needs BASE-ID, ID and
            // URI-REPLACEMENT of the right types; the first object missing any of them fails the
            // whole manifest. Unknown members are skipped.
            jsonReader.beginArray()
            var hasClones = false
            while (jsonReader.hasNext()) {
                if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    var baseId: String? = null
                    var pathwayCloneId: String? = null
                    var uriReplacement: UriReplacement? = null
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val name = jsonReader.nextName()
                        if (name == "BASE-ID" && jsonReader.peek() == JsonToken.STRING) {
                            baseId = jsonReader.nextString()
                        } else if (name == "ID" && jsonReader.peek() == JsonToken.STRING) {
                            pathwayCloneId = jsonReader.nextString()
                        } else if (name == "URI-REPLACEMENT" && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                            uriReplacement = readUriReplacement(jsonReader)
                        } else {
                            jsonReader.skipValue()
                        }
                    }
                    jsonReader.endObject()

                    // Validate JSON object attributes
                    if (baseId == null) {
                        throw ParsingException.malformedManifest("BASE-ID field is missing in a PATHWAY-CLONE object")
                    }
                    if (pathwayCloneId == null) {
                        throw ParsingException.malformedManifest("ID field is missing in a PATHWAY-CLONE object")
                    }
                    if (uriReplacement == null) {
                        throw ParsingException.malformedManifest("URI-REPLACEMENT field is missing in a PATHWAY-CLONE object")
                    }
                    pathwayCloneBuilder.add(PathwayClone(baseId, pathwayCloneId, uriReplacement))
                    hasClones = true
                } else {
                    jsonReader.skipValue()
                }
            }
            jsonReader.endArray()
            // An array with only non-object elements also counts as empty here, because only
            // accepted clones set hasClones.
            if (!hasClones) {
                throw ParsingException.malformedManifest("The PATHWAY-CLONES array is present but empty")
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readPathwayPriority(
            jsonReader: JsonReader,
            pathwayPriorityBuilder: GradientStyle
        ) {
            // The set keeps first-seen order out of the builder's concern: IDs go to the builder
            // in array order, and a repeat such as ["a", "b", "a"] throws at the second "a".
            val seenPathwayIds: MutableSet<String?> = java.util.HashSet()
            jsonReader.beginArray()
            while (jsonReader.hasNext()) {
                if (jsonReader.peek() == JsonToken.STRING) {
                    val pathwayId = jsonReader.nextString()
                    if (seenPathwayIds.add(pathwayId)) {
                        pathwayPriorityBuilder.add(pathwayId)
                    } else {
                        throw ParsingException.malformedManifest(
                            "The pathway ID (" + pathwayId + ") appears more than once in the PATHWAY-PRIORITY array"
                        )
                    }
                } else {
                    // Numbers, objects and other non-strings in the array are skipped silently
                    // rather than rejected.
                    jsonReader.skipValue()
                }
            }
            jsonReader.endArray()
            // An array containing no strings, such as [] or [1, 2], is rejected as empty.
            if (seenPathwayIds.isEmpty()) {
                throw ParsingException.malformedManifest("The PATHWAY-PRIORITY array is present but empty")
            }
        }

        @Throws(IOException::class)
        private fun readUriReplacement(
            jsonReader: JsonReader
        ): UriReplacement {
            // HOST may be absent and stays null, but a present empty string is rejected. Within
            // PARAMS, PER-VARIANT-URIS and PER-RENDITION-URIS, only string values are kept; a
            // repeated key keeps its last value because later puts overwrite earlier ones.
            var host: String? = null
            val queryParameters = java.util.HashMap<String, String>()
            val uris = java.util.HashMap<String, Uri>()
            val renditionUris = java.util.HashMap<String, Uri>()
            jsonReader.beginObject()
            while (jsonReader.hasNext()) {
                val name = jsonReader.nextName()
                if (name == "HOST" && jsonReader.peek() == JsonToken.STRING) {
                    host = jsonReader.nextString()
                    if (host.isEmpty()) {
                        throw ParsingException.malformedManifest("The HOST string is present but empty")
                    }
                } else if (name == "PARAMS" && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val paramName = jsonReader.nextName()
                        if (jsonReader.peek() == JsonToken.STRING) {
                            queryParameters[paramName] = jsonReader.nextString()
                        } else {
                            jsonReader.skipValue()
                        }
                    }
                    jsonReader.endObject()
                } else if (name == "PER-VARIANT-URIS" && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val groupId = jsonReader.nextName()
                        if (jsonReader.peek() == JsonToken.STRING) {
                            // Each variant URI is parsed as given and keyed by the member name.
                            uris[groupId] = Uri.parse(jsonReader.nextString())
                        } else {
                            jsonReader.skipValue()
                        }
                    }
                    jsonReader.endObject()
                } else if (name == "PER-RENDITION-URIS" && jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
                    jsonReader.beginObject()
                    while (jsonReader.hasNext()) {
                        val renditionKey = jsonReader.nextName()
                        if (jsonReader.peek() == JsonToken.STRING) {
                            renditionUris[renditionKey] = Uri.parse(jsonReader.nextString())
                        } else {
                            jsonReader.skipValue()
                        }
                    }
                    jsonReader.endObject()
                } else {
                    jsonReader.skipValue()
                }
            }
            jsonReader.endObject()
            // The three maps are passed even when empty, so a replacement with no recognized
            // members has a null host and three empty maps.
            return UriReplacement(
                host,
                queryParameters,
                uris,
                renditionUris
            )
        }

        /** Returns the known certificate matching the package's single signature, if any. */
        @JvmStatic
        fun findMatchingCert(info: PackageInfo, vararg certs: CertData): CertData? {
            // A package with no signature array returns null, and so does one with any count other
            // than exactly one, including zero.
            val signatures = info.signatures
            if (signatures != null) {
                if (signatures.size != 1) {
                    Log.w("GoogleSignatureVerifier", "Package has more than one signature.")
                    return null
                }
                // The signature bytes are wrapped so they can be compared with the known
                // certificates through equals; the known instance is returned, not the wrapper.
                val cert = ByteCertData(signatures[0].toByteArray())
                for (i in certs.indices) {
                    if (certs[i] == cert) {
                        return certs[i]
                    }
                }
            }
            return null
        }

        /**
         * Checks the package signature against the known certificates. The Play Store and
         * Play services packages are checked against all of them only when installed as
         * system apps (flags 0x81); otherwise only against the first one.
         */
        @JvmStatic
        fun isGoogleSigned(info: PackageInfo?): Boolean {
            // matchAnyCert is true for every package except the two named ones when their
            // applicationInfo is missing or has neither of the 0x81 bits set; then only the first
            // known certificate is accepted.
            val packageInfo: PackageInfo?
            val matchAnyCert: Boolean
            if (info != null) {
                if ("com.android.vending" == info.packageName || "com.google.android.gms" == info.packageName) {
                    val applicationInfo = info.applicationInfo
                    matchAnyCert = !(applicationInfo == null || (applicationInfo.flags and 0x81) == 0)
                    packageInfo = info
                } else {
                    packageInfo = info
                    matchAnyCert = true
                }
            } else {
                packageInfo = null
                matchAnyCert = true
            }
            // A null PackageInfo or one without signatures is never reported as signed.
            return info != null && packageInfo?.signatures != null &&
                    (if (matchAnyCert) findMatchingCert(packageInfo, *KnownCertificates.CERTS)
                    else findMatchingCert(packageInfo, KnownCertificates.CERTS[0])) != null
        }
    }
}
