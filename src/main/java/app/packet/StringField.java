package app.packet;

/**
 * 字符串数据字段。
 */
public final class StringField extends PacketField {
    public final String value;

    /**
     * 构建一个字符串数据字段。
     */
    public StringField(String str) {
        value = str;
    }

    @Override
    public void populate() throws Exception {
        type = PacketField.TYPE_STRING;
        data = value.getBytes("UTF-8");
        if (data.length > 255) {
            throw new IllegalArgumentException("string field exceeds 255 UTF-8 bytes: " + data.length);
        }
        // Length is the UTF-8 byte count cast to a byte; at most 255 bytes are accepted.
        length = (byte) data.length;
    }
}
