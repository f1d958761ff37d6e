/*
 * Base for packet values; populate sets the type and data that Packet.build reads.
 */
package app.packet;

/**
 * 数据值
 */
public abstract class PacketValue {
    public byte type;
    public byte[] data;

    public abstract void populate();
}
