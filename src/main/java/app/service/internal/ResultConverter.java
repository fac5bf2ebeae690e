package app.service.internal;

import api.ApiResult;

/** Turns the result of a pending API call into the value its task completes with. */
public interface ResultConverter {

    Object convert(ApiResult result);
}
