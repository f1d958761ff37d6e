/*
 * Packet field marked TYPE_EMPTY, with no data and a zero length byte.
 */
package app.packet;

/**
 * 空数据字段
 */
public final class NullField extends PacketField {
    @Override
    public void populate() throws Exception {
        type = TYPE_EMPTY;
        data = new byte[0];
        length = 0;
    }
}
