package app.widget;

/** A provided component. */
public class Component {
}
