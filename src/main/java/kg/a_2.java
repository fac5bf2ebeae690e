package kg;

/** A function of no arguments (Kotlin's Function0). */
public interface a_2 extends bg.a_2 {

    Object invoke();
}
