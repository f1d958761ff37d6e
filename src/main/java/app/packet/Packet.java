/*
 * Assembles a byte packet from a two-character command, a numeric id, a field, a two-byte reserve
 * and a value. Fixed-width headers and the payloads are joined in one fixed order, ending with a
 * trailer. build calls populate on the field and on the value first, because their type, length
 * and data are set only there. createDefault builds an "EX" packet with an empty string field and
 * an EmptyValue, and returns null instead of throwing.
 */
package app.packet;

import app.protocol.BasePacket;
import app.protocol.PacketBytes;

public class Packet extends BasePacket {
    private static final boolean $assertionsDisabled = true;

    public Packet(byte[] bytes) {
        super(bytes);
    }

    /**
     * 构建默认数据包对象。
     *
     */
    public static Packet createDefault() {
        try {
            return Packet.build("EX", 0, new StringField(""), (short) 0, new EmptyValue());
        } catch (Exception unused) {
            // Any failure in build yields null, so callers of createDefault must check for null.
            return null;
        }
    }

    /**
     * 创建数据包对象。
     *
     * @param magic   命令。
     * @param id      标识符。
     * @param field   数据字段。
     * @param reserve   保留的双字节。
     * @param value   数据值。
     */
    public static Packet build(String magic, long id, PacketField field, short reserve, PacketValue value) throws Exception {
        byte[] type = PacketBytes.fromByte((byte) 1);
        if (!$assertionsDisabled && type.length != 1) {
            throw new AssertionError();
        }
        // Only the first two characters of magic are used. A shorter string makes charAt throw
        // StringIndexOutOfBoundsException, which build passes on to its caller.
        byte[] consoleMagic = PacketBytes.fromChars(magic.charAt(0), magic.charAt(1));
        if (!$assertionsDisabled && consoleMagic.length != 2) {
            throw new AssertionError();
        }
        byte[] cursor = PacketBytes.fromLong(id);
        if (!$assertionsDisabled && cursor.length != 8) {
            throw new AssertionError();
        }
        byte[] reservedFirst = PacketBytes.reserved();
        if (!$assertionsDisabled && reservedFirst.length != 2) {
            throw new AssertionError();
        }

        // populate must run before the reads below, which take type, length and data from the
        // field.
        field.populate();
        byte[] fieldType = PacketBytes.fromByte(field.type);
        if (!$assertionsDisabled && fieldType.length != 1) {
            throw new AssertionError();
        }
        byte[] fieldLength = PacketBytes.fromByte(field.length);
        if (!$assertionsDisabled && fieldLength.length != 1) {
            throw new AssertionError();
        }
        // Cloning gives the packet its own copy of the field's bytes.
        byte[] fieldData = field.data.clone();
        // field.length is a byte, so & 0xFF reads it as unsigned. For example, a 200-byte string
        // stores length -56, and -56 & 0xFF is 200.
        if (!$assertionsDisabled && fieldData.length != (field.length & 0xFF)) {
            throw new AssertionError();
        }
        byte[] cmdId = PacketBytes.fromShort(reserve);
        if (!$assertionsDisabled && cmdId.length != 2) {
            throw new AssertionError();
        }
        byte[] reservedSecond = PacketBytes.reserved();
        if (!$assertionsDisabled && reservedSecond.length != 2) {
            throw new AssertionError();
        }

        value.populate();
        byte[] valueType = PacketBytes.fromByte(value.type);
        if (!$assertionsDisabled && valueType.length != 1) {
            throw new AssertionError();
        }
        byte[] valueData = value.data.clone();
        if (!$assertionsDisabled && valueData.length != (value.type & 0xFF)) {
            throw new AssertionError();
        }

        byte[] trailer = PacketBytes.trailer();
        if (!$assertionsDisabled && trailer.length != 4) {
            throw new AssertionError();
        }

        // Byte order is: type, magic, id, reserved, field type, field length, field data, reserve,
        // reserved, value type, value data, trailer.
        return new Packet(PacketBytes.concat(type, consoleMagic, cursor, reservedFirst, fieldType, fieldLength, fieldData, cmdId, reservedSecond, valueType, valueData, trailer));
    }
}
