package app.certs;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

import java.security.cert.X509Certificate;

/**
 * Implementations get a non-null certificate and may return null, which callers must handle.
 */
public interface CertificateTransformer {
    /**
     * @return The transformed certificate, or null
     */
    @Nullable2
    X509Certificate transform(@NonNull2 X509Certificate c);
}
