// Stand-in for a Play services SDK internal (a protobuf output stream); the SDK is not served here.
package com.google.android.gms.internal.vision;

/**
 * A protobuf output stream in the wire format. b is the field writer that schemas write a
 * message's body through.
 */
public class m1_2 {

    /** The field writer wrapping this stream. */
    public Object b;

    /** writeRawByte. */
    public void A(byte value) {
        rawByte(value);
    }

    /** writeInt32NoTag: negative values take ten bytes. */
    public void B(int value) {
        if (value >= 0) {
            rawVarint(value);
        } else {
            rawVarint((long) value);
        }
    }

    /** writeTag. */
    public void C(int fieldNumber, int wireType) {
        K((fieldNumber << 3) | wireType);
    }

    /** writeMessage: the message's bytes, length first. */
    public void D(int fieldNumber, x2_2 message, j3_2 schema) {
        C(fieldNumber, 2);
        byte[] body = message.toByteArray();
        K(body.length);
        rawBytes(body);
    }

    /** writeUInt64NoTag. */
    public void E(long value) {
        rawVarint(value);
    }

    /** writeBytesNoTag. */
    public void F(k1_2 bytes) {
        K(bytes.bytes.length);
        rawBytes(bytes.bytes);
    }

    /** writeStringNoTag. */
    public void G(String value) {
        byte[] bytes = value.getBytes(c2_2.a);
        K(bytes.length);
        rawBytes(bytes);
    }

    /** writeUInt32NoTag. */
    public void K(int value) {
        rawVarint(value & 0xFFFFFFFFL);
    }

    /** writeFixed64NoTag. */
    public void Q(long value) {
        rawLittleEndian64(value);
    }

    /** writeFixed32NoTag. */
    public void T(int value) {
        rawLittleEndian32(value);
    }

    /** computeUInt64SizeNoTag. */
    public static int U(long value) {
        return varintSize(value);
    }

    /** computeInt32SizeNoTag. */
    public static int W(int value) {
        return value >= 0 ? varintSize(value) : 10;
    }

    /** computeUInt32SizeNoTag. */
    public static int b0(int value) {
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
