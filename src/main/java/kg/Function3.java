package kg;

/** A function of three arguments (Kotlin's Function3). */
public interface Function3 extends bg.Function {

    Object invoke(Object p1, Object p2, Object p3);
}
