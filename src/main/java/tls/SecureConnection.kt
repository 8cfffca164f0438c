package tls

/** Shape of okhttp's handshake peer-certificate source, as TaskLambda kind 21 reads it. Never run. */
abstract class SecureConnection {
    abstract val peerCertificates: CertificateSource?
}

fun interface CertificateSource {
    fun load(): Any?
}
