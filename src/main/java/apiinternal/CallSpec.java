package apiinternal;

/** Describes an API call: the features it needs and whether it may be retried. */
public final class CallSpec {
}
