package app.music.ui

import stubs.StubServer
import java.nio.file.Files
import java.nio.file.Path
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** StubServers over HTTPS with one certificate for 127.0.0.1, made by keytool once a JVM, which the JVM is set to trust. */
object TestTls {
    private val context: SSLContext by lazy {
        val dir = Files.createTempDirectory("tls")
        val (keys, trust, cert) = listOf("keys.p12", "trust.p12", "stub.cer").map { dir.resolve(it).toString() }
        // check throws if keytool exits with any status other than zero; inheritIO sends its
        // output to the test log.
        fun keytool(vararg args: String) = check(ProcessBuilder(listOf("keytool") + args).inheritIO().start().waitFor() == 0)
        keytool("-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1",
            "-validity", "2", "-storetype", "PKCS12", "-keystore", keys, "-storepass", "stubpass")
        keytool("-exportcert", "-alias", "stub", "-keystore", keys, "-storepass", "stubpass", "-file", cert)
        keytool("-importcert", "-noprompt", "-alias", "stub", "-file", cert, "-storetype", "PKCS12", "-keystore", trust, "-storepass", "stubpass")
        System.setProperty("javax.net.ssl.trustStore", trust)
        System.setProperty("javax.net.ssl.trustStorePassword", "stubpass")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        // Loads the key store back from disk to build the key managers that the servers present.
        val store = KeyStore.getInstance("PKCS12").apply { Files.newInputStream(dir.resolve("keys.p12")).use { load(it, "stubpass".toCharArray()) } }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, "stubpass".toCharArray()) }.keyManagers
        // Null trust managers and a null random source leave those two at their defaults; only the
        // key managers are set here.
        SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }
    }

    /**
     * Each call makes a new StubServer over root, and every server shares the same context and
     * certificate.
     */
    fun server(root: Path): StubServer = StubServer(root, context)
}
