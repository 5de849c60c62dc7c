package app.util;

import app.text.TextSpec;

/**
 * String concatenation utilities.
 */
public final class StringConcatHelper {

    /**
     * Concatenates prefix + value + char + suffix, then wraps into a TextSpec value object via the given factory.
     */
    public static TextSpec concatAndWrap(String prefix, String value, char delimiter, String suffix, TextSpec.TextSpecFactory factory) {
        // Example: "a", "b", '=' and "c" produce "ab=c" before wrapping.
        return TextSpec.TextSpecFactory.create(factory, new StringBuilder(prefix).append(value).append(delimiter).append(suffix).toString());
    }

    /**
     * Concatenates left + char + right.
     */
    public static String joinWithChar(String left, char delimiter, String right) {
        // The char is appended as a character, not its numeric code.
        return left + delimiter + right;
    }
}
