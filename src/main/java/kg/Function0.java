package kg;

/** A function of no arguments (Kotlin's Function0). */
public interface Function0 extends bg.Function {

    Object invoke();
}
