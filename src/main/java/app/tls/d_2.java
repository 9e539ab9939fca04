package app.tls;

import java.security.cert.X509Certificate;

import okhttp3.internal.tls.TrustRootIndex;

/** OkHttp's TrustRootIndex under the method name CertificateChainIndex overrides. */
public interface d_2 extends TrustRootIndex {
    X509Certificate a(X509Certificate cert);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return a(cert);
    }
}
