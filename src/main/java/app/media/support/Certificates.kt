package app.media.support

/** A signing certificate, compared by its encoded bytes (play-services-basement's certificate data). */
abstract class CertData {
    abstract fun bytes(): ByteArray

    override fun equals(other: Any?): Boolean = other is CertData && bytes().contentEquals(other.bytes())

    override fun hashCode(): Int = bytes().contentHashCode()
}

/** Certificate data over encoded bytes as given. */
class ByteCertData(private val data: ByteArray) : CertData() {
    override fun bytes(): ByteArray = data
}

/**
 * The certificates GoogleSignatureVerifier knows, in the library's order (the release one first). They are the
 * library's own list, read through its package-private holder and its byte accessor, each copied into a
 * [ByteCertData].
 */
object KnownCertificates {
    @JvmField val CERTS: Array<CertData> = run {
        val holder = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza").apply { isAccessible = true }
        val bytesOf = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf").apply { isAccessible = true }
        (holder.get(null) as Array<*>).map { ByteCertData(bytesOf.invoke(it) as ByteArray) as CertData }.toTypedArray()
    }
}
