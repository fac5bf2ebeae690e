package events;

/** Marks a receiver of event callbacks; the callbacks come from the receiver's other roles. */
public interface EventCallback {
}
