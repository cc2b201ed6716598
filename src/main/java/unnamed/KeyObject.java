/*
 * Holds a Tink key and reads its id requirement once, at construction; parameters() reads from the
 * key on each call.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;

/** A key: Tink's key and its id requirement. */
public class KeyObject {
    public final Key tinkKey;
    public final Integer idRequirement;

    public KeyObject(Key tinkKey) {
        this.tinkKey = tinkKey;
        // This is null when the key has no id requirement.
        idRequirement = tinkKey.getIdRequirementOrNull();
    }

    public Parameters parameters() {
        return tinkKey.getParameters();
    }
}
