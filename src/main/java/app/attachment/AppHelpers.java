/*
 * Static helpers with no fields and no shared state. They cover Kotlin coroutine and function-type
 * interop, reflective reads and writes of NoteEntity fields, and Android and HTTP utilities.
 * launchCoroutine and runBlockingCoroutine build their context the same way: they add
 * Dispatchers.Default when the merged context has no ContinuationInterceptor, and they start the
 * coroutine with itself as both receiver and completion. rethrow lets checked Throwables leave
 * methods that declare none. toFailure and throwOnFailure wrap and unwrap failed results as
 * bg.Failure values. checkFunctionArity raises its error through throwClassCast, toRequestConfig
 * and getHttpVersion read legacy Apache HTTP parameter keys, and getShareableUri turns local
 * attachment files into FileProvider URIs.
 */
package app.attachment;

import android.net.Uri;

import androidx.core.content.FileProvider;

import app.util.AppUtils2;

import com.google.android.gms.internal.ads.yf0;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.NoteApplication;
import com.brilarix.smartnotes.ui.note.attachment.Attachment;

import app.helpers.CoroutineThreadContext;
import app.helpers.UndispatchedStart;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.Collection;
import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.apache.http.util.Args;

import tg.Coroutine;
import tg.CoroutineExceptionFallback;
import tg.CoroutineExceptionHandlerElement;
import tg.CoroutineJob;
import tg.CoroutineScope;
import tg.DispatchedCoroutine;
import tg.EventLoop;
import tg.Incomplete;
import tg.JobSupport;
import tg.LazyCoroutine;
import tg.ThreadLocalEventLoop;
import tg.UndispatchedCoroutine;
import tg.t;


