package app.protocol;

/**
 * A packet as the bytes it is sent as.
 */
public class BasePacket {
    public final byte[] bytes;

    public BasePacket(byte[] bytes) {
        this.bytes = bytes;
    }
}
