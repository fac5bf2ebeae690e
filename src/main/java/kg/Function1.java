package kg;

/** A function of one argument (Kotlin's Function1). */
public interface Function1 extends bg.Function {

    Object invoke(Object p1);
}
