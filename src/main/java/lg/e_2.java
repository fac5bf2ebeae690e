package lg;

/** A function that knows its arity (Kotlin's FunctionBase): c() is the number of parameters. */
public interface e_2 extends bg.a_2 {

    int c();
}
