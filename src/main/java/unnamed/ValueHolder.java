package unnamed;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;

/** Holds a key's secret bytes, as Tink's Bytes in {@code value}. */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(SecretBytes secret) {
        value = Bytes.copyFrom(secret.toByteArray(InsecureSecretKeyAccess.get()));
    }
}
