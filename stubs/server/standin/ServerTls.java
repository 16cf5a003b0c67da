// Stand-in TLS set-up for the stand-in lender server: its self-signed certificate and the trust store
// that lets the app's HTTPS clients reach it.
package standin;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * TLS for the stand-in server (LenderServer): a self-signed RSA certificate for localhost/127.0.0.1,
 * made once with the JDK's keytool under target/standin/, and a trust store holding it that the
 * JVM's default trust manager (and so the app's OkHttp) reads through javax.net.ssl.trustStore.
 * The server side is the JDK's own TLS (SunJSSE), set up by a first handshake at start, before the
 * host (Robolectric) puts Conscrypt first among the security providers.
 */
final class ServerTls {

    private static final String PASSWORD = "standin";
    private static final String ALIAS = "standin";

    private static KeyStore trust;

    private ServerTls() {
    }

    static SSLContext context() throws Exception {
        Path dir = Paths.get("target", "standin").toAbsolutePath();
        Files.createDirectories(dir);
        Path keyFile = dir.resolve("server.p12");
        Path trustFile = dir.resolve("trust.p12");
        if (!Files.exists(keyFile)) {
            String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=localhost", "-ext", "san=dns:localhost,ip:127.0.0.1",
                    "-keystore", keyFile.toString(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD)
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (p.waitFor() != 0) {
                throw new IllegalStateException("keytool could not make the stand-in certificate");
            }
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyFile)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        trust = KeyStore.getInstance("PKCS12");
        trust.load(null, PASSWORD.toCharArray());
        trust.setCertificateEntry(ALIAS, keys.getCertificate(ALIAS));
        try (OutputStream out = Files.newOutputStream(trustFile)) {
            trust.store(out, PASSWORD.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trustFile.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        // The JDK's own provider, whichever provider the host puts first later on
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keys, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    /** One request from the JDK's own TLS client, so both TLS sides of the JDK are set up now. */
    static void warmUp(String url) throws Exception {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        tmf.init(trust);
        SSLContext client = SSLContext.getInstance("TLS", "SunJSSE");
        client.init(null, tmf.getTrustManagers(), null);
        HttpsURLConnection c = (HttpsURLConnection) new java.net.URL(url).openConnection();
        c.setSSLSocketFactory(client.getSocketFactory());
        c.getResponseCode();
        c.disconnect();
    }
}
