package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class ResourcePathPattern implements Serializable {
    public final Pattern PATTERN;

    public ResourcePathPattern() {
        // Matches whole strings of at most 100 ASCII letters, digits, slashes or underscores.
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9/_]{0,100}$");
        // getClass() serves as a null check here and throws on null.
        pattern.getClass();
        this.PATTERN = pattern;
    }

    @Override
    public final String toString() {
        String text = this.PATTERN.toString();
        text.getClass();
        return text;
    }
}
