/*
 * Static helpers with no state of their own. They translate view visibility and one-based state
 * codes to codes, names or view changes, build log strings, and wrap futures through me1.b. They
 * also throw a NullPointerException naming the calling method for a null parameter, and attach an
 * lm0 tag value to encoder field descriptors. In the name helpers, state codes start at 1, and 0
 * or any code past the last gives "null".
 */
package androidx.activity;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentLogging;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import bg.Intrinsics;

import com.google.android.gms.internal.ads.ax;
import com.google.android.gms.internal.ads.ha0;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.me1;
import com.google.android.gms.internal.ads.re1;
import com.google.android.gms.internal.ads.te1;
import com.google.android.gms.internal.ads.u70;
import com.google.android.gms.internal.ads.v40;
import com.google.android.gms.internal.ads.yf0;
import com.google.android.gms.internal.ads.yq;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.w0_2;

import g3.StringUtil;

import p5.Logger2;

public abstract class d_2 {
    /**
     * Maps View visibility to the codes visibilityName reads: VISIBLE (0) gives 2, INVISIBLE (4)
     * gives 4 and GONE (8) gives 3. Any other value throws IllegalArgumentException.
     */
    public static int mapVisibility(int visibility) {
        if (visibility != 0) {
            if (visibility == 4) {
                return 4;
            }
            if (visibility == 8) {
                return 3;
            }
            throw new IllegalArgumentException(yf0.q("Unknown visibility ", visibility));
        }
        return 2;
    }

    /**
     * Logs the message and cause, then returns a new RemoteException that carries neither; the
     * caller decides whether to throw it.
     */
    public static RemoteException createRemoteException(String str, Throwable th) {
        Logger2.log(str, th);
        return new RemoteException();
    }

    public static ca.c_2 buildRequest(lm0 source, l2.c_2 builder) {
        builder.k(source.m());
        return builder.b();
    }

    /**
     * Each of these wrappers builds one object from its arguments and type and hands it to me1.b.
     * The result comes from that call, and type is passed through unchanged.
     */
    public static te1 wrapFuture(re1 source, int type) {
        return me1.b(new ax(source, type));
    }

    public static te1 transformFuture(te1 future, ha0 transform, int type) {
        return me1.b(new u70(future, transform, type));
    }

    public static te1 combineFutures(te1 first, ha0 transform, te1 second, int type) {
        return me1.b(new iq(first, transform, second, type));
    }

    public static te1 chainFutures(te1 first, te1 second, int type) {
        return me1.b(new yq(first, second, type));
    }

    /**
     * Appends the view, adapter, layout manager and context to sb, then returns all of sb's text,
     * including anything it held before.
     */
    public static String appendRecyclerInfo(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    /**
     * Posts a w0_2 built from sdk, receiver and type to sdk, then returns what receiver.B0 yields
     * within the given timeout.
     */
    public static String queryValueAt(g1_2 sdk, e0_2 receiver, int type, long timeout) {
        sdk.b(new w0_2(sdk, receiver, type));
        return receiver.B0(timeout);
    }

    /**
     * String builders for log and error text. concat3 builds the delegate failure message in b_2's
     * kind 9 task.
     */
    public static String concatIntPair(String str, int first, String str2, int second) {
        return new StringBuilder(str).append(first).append(str2).append(second).toString();
    }

    public static String concatWithFragment(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String concat3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static StringBuilder buildStringBuilder(String str, int value, String str2) {
        return new StringBuilder(str).append(value).append(str2);
    }

    public static StringBuilder buildStringBuilder5(String str, int first, String str2, int second, String str3) {
        return new StringBuilder(str).append(first).append(str2).append(second).append(str3);
    }

    public static StringBuilder buildStringBuilder3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * The builder is applied and b() is called, but the returned value comes only from
     * ca.c_2.a(str).
     */
    public static l2.c_2 buildRequestWithTag(lm0 source, l2.c_2 builder, String str) {
        builder.k(source.m());
        builder.b();
        return ca.c_2.a(str);
    }

    /**
     * A nonNull of 0 means the parameter was null and throws. Any other value returns at once.
     */
    public static void checkNotNull(int nonNull, String str) {
        if (nonNull == 0) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String name = Intrinsics.class.getName();
            // Skip to the first frame after the Intrinsics frames to name the calling method.
            int index;
            for (index = 0; !stackTrace[index].getClassName().equals(name); index++) {}
            for (; stackTrace[index].getClassName().equals(name); index++) {}
            StackTraceElement stackTraceElement = stackTrace[index];
            String message = StringUtil.concatToBuilder("Parameter specified as non-null is null: method ", stackTraceElement.getClassName(), ".",
                    stackTraceElement.getMethodName(), ", parameter ").append(str).toString();
            NullPointerException nullPointerException = new NullPointerException(message);
            Intrinsics.j(Intrinsics.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    public static void applyRequest(lm0 source, l2.c_2 builder) {
        builder.k(source.m());
        builder.b();
    }

    public static te1 wrapFutureAsync(re1 source, int type) {
        return me1.b(new v40(source, type));
    }

    /**
     * Codes 1, 2 and 3 give NONE, ADDING and REMOVING; any other value gives "null".
     */
    public static String operationStateName(int state) {
        return state != 1 ? state != 2 ? state != 3 ? "null" : "REMOVING" : "ADDING" : "NONE";
    }

    /**
     * Codes 1 to 4 give REMOVED, VISIBLE, GONE and INVISIBLE, the same order applyVisibilityChange
     * acts on.
     */
    public static String visibilityName(int state) {
        return state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "INVISIBLE" : "GONE" : "VISIBLE" : "REMOVED";
    }

    /**
     * Codes 1 to 6 run from NOT_REQUIRED to TEMPORARILY_UNMETERED; for example, 4 gives
     * NOT_ROAMING.
     */
    public static String networkTypeName(int type) {
        return type != 1 ? type != 2 ? type != 3 ? type != 4 ? type != 5 ? type != 6 ? "null" : "TEMPORARILY_UNMETERED" : "METERED" : "NOT_ROAMING" : "UNMETERED" : "CONNECTED" : "NOT_REQUIRED";
    }

    public static String mergeOperationName(int op) {
        return op != 1 ? op != 2 ? op != 3 ? op != 4 ? op != 5 ? "null" : "EXCLUDE_INTERSECTIONS" : "INTERSECT" : "SUBTRACT" : "ADD" : "MERGE";
    }

    /**
     * Applies a code from visibilityName to the view. 1 removes it from its parent, 2 sets
     * VISIBLE, 3 sets GONE and 4 sets INVISIBLE. Higher codes do nothing, and 0 throws a
     * NullPointerException through throw null.
     */
    public static final void applyVisibilityChange(int state, View view) {
        if (state == 0) {
            throw null;
        }
        // For example, state 3 gives ordinal 2, which logs and sets visibility 8 (GONE).
        int ordinal = state - 1;
        if (ordinal != 0) {
            int visibility;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        return;
                    }
                    if (FragmentLogging.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                    }
                    visibility = 4;
                } else {
                    if (FragmentLogging.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                    }
                    visibility = 8;
                }
            } else {
                if (FragmentLogging.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                visibility = 0;
            }
            view.setVisibility(visibility);
        } else {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            // A view with no parent is left unchanged, with nothing logged.
            if (viewGroup != null) {
                if (FragmentLogging.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager",
                            "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
                }
                viewGroup.removeView(view);
            }
        }
    }

    /**
     * A VISIBLE view at alpha 0 cannot be seen, so it reports code 4 (INVISIBLE). Otherwise the
     * code comes from mapVisibility.
     */
    public static int getEffectiveVisibility(View view) {
        if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
            return 4;
        }
        return mapVisibility(view.getVisibility());
    }

    /**
     * Codes 1 and 2 pass through unchanged; any other value throws a NullPointerException.
     */
    public static int mapOperationType(int type) {
        if (type == 1) {
            return 1;
        }
        if (type == 2) {
            return 2;
        }
        throw null;
    }

    /**
     * Uses integer division truncated toward zero: (7, 3, 2, 1) gives 21 / 2 = 10, plus 1 is 11.
     * value * multiplier can overflow int, and a divisor of 0 throws ArithmeticException.
     */
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        return ((value * multiplier) / divisor) + offset;
    }

