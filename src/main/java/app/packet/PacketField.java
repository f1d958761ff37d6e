/*
 * Base for packet fields whose populate fills type, length and data before Packet.build reads
 * them.
 */
package app.packet;

/**
 * 数据字段
 */
public abstract class PacketField {
    public static final byte TYPE_STRING = (byte) 0x01;
    public static final byte TYPE_EMPTY = (byte) 0x02;
    public byte type;
    public byte length;
    public byte[] data;

    public abstract void populate() throws Exception;
}
