package api;

/** The result of a pending API call. */
public interface ApiResult {
}
