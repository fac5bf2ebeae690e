package textbuffer;

import org.apache.http.util.CharArrayBuffer;

/** A growing character buffer, httpcore's CharArrayBuffer with its length as a property. */
public final class CharBuilder {
    public final CharArrayBuffer buffer;

    public CharBuilder(int capacity) {
        buffer = new CharArrayBuffer(capacity);
    }

    public int getLength() {
        return buffer.length();
    }

    public void setLength(int length) {
        buffer.setLength(length);
    }

    public void ensureCapacity(int required) {
        buffer.ensureCapacity(required);
    }

    public void append(String text) {
        buffer.append(text);
    }

    public void append(char ch) {
        buffer.append(ch);
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
