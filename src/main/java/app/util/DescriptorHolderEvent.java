/*
 * Holds one static EventHolder built with 27, created at class load.
 */
package app.util;

import app.events.EventHolder;

public abstract class DescriptorHolderEvent {
    public static final EventHolder descriptor = new EventHolder(27);
}
