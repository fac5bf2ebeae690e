package wrappers;

/**
 * The factory of a named component: it makes the component as the component's own factory does,
 * carrying the component's name for tracing (kind 1).
 */
public final class NamedComponentFactory {
    public final int kind;
    public final Object component;
    public final String name;

    public NamedComponentFactory(int kind, Object component, String name) {
        this.kind = kind;
        this.component = component;
        this.name = name;
    }
}
