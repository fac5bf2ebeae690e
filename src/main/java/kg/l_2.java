package kg;

/** A function of one argument (Kotlin's Function1). */
public interface l_2 extends bg.a_2 {

    Object invoke(Object p1);
}
