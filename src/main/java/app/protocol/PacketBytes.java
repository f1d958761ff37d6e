package app.protocol;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * The parts a packet is built from, as bytes; numbers are big-endian.
 */
public final class PacketBytes {
    private PacketBytes() {
    }

    public static byte[] fromByte(byte b) {
        return new byte[]{b};
    }

    public static byte[] fromChars(char first, char second) {
        return new byte[]{(byte) first, (byte) second};
    }

    public static byte[] fromShort(short s) {
        return ByteBuffer.allocate(2).putShort(s).array();
    }

    public static byte[] fromLong(long l) {
        return ByteBuffer.allocate(8).putLong(l).array();
    }

    /** Two reserved bytes, zero. */
    public static byte[] reserved() {
        return new byte[2];
    }

    /** The four bytes that close a packet, zero. */
    public static byte[] trailer() {
        return new byte[4];
    }

    public static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
