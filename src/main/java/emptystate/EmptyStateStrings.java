package emptystate;

import java.util.HashMap;
import java.util.Map;

/**
 * The app-wide registry of empty states: for each state tag, its message and the label of its
 * action button (null for none), and the accent colour the state views use.
 */
public final class EmptyStateStrings {
    public static EmptyStateStrings instance;

    public int accentColor;
    public final Map<String, CharSequence[]> states = new HashMap<>();

    /** Registers (or replaces) the state {@code tag}. */
    public void register(String tag, CharSequence text, CharSequence buttonText) {
        states.put(tag, new CharSequence[]{text, buttonText});
    }

    public boolean contains(String tag) {
        return states.containsKey(tag);
    }

    /** The message of the state, or null when it is not registered. */
    public CharSequence getText(String tag) {
        CharSequence[] state = states.get(tag);
        return state == null ? null : state[0];
    }

    /** The action label of the state, or null when it has none. */
    public CharSequence getButtonText(String tag) {
        CharSequence[] state = states.get(tag);
        return state == null ? null : state[1];
    }
}
