// Obfuscated name of Guava's ListenableFuture.
package s3

typealias m_2 = com.google.common.util.concurrent.ListenableFuture<Any?>
