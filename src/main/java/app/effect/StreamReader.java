/*
 * Adapts an InputStream to ByteSource, turning each IOException into a printed stack trace and a
 * fallback result instead of letting it propagate. The reader owns the wrapped stream, and close
 * closes it.
 */
package app.effect;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public final class StreamReader implements ByteSource {
    public final InputStream stream;

    public StreamReader(@app.annotation.NonNull2 InputStream inputStream) {
        // The stream is stored as given, with no buffering added.
        this.stream = inputStream;
    }

    @Override
    public void close() {
        try {
            this.stream.close();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
    }

    @Override
    public boolean isEndOfStream() {
        // End is judged from available(), so this returns true whenever no bytes can be read
        // without blocking. It returns false when the check itself fails.
        try {
            int i = this.stream.available();
            boolean bool = false;
            if (i <= 0)
                bool = true;
            return bool;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int read(@NonNull byte[] buffer, int offset, int length) {
        try {
            return this.stream.read(buffer, offset, length);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed read returns -1, so a caller reading until end of stream stops.
            return -1;
        }
    }
}
