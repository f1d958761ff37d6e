/*
 * Pull-style byte input: read into a slice of a buffer, test for end of stream, then close.
 */
package app.effect;

import org.jetbrains.annotations.NotNull;

public interface ByteSource {
    public int read(@NotNull byte[] buffer, int offset, int length);

    public boolean isEndOfStream();

    public void close();
}
