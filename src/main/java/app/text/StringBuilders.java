/*
 * The builder is changed in place and keeps the appended text, so "Args(" plus "id=1" and ")"
 * gives "Args(id=1)".
 */
package app.text;

/**
 * String building shared by the generated navigation classes' toString methods.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends value and then suffix to builder and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
