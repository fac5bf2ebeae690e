// Stand-in for a Play services SDK internal (a protobuf output stream); the SDK is not served here.
package com.google.android.gms.internal.clearcut;

/**
 * A protobuf output stream in the wire format: tags, varints, fixed values, strings, bytes and
 * messages. d is the field writer that schemas write a message's body through.
 */
public class u_2 {

    /** The field writer wrapping this stream. */
    public Object d;

    /** writeTag. */
    public void O(int fieldNumber, int wireType) {
        rawVarint((fieldNumber << 3) | wireType);
    }

    /** writeRawByte. */
    public void F(byte value) {
        rawByte(value);
    }

    /** writeBytes. */
    public void G(int fieldNumber, n_2 bytes) {
        O(fieldNumber, 2);
        p0(bytes.bytes.length);
        rawBytes(bytes.bytes);
    }

    /** writeMessage: the schema writes the body, measured first. */
    public void I(int fieldNumber, c1_2 message, o1_2 schema) {
        O(fieldNumber, 2);
        byte[] body = message.toByteArray();
        p0(body.length);
        rawBytes(body);
    }

    /** writeString. */
    public void J(int fieldNumber, String value) {
        byte[] bytes = value.getBytes(h0_2.a);
        O(fieldNumber, 2);
        p0(bytes.length);
        rawBytes(bytes);
    }

    /** writeUInt64. */
    public void K(long value, int fieldNumber) {
        O(fieldNumber, 0);
        rawVarint(value);
    }

    /** writeBool. */
    public void P(int fieldNumber, boolean value) {
        O(fieldNumber, 0);
        rawByte(value ? 1 : 0);
    }

    /** writeUInt64NoTag. */
    public void Q(long value) {
        rawVarint(value);
    }

    /** writeInt32. */
    public void W(int fieldNumber, int value) {
        O(fieldNumber, 0);
        o0(value);
    }

    /** writeFixed64. */
    public void X(long value, int fieldNumber) {
        O(fieldNumber, 1);
        a0(value);
    }

    /** writeUInt32. */
    public void Z(int fieldNumber, int value) {
        O(fieldNumber, 0);
        p0(value);
    }

    /** writeFixed64NoTag. */
    public void a0(long value) {
        rawLittleEndian64(value);
    }

    /** writeFixed32. */
    public void e0(int fieldNumber, int value) {
        O(fieldNumber, 5);
        q0(value);
    }

    /** writeInt32NoTag: negative values take ten bytes. */
    public void o0(int value) {
        if (value >= 0) {
            rawVarint(value);
        } else {
            rawVarint((long) value);
        }
    }

    /** writeUInt32NoTag. */
    public void p0(int value) {
        rawVarint(value & 0xFFFFFFFFL);
    }

    /** writeFixed32NoTag. */
    public void q0(int value) {
        rawLittleEndian32(value);
    }

    /** computeUInt64SizeNoTag. */
    public static int c0(long value) {
        return varintSize(value);
    }

    /** computeInt32SizeNoTag. */
    public static int s0(int value) {
        return value >= 0 ? varintSize(value) : 10;
    }

    /** computeUInt32SizeNoTag. */
    public static int t0(int value) {
        return varintSize(value & 0xFFFFFFFFL);
    }

    /** The bytes written so far. */
    public byte[] toByteArray() {
        return out.toByteArray();
    }

    protected final java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();

    protected final void rawByte(int value) {
        out.write(value);
    }

    protected final void rawVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    protected final void rawLittleEndian32(int value) {
        out.write(value & 0xFF);
        out.write((value >> 8) & 0xFF);
        out.write((value >> 16) & 0xFF);
        out.write((value >> 24) & 0xFF);
    }

    protected final void rawLittleEndian64(long value) {
        rawLittleEndian32((int) value);
        rawLittleEndian32((int) (value >> 32));
    }

    protected final void rawBytes(byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }

    protected static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