public abstract class AppHelpers
{
    /**
     * Erasure turns the cast to T into a no-op, so any Throwable, checked or not, is thrown as is
     * and callers need no throws clause. The declared RuntimeException return type lets callers
     * write throw rethrow(e) and keep the compiler's flow analysis satisfied.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T
    {
        throw (T) th;
    }

    /**
     * Null always passes. A non-null obj passes only if it is a bg.Function whose arity, found below,
     * equals arity; anything else gets a ClassCastException naming kotlin.jvm.functions.FunctionN.
     */
    public static void checkFunctionArity(int arity, Object obj)
    {
        // mismatch starts true for every non-null obj and is cleared only when a bg.Function's
        // arity matches, so a null obj skips the throw entirely.
        boolean mismatch = obj != null;
        if (obj != null && (obj instanceof bg.Function)) {
            int actualArity;
            // FunctionBase is tested first, so its reported arity wins over any FunctionN
            // interface the object also implements. Example: a kg.Function1 checked against arity
            // 2 gets actualArity 1, keeps mismatch true and throws.
            if (obj instanceof lg.FunctionBase) {
                actualArity = ((lg.FunctionBase) obj).getArity();
            } else if (obj instanceof kg.Function0) {
                actualArity = 0;
            } else if (obj instanceof kg.Function1) {
                actualArity = 1;
            } else if (obj instanceof kg.Function2) {
                actualArity = 2;
            } else if (obj instanceof kg.Function3) {
                actualArity = 3;
            } else if (obj instanceof kotlin.jvm.functions.Function4) {
                actualArity = 4;
            } else {
                actualArity = -1;
            }
            if (actualArity == arity) {
                mismatch = false;
            }
        }
        if (mismatch) {
            throwClassCast(obj, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
    }

    public static void writeDeclaredField(final NoteEntity instance, final String fieldName, final Object value) {
        try {
            // getDeclaredField finds fields of any visibility declared directly on NoteEntity, but
            // not inherited ones. The write itself runs inside doPrivileged through
            // vi.FieldWriteAction.
            final Field field = NoteEntity.class.getDeclaredField(fieldName);
            AccessController.doPrivileged(new vi.FieldWriteAction(field, instance, value));
        } catch (final NoSuchFieldException nsfe) {
            throw new androidx.fragment.app.q_2(
                    20,
                    "NoSuchFieldException Exception during field injection: "
                            + fieldName + " in " + instance.getClass(),
                    nsfe);
        } catch (final PrivilegedActionException pae) {
            throw new androidx.fragment.app.q_2(20, "PrivilegedActionException Exception during field injection",
                    pae);
        } catch (final Exception e) {
            throw new androidx.fragment.app.q_2(20, "Exception during field injection", e);
        }
    }

    public static void logSelectNewNote(FirebaseAnalytics analytics)  {
        analytics.a(yf0.m("item_id", "new_note", "item_name", "New Note"), "select_content");
    }

    public static Object readDeclaredField(Object instance, String fieldName) {
        try {
            // The field is always looked up on NoteEntity.class, whatever the runtime type of
            // instance. The read goes through vi.FieldReadAction inside doPrivileged, and failures
            // are wrapped exactly as in writeDeclaredField.
            final Field field = NoteEntity.class.getDeclaredField(fieldName);
            return AccessController.doPrivileged(new vi.FieldReadAction(field, instance));
        } catch (final NoSuchFieldException nsfe) {
            throw new androidx.fragment.app.q_2(20,
                    "NoSuchFieldException Exception during field injection: "
                            + fieldName + " in " + instance.getClass(),
                    nsfe);
        } catch (final PrivilegedActionException pae) {
            throw new androidx.fragment.app.q_2(20, "PrivilegedActionException Exception during field injection",
                    pae);
        } catch (final Exception e) {
            throw new androidx.fragment.app.q_2(20, "Exception during field injection", e);
        }
    }

    public static org.apache.http.client.config.RequestConfig toRequestConfig(pi.c_2 params) {
        pi.a_2 abstractParams = (pi.a_2) params;
        int socketTimeout = abstractParams.d(-1, "http.socket.timeout");
        boolean staleConnectionCheck = abstractParams.c("http.connection.stalecheck", false);
        int connectTimeout = abstractParams.d(-1, "http.connection.timeout");
        boolean expectContinue = abstractParams.c("http.protocol.expect-continue", false);
        boolean authenticationEnabled = abstractParams.c("http.protocol.handle-authentication", true);
        boolean circularRedirectsAllowed = abstractParams.c("http.protocol.allow-circular-redirects", false);
        // If present, this value must be a Long, and it is narrowed to int, so anything above
        // Integer.MAX_VALUE wraps. If absent, the request timeout becomes -1.
        Object connManagerTimeout = abstractParams.b("http.conn-manager.timeout");
        int connectionRequestTimeout = (int) (connManagerTimeout != null ? ((Long) connManagerTimeout).longValue() : -1);
        int maxRedirects = abstractParams.d(50, "http.protocol.max-redirects");
        boolean redirectsEnabled = abstractParams.c("http.protocol.handle-redirects", true);
        // The reject flag is negated, so true under http.protocol.reject-relative-redirect means
        // relative redirects are refused.
        boolean relativeRedirectsAllowed = !abstractParams.c("http.protocol.reject-relative-redirect", false);
        // These object-valued parameters are cast directly, so a value of the wrong type fails
        // with ClassCastException; an absent key passes its value straight to the builder.
        org.apache.http.HttpHost proxy = (org.apache.http.HttpHost) abstractParams.b("http.route.default-proxy");
        InetAddress localAddress = (InetAddress) abstractParams.b("http.route.local-address");
        Collection targetPreferredAuthSchemes = (Collection) abstractParams.b("http.auth.target-scheme-pref");
        Collection proxyPreferredAuthSchemes = (Collection) abstractParams.b("http.auth.proxy-scheme-pref");
        String cookieSpec = (String) abstractParams.b("http.protocol.cookie-policy");
        // Content compression is switched on unconditionally, because no parameter key is
        // consulted for it.
        return org.apache.http.client.config.RequestConfig.custom()
                .setExpectContinueEnabled(expectContinue)
                .setProxy(proxy)
                .setLocalAddress(localAddress)
                .setStaleConnectionCheckEnabled(staleConnectionCheck)
                .setCookieSpec(cookieSpec)
                .setRedirectsEnabled(redirectsEnabled)
                .setRelativeRedirectsAllowed(relativeRedirectsAllowed)
                .setCircularRedirectsAllowed(circularRedirectsAllowed)
                .setMaxRedirects(maxRedirects)
                .setAuthenticationEnabled(authenticationEnabled)
                .setTargetPreferredAuthSchemes(targetPreferredAuthSchemes)
                .setProxyPreferredAuthSchemes(proxyPreferredAuthSchemes)
                .setConnectionRequestTimeout(connectionRequestTimeout)
                .setConnectTimeout(connectTimeout)
                .setSocketTimeout(socketTimeout)
                .setContentCompressionEnabled(true)
                .build();
    }

    public static org.apache.http.ProtocolVersion getHttpVersion(final pi.c_2 params) {
        // Args.notNull throws IllegalArgumentException for null params. A present value that is
        // not a ProtocolVersion fails with ClassCastException.
        Args.notNull(params, "HTTP parameters");
        final Object param = params.b("http.protocol.version");
        // A missing version parameter falls back to HTTP/1.1.
        return param == null ? org.apache.http.HttpVersion.HTTP_1_1 : (org.apache.http.ProtocolVersion) param;
    }

    /**
     * Bit 1 of flags replaces dispatcher with EmptyCoroutineContext; bit 2 selects start mode 1. Without bit 2
     * start is 0 and the method throws, so callers must set it.
     */
    public static Coroutine launchCoroutine(CoroutineScope scope, t dispatcher, kg.Function2 block, int flags) {
        kotlin.coroutines.CoroutineContext coroutineContext = dispatcher;
        // With bit 1 set, only EmptyCoroutineContext is merged, so the scope's own elements,
        // including its dispatcher, stay in force.
        if ((flags & 1) != 0) {
            coroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        int start;
        if ((flags & 2) != 0) {
            start = 1;
        } else {
            start = 0;
        }
        // Dispatchers.Default is added whenever the merged context holds nothing under ContinuationInterceptor.Key.
        kotlin.coroutines.CoroutineContext newContext = scope.getCoroutineContext().plus(coroutineContext);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        if (newContext != defaultDispatcher && newContext.get(kotlin.coroutines.ContinuationInterceptor.Key) == null) {
            newContext = newContext.plus(defaultDispatcher);
        }
        if (start == 0) {
            throw null;
        }
        Coroutine coroutine;
        if (start == 2) {
            coroutine = new LazyCoroutine(newContext, block);
        } else {
            coroutine = new Coroutine(newContext, true);
        }
        // The coroutine serves as both the receiver handed to block and its completion, and it is
        // returned as the handle to the running work.
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /**
     * A handler found under CoroutineExceptionHandler.Key receives the exception. Otherwise, or if that handler throws,
     * the exception goes to CoroutineExceptionFallback.handle.
     */
    public static final void handleCoroutineException(kotlin.coroutines.CoroutineContext context, Throwable exception)
    {
        try {
            CoroutineExceptionHandlerElement handler = (CoroutineExceptionHandlerElement) context.get(kotlinx.coroutines.CoroutineExceptionHandler.Key);
            if (handler != null) {
                ((ug.CoroutineExceptionHandler) handler).handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // If the handler rethrew the very exception it was given, that exception reaches the
            // fallback unchanged. Any other failure, including a failed cast of the context
            // element, becomes the cause of a new RuntimeException that carries the original as
            // suppressed. Example: a handler throwing IllegalStateException for an IOException
            // sends a RuntimeException with cause IllegalStateException and suppressed
            // IOException.
            if (exception != handlerException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                AppUtils2.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
            CoroutineExceptionFallback.handle(context, exception);
            return;
        }
        CoroutineExceptionFallback.handle(context, exception);
    }

    public static void logSelectWidget(FirebaseAnalytics analytics) {
        analytics.a(yf0.m("item_id", "widget", "item_name", "Widget"), "select_content");
    }

    /**
     * Always throws, e.g. "java.lang.String cannot be cast to kotlin.jvm.functions.Function2", or
     * "null cannot be cast…" for a null obj. The exception goes to bg.Intrinsics.j with this class's name
     * first.
     */
    public static void throwClassCast(Object obj, String mustbe)  {
        String string;
        if (obj == null) {
            string =  "null" ;
        } else {
            string = obj.getClass().getName();
        }
        StringBuilder sb = new StringBuilder(string);
        sb.append(" cannot be cast to ");
        sb.append(mustbe);
        ClassCastException exception = new ClassCastException(sb.toString());
        bg.Intrinsics.j(AppHelpers.class.getName(), exception);
        throw exception;
    }

    /**
     * Runs block on an event loop from ThreadLocalEventLoop.getEventLoop() and parks the calling thread until the coroutine's
     * state is no longer an Incomplete. It then returns that result or throws the failure's cause.
     */
    public static Object runBlockingCoroutine(kg.Function2 block)
    {
        try {
            kotlin.coroutines.EmptyCoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            Thread currentThread = Thread.currentThread();
            kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
            final EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
            // Only the thread's event loop is placed in the context, and Dispatchers.Default is
            // added only when that loop exposes nothing under ContinuationInterceptor.Key.
            kotlin.coroutines.CoroutineContext combinedContext = emptyContext.plus(eventLoop);
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlin.coroutines.CoroutineContext newContext = combinedContext != defaultDispatcher && combinedContext.get(interceptorKey) == null
                    ? combinedContext.plus(defaultDispatcher) : combinedContext;
            // The coroutine records the calling thread and event loop; start mode 1 is the same
            // mode launchCoroutine selects with bit 2.
            final tg.BlockingCoroutine coroutine = new tg.BlockingCoroutine(newContext, currentThread, eventLoop);
            coroutine.start(1, coroutine, block);
            final EventLoop coroutineEventLoop = coroutine.eventLoop;
            if (coroutineEventLoop != null)
            {
                // Matched by decrementUseCount(false) in the finally block, so every exit path, interruption
                // included, pairs the two calls.
                coroutineEventLoop.incrementUseCount(false);
            }
            try
            {
                while (true)
                {
                    // Interruption cancels the coroutine through cancel and rethrows an
                    // InterruptedException, undeclared via rethrow.
                    if (Thread.interrupted())
                    {
                        InterruptedException interruptedException = new InterruptedException();
                        coroutine.cancel(interruptedException);
                        throw interruptedException;
                    }
                    long parkNanos;
                    if (coroutineEventLoop != null)
                    {
                        // The value processNextEvent returns becomes the park time. Without an
                        // event loop the thread parks for Long.MAX_VALUE and has to be unparked to
                        // move on.
                        parkNanos = coroutineEventLoop.processNextEvent();
                    }
                    else
                    {
                        parkNanos = Long.MAX_VALUE;
                    }
                    // State is checked after processing and before parking, so a coroutine that
                    // finished inside processNextEvent exits without waiting. parkNanos may also
                    // return early, which simply reruns the loop.
                    if (!(coroutine.getState() instanceof Incomplete))
                    {
                        break;
                    }
                    // Passing the coroutine as the blocker object makes it visible in thread dumps
                    // for the parked thread.
                    LockSupport.parkNanos(coroutine, parkNanos);
                }
            }
            finally
            {
                if (coroutineEventLoop != null)
                {
                    coroutineEventLoop.decrementUseCount(false);
                }
            }
            // Any final state that is not a CompletedExceptionally, null included, is returned as
            // the result.
            Object state = coroutine.getState();
            tg.CompletedExceptionally failure;
            if ((state instanceof tg.CompletedExceptionally)) {
                failure = (tg.CompletedExceptionally) state;
            } else {
                failure = null;
            }
            if (failure == null)
            {
                return state;
            }
            // A failed state tg.CompletedExceptionally carries its throwable in field cause.
            throw failure.cause;
        } catch (Throwable undeclared) {
            // Any Throwable, including a failed coroutine's cause and the InterruptedException,
            // propagates as is through rethrow.
            throw rethrow(undeclared);
        }
    }



    /**
     * Wraps exception so it can travel as an ordinary result value; withContext's dispatched path
     * completes its coroutine with this form.
     */
    public static final bg.Failure toFailure(Throwable exception) {
        return new bg.Failure(exception);
    }

    /**
     * Any value other than bg.Failure, null included, returns normally. The catch exists only so
     * that the stored Throwable, checked or not, can leave through rethrow.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof bg.Failure) {
                throw ((bg.Failure) result).exception;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Merges context into the caller's context. If the job under Job.Key answers false from isActive(),
     * its getCancellationException() exception is thrown before block runs. Block then runs in one of three ways: in
     * place for an unchanged context, undispatched for the same dispatcher, or dispatched
     * otherwise.
     */
    public static final Object withContext(kotlin.coroutines.Continuation completion, kotlin.coroutines.CoroutineContext context, kg.Function2 block)  {
        kotlin.coroutines.CoroutineContext oldContext = completion.getContext();
        kotlin.coroutines.CoroutineContext newContext = oldContext.plus(context);
        // The merged context's job is checked first, so a job that is no longer active fails fast
        // before any coroutine object is created.
        CoroutineJob job = (CoroutineJob) newContext.get(kotlinx.coroutines.Job.Key);
        if (job != null && !job.isActive()) {
            throw ((JobSupport) job).getCancellationException();
        }
        Object result;
        // This is a reference comparison, so block runs in place in a ScopedBlockCoroutine only
        // when plus handed back the caller's own context object.
        if (newContext == oldContext) {
            kotlinx.coroutines.internal.ScopedBlockCoroutine scopeCoroutine = new kotlinx.coroutines.internal.ScopedBlockCoroutine(completion, newContext);
            result = UndispatchedStart.startOrReturn(scopeCoroutine, scopeCoroutine, block);
        } else {
            kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
            if (bg.Intrinsics.a(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                // Same dispatcher: run undispatched with the updated thread context
                UndispatchedCoroutine undispatchedCoroutine = new UndispatchedCoroutine(completion, newContext);
                // The thread context is switched before block starts and restored in finally, so
                // it is put back even when block throws.
                Object updateThreadContext = CoroutineThreadContext.updateThreadContext(newContext, null);
                try {
                    result = UndispatchedStart.startOrReturn(undispatchedCoroutine, undispatchedCoroutine, block);
                } finally {
                    CoroutineThreadContext.restoreThreadContext(newContext, updateThreadContext);
                }
            } else {
                // If creating or resuming the coroutine throws, it is first completed with that
                // failure so it is not left incomplete, and only then does the Throwable
                // propagate.
                DispatchedCoroutine dispatchedCoroutine = new DispatchedCoroutine(completion, newContext);
                try {
                    kotlin.jvm.functions.Function2<Object, Object, Object> body = (receiver, continuation) -> block.invoke(receiver, continuation);
                    IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(body, dispatchedCoroutine, dispatchedCoroutine))
                            .resumeWith(bg.Unit.a);
                } catch (Throwable t) {
                    dispatchedCoroutine.completeWith(toFailure(t));
                    throw t;
                }
                // On the dispatched path, the coroutine's getResult provides the value withContext
                // returns.
                result = dispatchedCoroutine.getResult();
            }
        }
        return result;
	}
    /**
     * When the URI's path names an existing local file, a FileProvider content URI for that file
     * is returned; otherwise the attachment's own URI comes back unchanged.
     */
    public static Uri getShareableUri(Attachment attachment) {
        File file = new File(attachment.getUri().getPath());
        if (file.exists()) {
            return getFileUri(file);
        } else {
            return attachment.getUri();
        }
    }

    /**
     * The authority is the package name plus ".provider" and must match a FileProvider declared
     * for the app. getUriForFile throws IllegalArgumentException for a file outside that
     * provider's configured paths.
     */
    public static Uri getFileUri(File file) {
        return FileProvider.getUriForFile(NoteApplication.appContext, NoteApplication.appContext.getPackageName() + ".provider", file);
    }

}
