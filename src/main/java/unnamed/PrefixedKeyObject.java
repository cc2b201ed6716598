package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.util.Bytes;

/** A key whose outputs start with its output prefix. */
public class PrefixedKeyObject extends KeyObject {
    public final Bytes outputPrefix;

    PrefixedKeyObject(Key tinkKey, Bytes outputPrefix) {
        super(tinkKey);
        this.outputPrefix = outputPrefix;
    }

    public Bytes outputPrefix() {
        return outputPrefix;
    }
}
