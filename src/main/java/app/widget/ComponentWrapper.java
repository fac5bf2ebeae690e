/*
 * Holds one component reference, fixed when the wrapper is built.
 */
package app.widget;

/** Wraps a provided component. */
public final class ComponentWrapper {

    public final Component component;

    public ComponentWrapper(Component component) {
        this.component = component;
    }
}
