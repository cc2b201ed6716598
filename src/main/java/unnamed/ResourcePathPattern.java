/*
 * Holds a regex that matches a whole string of 0 to 100 ASCII letters, digits, slashes or
 * underscores. toString returns the pattern source.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class ResourcePathPattern implements Serializable {
    public final Pattern PATTERN;

    public ResourcePathPattern() {
        this.PATTERN = Pattern.compile("^[a-zA-Z0-9/_]{0,100}$");
    }

    @Override
    public final String toString() {
        return this.PATTERN.toString();
    }
}
