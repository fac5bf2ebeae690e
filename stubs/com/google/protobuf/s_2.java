// Stand-in for protobuf-lite's message builder (the Firebase performance protos are not served).
package com.google.protobuf;

/** A message builder: y is the message being built, i readies it for a change, g builds it. */
public class s_2 {
    public Object y;

    public s_2(Object message) {
        this.y = message;
    }

    /** Readies the message for a change (copy on write in protobuf; the message is changed in place here). */
    public void i() {
    }

    /** The built message. */
    public Object g() {
        return y;
    }
}