    public static void doNothing() {
    }

    public static void throwClassCast(Object obj) {
        throw new ClassCastException();
    }

    /**
     * Encoder field set-up: gives field the tag (its field number) and starts the field named
     * next, which the caller tags in turn. The tagged fields are not kept.
     */
    public static descriptors.FieldDescriptor u(lm0 tag, descriptors.FieldDescriptor field, String next) {
        g(tag, field);
        return new descriptors.FieldDescriptor(next);
    }

    /** Gives the last field of an encoder its tag. */
    public static descriptors.FieldDescriptor x(lm0 tag, descriptors.FieldDescriptor field) {
        return g(tag, field);
    }

    /** The field with the tag added to its properties. */
    public static encoders.FieldDescriptorFactory g(lm0 tag, descriptors.FieldDescriptor field) {
        // Copying the map leaves the source field unchanged. Keying by lm0.class means a field
        // holds at most one tag, and a second tag replaces the first.
        java.util.Map<Object, Object> properties = new java.util.HashMap<>(field.properties);
        properties.put(lm0.class, tag.m());
        return new encoders.FieldDescriptorFactory(field.name, properties);
    }

    /**
     * The same tagging for this descriptor type. The next field starts with an empty, unmodifiable
     * property map, which x copies before adding a tag.
     */
    public static app.fields.FieldDescriptor u(lm0 tag, app.fields.FieldDescriptor field, String next) {
        x(tag, field);
        return new app.fields.FieldDescriptor(next, java.util.Collections.<Class<?>, Object>emptyMap());
    }

    public static app.fields.FieldDescriptor x(lm0 tag, app.fields.FieldDescriptor field) {
        java.util.Map<Class<?>, Object> properties = new java.util.HashMap<>(field.properties);
        properties.put(lm0.class, tag.m());
        return new app.fields.FieldDescriptor(field.name, properties);
    }

    /**
     * Unlike the copying overloads above, this builder type and the next one are tagged in place,
     * and x returns the same object it was given.
     */
    public static common.FieldBuilder u(lm0 tag, common.FieldBuilder field, String next) {
        x(tag, field);
        return new common.FieldBuilder(next);
    }

    public static common.FieldBuilder x(lm0 tag, common.FieldBuilder field) {
        field.properties.put(lm0.class, tag.m());
        return field;
    }

    public static app.descriptors.FieldDescriptorBuilder u(lm0 tag, app.descriptors.FieldDescriptorBuilder field, String next) {
        x(tag, field);
        return new app.descriptors.FieldDescriptorBuilder(next);
    }

    public static app.descriptors.FieldDescriptorBuilder x(lm0 tag, app.descriptors.FieldDescriptorBuilder field) {
        field.properties.put(lm0.class, tag.m());
        return field;
    }
}
