/*
 * Reads header lines from a LineSource until the first empty line and collects them into a
 * HeaderList through addLenient. Each line is split at a computed index into a name and a value. A
 * byte budget, kept in a field across calls, shrinks with every line read.
 */
package app.http;

import streams.LineSource;

import java.io.EOFException;

import net.HeaderList;

import checks.KotlinIntrinsics;

public final class HeadersReader {

    public final LineSource source;
    /**
     * Limit passed to each readLine call; it starts at 262144 and is never reset, so later
     * readHeaders calls on this reader share what is left.
     */
    public long byteBudget;

    public HeadersReader(final LineSource source) {
        super();
        this.source = source;
        this.byteBudget = 262144L;
    }

    public final HeaderList readHeaders() throws EOFException {
        final HeaderList.Builder builder = new HeaderList.Builder();
        while (true) {
            final String line = this.source.readLine(this.byteBudget);
            // Subtracts the characters returned; a 7-character line takes 262144 down to 262137.
            this.byteBudget -= line.length();
            // The empty line ends the block, and it also ensures that charAt(0) below always has a
            // character to read.
            if (line.length() == 0) {
                break;
            }
            final int colonIndex = kotlin.text.b_2.x0(line, ':', 1, false, 4);
            if (colonIndex != -1) {
                final String substring = line.substring(0, colonIndex);
                KotlinIntrinsics.checkNotNullExpressionValue((Object)substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                final String substring2 = line.substring(colonIndex + 1);
                KotlinIntrinsics.checkNotNullExpressionValue((Object)substring2, "this as java.lang.String).substring(startIndex)");
                builder.addLenient(substring, substring2);
            }
            else if (line.charAt(0) == ':') {
                final String substring3 = line.substring(1);
                KotlinIntrinsics.checkNotNullExpressionValue((Object)substring3, "this as java.lang.String).substring(startIndex)");
                builder.addLenient("", substring3);
            }
            else {
                builder.addLenient("", line);
            }
        }
        return builder.build();
    }
}
