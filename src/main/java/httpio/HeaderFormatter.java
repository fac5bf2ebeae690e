package httpio;

/** Marks a formatter of HTTP header and request lines into a character buffer. */
public interface HeaderFormatter {
}
