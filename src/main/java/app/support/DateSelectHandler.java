package app.support;

/** The delegate that a date selection is handed to. */
public interface DateSelectHandler {
}
