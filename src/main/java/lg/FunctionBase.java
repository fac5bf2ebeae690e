package lg;

/** A function that knows its arity (Kotlin's FunctionBase): getArity() is the number of parameters. */
public interface FunctionBase extends bg.Function {

    int getArity();
}
