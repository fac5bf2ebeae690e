package kg;

/** A function of two arguments (Kotlin's Function2): invoke(p1, p2). */
public interface Function2<P1, P2, R> extends bg.Function {

    Object invoke(Object p1, Object p2);
}
