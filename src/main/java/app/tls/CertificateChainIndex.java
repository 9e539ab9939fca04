/*
 * Maps each CA certificate's subject principal to the certificates with that subject, then answers
 * which CA signed a given certificate. The lookup takes candidates by the certificate's issuer
 * principal. It returns the first candidate, in insertion order, whose public key verifies the
 * signature, or null. Equality and hash code come from the map, so indexes built from equal
 * certificate groups compare equal.
 */
package app.tls;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

import kotlin.jvm.internal.Intrinsics;

// index of how certain CAs sign other CAs
public final class CertificateChainIndex implements TrustRootIndex {
  public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuersByPrincipal;

  public CertificateChainIndex(X509Certificate... caCerts) {
    Intrinsics.checkNotNullParameter(caCerts, "caCerts");
    // Linked collections keep argument order, so among CAs sharing a subject the earlier one is
    // tried first; an equal certificate passed twice is stored once.
    LinkedHashMap<X500Principal, Set<X509Certificate>> issuersByPrincipal = new LinkedHashMap<>();
    for (X509Certificate cert : caCerts) {
      Intrinsics.checkNotNullExpressionValue(cert.getSubjectX500Principal(), "");
      Set<X509Certificate> set = issuersByPrincipal.get(cert.getSubjectX500Principal());
      if (set == null) {
        set = new LinkedHashSet<>();
        issuersByPrincipal.put(cert.getSubjectX500Principal(), set);
      }
      set.add(cert);
    }
    this.issuersByPrincipal = issuersByPrincipal;
  }

  @Override public final X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
    Set<X509Certificate> potentialIssuers = issuersByPrincipal.get(certificate.getIssuerX500Principal());
    if (potentialIssuers == null) return null;
    for (X509Certificate potentialIssuer : potentialIssuers) {
      boolean verified;
      try {
        certificate.verify(potentialIssuer.getPublicKey());
        verified = true;
      } catch (Exception re) {
        verified = false;
      }
      if (verified) {
        return potentialIssuer;
      }
    }
    return null;
  }

  @Override public final boolean equals(Object obj) {
    return obj == this || (obj instanceof CertificateChainIndex &&
        Intrinsics.areEqual(((CertificateChainIndex) (obj)).issuersByPrincipal, issuersByPrincipal));
  }

  @Override public final int hashCode() {
    return issuersByPrincipal.hashCode();
  }
}
