// Stand-in for a Play services SDK internal (a protobuf output stream); the SDK is not served here.
package com.google.android.gms.internal.vision;

import com.google.android.gms.internal.clearcut.u_2;

/**
 * The protobuf output stream of clearcut's u_2 under the vision SDK's member names. b is the field
 * writer that schemas write a message's body through.
 */
public class m1_2 extends u_2 {

    /** The field writer wrapping this stream. */
    public Object b;

    /** writeRawByte. */
    public void A(byte value) {
        F(value);
    }

    /** writeInt32NoTag. */
    public void B(int value) {
        o0(value);
    }

    /** writeTag. */
    public void C(int fieldNumber, int wireType) {
        O(fieldNumber, wireType);
    }

    /** writeMessage: the message's bytes, length first. */
    public void D(int fieldNumber, x2_2 message, j3_2 schema) {
        C(fieldNumber, 2);
        F(new k1_2(message.toByteArray()));
    }

    /** writeUInt64NoTag. */
    public void E(long value) {
        rawVarint(value);
    }

    /** writeBytesNoTag. */
    public void F(k1_2 bytes) {
        p0(bytes.bytes.length);
        rawBytes(bytes.bytes);
    }

    /** writeStringNoTag. */
    public void G(String value) {
        F(new k1_2(value.getBytes(c2_2.a)));
    }

    /** writeUInt32NoTag. */
    public void K(int value) {
        p0(value);
    }

    /** writeFixed64NoTag (clearcut's Q is writeUInt64NoTag). */
    @Override
    public void Q(long value) {
        a0(value);
    }

    /** writeFixed32NoTag. */
    public void T(int value) {
        q0(value);
    }

    /** computeUInt64SizeNoTag. */
    public static int U(long value) {
        return c0(value);
    }

    /** computeInt32SizeNoTag. */
    public static int W(int value) {
        return s0(value);
    }

    /** computeUInt32SizeNoTag. */
    public static int b0(int value) {
        return t0(value);
    }
}
