/*
 * A FlagValue holding a Boolean, registered like every other flag.
 */
package app.flags;

public final class BooleanFlag extends FlagValue {
    public BooleanFlag(Boolean bool) {
        super(bool);
    }
}
