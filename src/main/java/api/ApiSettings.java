package api;

import android.os.Looper;

import apiinternal.ExceptionMapper;

/** How an API's calls report: the mapper of failed statuses to exceptions, and the looper. */
public final class ApiSettings {

    public final ExceptionMapper exceptionMapper;

    public final Looper looper;

    public ApiSettings(ExceptionMapper exceptionMapper, Looper looper) {
        this.exceptionMapper = exceptionMapper;
        this.looper = looper;
    }
}
