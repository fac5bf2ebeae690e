package app.common;

import java.util.ArrayList;
import java.util.Collection;

/** A container of registered values; kind names what it registers (13: flags). */
public final class TypedContainer {
    public final int kind;
    public final Collection<Object> contents = new ArrayList<>();

    public TypedContainer(int kind) {
        this.kind = kind;
    }
}
