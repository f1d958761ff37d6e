/*
 * Packet value with type byte 0 and no data bytes.
 */
package app.packet;

/**
 * 空数据值。
 */
public final class EmptyValue extends PacketValue {
    @Override
    public void populate() {
        type = (byte) 0x00;
        data = new byte[0];
    }
}
