package kg;

/** A function of three arguments (Kotlin's Function3). */
public interface q_2 extends bg.a_2 {

    Object invoke(Object p1, Object p2, Object p3);
}
