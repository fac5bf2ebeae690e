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

import tg.b0_2;
import tg.b1_2;
import tg.c1_2;
import tg.d0_2;
import tg.j0_2;
import tg.j1_2;
import tg.m1_2;
import tg.o0_2;
import tg.o1_2;
import tg.s0_2;
import tg.t;
import tg.u_2;
import tg.v_2;
import tg.w_2;

import x0.HasCopyableElementFold;

/**
 * Static helpers for reflective NoteEntity field access, analytics events, HTTP parameter
 * conversion and running coroutines.
 */
public abstract class AppHelpers
{
    /**
     * The generic cast is unchecked at runtime, so any Throwable, checked ones included, leaves
     * undeclared. The return type lets callers write "throw rethrow(t)" to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T
    {
        throw (T) th;
    }

    /**
     * Null always passes. A non-null obj passes only if it is a bg.a_2 whose arity, found below,
     * equals arity; anything else gets a ClassCastException naming kotlin.jvm.functions.FunctionN.
     */
    public static void checkFunctionArity(int arity, Object obj)
    {
        boolean mismatch = obj != null;
        if (obj != null && (obj instanceof bg.a_2)) {
            int actualArity;
            if (obj instanceof lg.e_2) {
                actualArity = ((lg.e_2) obj).c();
            } else if (obj instanceof kg.a_2) {
                actualArity = 0;
            } else if (obj instanceof kg.l_2) {
                actualArity = 1;
            } else if (obj instanceof kg.p_2) {
                actualArity = 2;
            } else if (obj instanceof kg.q_2) {
                actualArity = 3;
            } else if (obj instanceof kotlin.jvm.functions.Function4) {
                actualArity = 4;
            } else {
                // -1 never equals a non-negative arity, so unlisted types always fail.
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

    /**
     * Looks up only fields declared on NoteEntity itself, not inherited ones. Every failure is
     * wrapped in androidx.fragment.app.q_2 with code 20.
     */
    public static void writeDeclaredField(final NoteEntity instance, final String fieldName, final Object value) {
        try {
            final Field field = NoteEntity.class.getDeclaredField(fieldName);
            AccessController.doPrivileged(new vi.d_2(field, instance, value));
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

    /**
     * The field comes from NoteEntity even though instance is typed Object, so instance must be a
     * NoteEntity.
     */
    public static Object readDeclaredField(Object instance, String fieldName) {
        try {
            final Field field = NoteEntity.class.getDeclaredField(fieldName);
            return AccessController.doPrivileged(new vi.c_2(field, instance));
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

    /**
     * Maps legacy HTTP parameter names to a request config. Timeouts default to -1, max redirects
     * to 50, and redirects and authentication default to on.
     */
    public static zh.a_2 toRequestConfig(pi.c_2 params) {
        pi.a_2 abstractParams = (pi.a_2) params;
        int socketTimeout = abstractParams.d(-1, "http.socket.timeout");
        boolean staleConnectionCheck = abstractParams.c("http.connection.stalecheck", false);
        int connectTimeout = abstractParams.d(-1, "http.connection.timeout");
        boolean expectContinue = abstractParams.c("http.protocol.expect-continue", false);
        boolean authenticationEnabled = abstractParams.c("http.protocol.handle-authentication", true);
        boolean circularRedirectsAllowed = abstractParams.c("http.protocol.allow-circular-redirects", false);
        Object connManagerTimeout = abstractParams.b("http.conn-manager.timeout");
        // The conn-manager timeout is stored as a Long and narrowed to int: a value above
        // 2147483647 wraps, and absence gives -1.
        int connectionRequestTimeout = (int) (connManagerTimeout != null ? ((Long) connManagerTimeout).longValue() : -1);
        int maxRedirects = abstractParams.d(50, "http.protocol.max-redirects");
        boolean redirectsEnabled = abstractParams.c("http.protocol.handle-redirects", true);
        // The stored flag rejects relative redirects, so it is negated to mean allowed.
        boolean relativeRedirectsAllowed = !abstractParams.c("http.protocol.reject-relative-redirect", false);
        org.apache.http.HttpHost proxy = (org.apache.http.HttpHost) abstractParams.b("http.route.default-proxy");
        InetAddress localAddress = (InetAddress) abstractParams.b("http.route.local-address");
        Collection targetPreferredAuthSchemes = (Collection) abstractParams.b("http.auth.target-scheme-pref");
        Collection proxyPreferredAuthSchemes = (Collection) abstractParams.b("http.auth.proxy-scheme-pref");
        String cookieSpec = (String) abstractParams.b("http.protocol.cookie-policy");
        return new zh.a_2(expectContinue, proxy, localAddress, staleConnectionCheck, cookieSpec, redirectsEnabled,
                relativeRedirectsAllowed, circularRedirectsAllowed, maxRedirects, authenticationEnabled,
                targetPreferredAuthSchemes, proxyPreferredAuthSchemes, connectionRequestTimeout, connectTimeout,
                socketTimeout, true);
    }

    public static org.apache.http.ProtocolVersion getHttpVersion(final pi.c_2 params) {
        Args.notNull(params, "HTTP parameters");
        final Object param = params.b("http.protocol.version");
        // A missing version parameter falls back to HTTP/1.1.
        return param == null ? org.apache.http.HttpVersion.HTTP_1_1 : (org.apache.http.ProtocolVersion) param;
    }

    /**
     * Bit 1 of flags replaces dispatcher with EmptyCoroutineContext; bit 2 selects start mode 1. Without bit 2
     * start is 0 and the method throws, so callers must set it.
     */
    public static j1_2 launchCoroutine(w_2 scope, t dispatcher, kg.p_2 block, int flags) {
        kotlin.coroutines.CoroutineContext coroutineContext = dispatcher;
        if ((flags & 1) != 0) {
            coroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        int start;
        if ((flags & 2) != 0) {
            start = 1;
        } else {
            start = 0;
        }
        // d0_2.a is added whenever the merged context holds nothing under ContinuationInterceptor.Key.
        kotlin.coroutines.CoroutineContext newContext = bg.c_2.h(scope.e(), coroutineContext, true);
        kotlinx.coroutines.scheduling.d_2 defaultDispatcher = d0_2.a;
        if (newContext != defaultDispatcher && newContext.get(kotlin.coroutines.ContinuationInterceptor.Key) == null) {
            newContext = newContext.plus(defaultDispatcher);
        }
        if (start == 0) {
            throw null;
        }
        j1_2 coroutine;
        if (start == 2) {
            coroutine = new c1_2(newContext, block);
        } else {
            coroutine = new j1_2(newContext, true);
        }
        coroutine.N(start, coroutine, block);
        return coroutine;
    }

    /**
     * A handler found under CoroutineExceptionHandler.Key receives the exception. Otherwise, or if that handler throws,
     * the exception goes to v_2.a.
     */
    public static final void handleCoroutineException(kotlin.coroutines.CoroutineContext context, Throwable exception)
    {
        try {
            u_2 handler = (u_2) context.get(kotlinx.coroutines.CoroutineExceptionHandler.Key);
            if (handler != null) {
                ((ug.b_2) handler).d(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // When the handler throws a different exception, both are kept: the handler's as
            // cause, the original as suppressed. A rethrow of the same object passes through
            // unchanged.
            if (exception != handlerException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                AppUtils2.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
            v_2.a(context, exception);
            return;
        }
        v_2.a(context, exception);
    }

    public static void logSelectWidget(FirebaseAnalytics analytics) {
        analytics.a(yf0.m("item_id", "widget", "item_name", "Widget"), "select_content");
    }

    /**
     * Always throws, e.g. "java.lang.String cannot be cast to kotlin.jvm.functions.Function2", or
     * "null cannot be cast…" for a null obj. The exception goes to bg.c_2.j with this class's name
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
        bg.c_2.j(AppHelpers.class.getName(), exception);
        throw exception;
    }

    /**
     * Runs block on an event loop from m1_2.a() and parks the calling thread until the coroutine's
     * state is no longer an o0_2. It then returns that result or throws the failure's cause.
     */
    public static Object runBlockingCoroutine(kg.p_2 block)
    {
        try {
            kotlin.coroutines.EmptyCoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            Thread currentThread = Thread.currentThread();
            kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
            final j0_2 eventLoop = m1_2.a();
            kotlin.coroutines.CoroutineContext combinedContext = bg.c_2.h(emptyContext, eventLoop, true);
            kotlinx.coroutines.scheduling.d_2 defaultDispatcher = d0_2.a;
            kotlin.coroutines.CoroutineContext newContext = combinedContext != defaultDispatcher && combinedContext.get(interceptorKey) == null
                    ? combinedContext.plus(defaultDispatcher) : combinedContext;
            final tg.d_2 coroutine = new tg.d_2(newContext, currentThread, eventLoop);
            coroutine.N(1, coroutine, block);
            final j0_2 coroutineEventLoop = coroutine.A;
            if (coroutineEventLoop != null)
            {
                // Matched by f(false) in the finally block, so every exit path, interruption
                // included, pairs the two calls.
                coroutineEventLoop.o(false);
            }
            try
            {
                while (true)
                {
                    // Interruption cancels the coroutine through k and rethrows an
                    // InterruptedException, undeclared via rethrow.
                    if (Thread.interrupted())
                    {
                        InterruptedException interruptedException = new InterruptedException();
                        coroutine.k(interruptedException);
                        throw interruptedException;
                    }
                    long parkNanos;
                    if (coroutineEventLoop != null)
                    {
                        parkNanos = coroutineEventLoop.p();
                    }
                    else
                    {
                        // With no event loop the thread parks without a deadline. Waking relies on
                        // unpark or interruption; spurious wake-ups just loop and recheck.
                        parkNanos = Long.MAX_VALUE;
                    }
                    if (!(coroutine.w() instanceof o0_2))
                    {
                        break;
                    }
                    LockSupport.parkNanos(coroutine, parkNanos);
                }
            }
            finally
            {
                if (coroutineEventLoop != null)
                {
                    coroutineEventLoop.f(false);
                }
            }
            Object state = coroutine.w();
            tg.q_2 failure;
            if ((state instanceof tg.q_2)) {
                failure = (tg.q_2) state;
            } else {
                failure = null;
            }
            if (failure == null)
            {
                return state;
            }
            // A failed state tg.q_2 carries its throwable in field a.
            throw failure.a;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }



    /**
     * Wraps an exception so it travels as a result value; throwOnFailure rethrows it.
     */
    public static final bg.e_2 toFailure(Throwable exception) {
        return new bg.e_2(exception);
    }

    /**
     * Any other value, null included, passes without effect.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof bg.e_2) {
                throw ((bg.e_2) result).q;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Merges context into the caller's context. If the job under Job.Key answers false from b(),
     * its r() exception is thrown before block runs. Block then runs in one of three ways: in
     * place for an unchanged context, undispatched for the same dispatcher, or dispatched
     * otherwise.
     */
    public static final Object withContext(kotlin.coroutines.Continuation completion, kotlin.coroutines.CoroutineContext context, kg.p_2 block)  {
        kotlin.coroutines.CoroutineContext oldContext = completion.getContext();
        kotlin.coroutines.CoroutineContext newContext;
        if (!(Boolean) context.fold((Object) Boolean.FALSE, HasCopyableElementFold.INSTANCE::invoke)) {
            newContext = oldContext.plus(context);
        } else {
            newContext = bg.c_2.h(oldContext, context, false);
        }
        s0_2 job = (s0_2) newContext.get(kotlinx.coroutines.Job.Key);
        if (job != null && !job.b()) {
            throw ((b1_2) job).r();
        }
        Object result;
        if (newContext == oldContext) {
            kotlinx.coroutines.internal.r_2 scopeCoroutine = new kotlinx.coroutines.internal.r_2(completion, newContext);
            result = UndispatchedStart.startOrReturn(scopeCoroutine, scopeCoroutine, block);
        } else {
            kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
            if (bg.c_2.a(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                // Same dispatcher: run undispatched with the updated thread context
                o1_2 undispatchedCoroutine = new o1_2(completion, newContext);
                Object updateThreadContext = CoroutineThreadContext.updateThreadContext(newContext, null);
                try {
                    result = UndispatchedStart.startOrReturn(undispatchedCoroutine, undispatchedCoroutine, block);
                } finally {
                    // Restored in finally so the thread context is reset even when block throws.
                    CoroutineThreadContext.restoreThreadContext(newContext, updateThreadContext);
                }
            } else {
                b0_2 dispatchedCoroutine = new b0_2(completion, newContext);
                try {
                    kotlin.jvm.functions.Function2<Object, Object, Object> body = (receiver, continuation) -> block.invoke(receiver, continuation);
                    IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(body, dispatchedCoroutine, dispatchedCoroutine))
                            .resumeWith(bg.i_2.a);
                } catch (Throwable t) {
                    // A failure while starting completes the coroutine with that failure before it
                    // is rethrown.
                    dispatchedCoroutine.f(toFailure(t));
                    throw t;
                }
                result = dispatchedCoroutine.O();
            }
        }
        return result;
	}
    /**
     * A path that exists on disk is shared through the FileProvider URI; otherwise the
     * attachment's own URI is returned unchanged.
     */
    public static Uri getShareableUri(Attachment attachment) {
        File file = new File(attachment.getUri().getPath());
        if (file.exists()) {
            return getFileUri(file);
        } else {
            return attachment.getUri();
        }
    }

    public static Uri getFileUri(File file) {
        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared for the app, and the file must lie under one of its configured paths, or
        // getUriForFile throws.
        return FileProvider.getUriForFile(NoteApplication.appContext, NoteApplication.appContext.getPackageName() + ".provider", file);
    }

}
