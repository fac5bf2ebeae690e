package app.helpers;

/** A parsed JSON value: a primitive, an object, an array or null. */
public abstract class ParamBase {
}
