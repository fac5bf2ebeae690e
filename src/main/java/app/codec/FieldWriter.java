/*
 * Bundles many unrelated roles into one class: the int kind set by the constructor decides what
 * target holds and which of the implemented interfaces is meaningful. Many methods cast target
 * without consulting kind, so calling a role the instance was not built for fails with
 * ClassCastException. The largest group is the field writers. Each takes a field number and a
 * value or a list and forwards them to one of two output types: the kind 18 branch drives a u_2,
 * and every other branch drives an m1_2. The u_2 and m1_2 constructors store this writer back on
 * the output, and the group writers hand that stored reference to a schema, so nested messages are
 * written through the same instance. The remaining methods build loaders and fetchers, name and
 * fill cache files, read a big-endian ByteBuffer, assemble a scheduler configuration, make one
 * binder call, and relay view, menu, font, notice and network callbacks to the wrapped target.
 */
package app.codec;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.d_2;
import androidx.appcompat.widget.ActionMenuView;
import androidx.work.multiprocess.RemoteListenableWorker;

import app.api.RemoteInvocation;
import app.appset.AppSetCallback;
import app.appset.AppSetClient;
import app.appset.AppSetCodec;
import app.appset.AppSetServiceProxy;
import app.arch.Mapper;
import app.async.SettableTask;
import app.client.ApiClient;
import app.client.BaseClient;
import app.common.AppExecutors;
import app.concurrent.BaseFuture;
import app.concurrent.Failure;
import app.config.LoaderConfig;
import app.context.ContextHolder;
import app.data.DataSource;
import app.factory.Creator;
import app.fetch.AssetFetcher;
import app.fetch.ContentFetcher;
import app.fetch.Fetcher;
import app.fonts.FontCallback;
import app.graphics.StyleReader;
import app.header.AbstractImmutableMap;
import app.helpers.ParcelHeaders;
import app.holder.ArgsHolder;
import app.inject.InstanceProvider;
import app.input.ContentInfoImpl;
import app.loader.AssetFetcherFactory;
import app.loader.AssetLoader;
import app.loader.DefaultLoader;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.LoaderRegistry;
import app.loader.ResourceLoader;
import app.loader.UriFetcherFactory;
import app.logging.WorkLogger;
import app.measure.MeasurementHost;
import app.measure.NetworkCallback;
import app.menu.EntrySetView;
import app.menu.MenuModel;
import app.notice.BaseNotice;
import app.notice.NoticeCallback;
import app.notice.NoticeManager;
import app.notice.NoticeRecord;
import app.objects.ObjectPool;
import app.objects.ObjectUtil;
import app.parcel.ParcelUtil;
import app.presenter.CalendarPresenter;
import app.provide.ValueFactory;
import app.supply.Source;
import app.swipe.DismissListener;
import app.tasks.PendingResult;
import app.tasks.ResultSource;
import app.tasks.SuccessStep;
import app.text.StringUtil;
import app.textlayout.TextHelper;
import app.time.Clock;
import app.transport.Priority;
import app.transport.runtime.SchedulerConfig;
import app.transport.runtime.SchedulerFlag;
import app.typeface.FontInfo;
import app.util.TaskHelper;
import app.view.InsetsListener;
import app.view.ViewState;
import app.view.ViewTagStore;
import app.view.WindowInsetsData;
import app.widget.Component;
import app.widget.ComponentWrapper;
import app.widget.IntBox;
import app.work.BindingConnection;
import app.work.DateSelectHandler;
import app.work.ServiceBinding;

import com.google.android.gms.internal.ads.hs;
import com.google.android.gms.internal.ads.u5_2;
import com.google.android.gms.internal.ads.w5_2;
import com.google.android.gms.internal.ads.yf0;
import com.google.android.gms.internal.clearcut.c1_2;
import com.google.android.gms.internal.clearcut.h0_2;
import com.google.android.gms.internal.clearcut.n_2;
import com.google.android.gms.internal.clearcut.o1_2;
import com.google.android.gms.internal.clearcut.p0_2;
import com.google.android.gms.internal.vision.c2_2;
import com.google.android.gms.internal.vision.j3_2;
import com.google.android.gms.internal.vision.m1_2;
import com.google.android.gms.internal.vision.m2_2;
import com.google.android.gms.internal.vision.x2_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The dedicated constructors fix the kind: 3 for a Context, 6 for content info, 12 for the
 * no-argument form, 14 for a ByteBuffer, 18 for a u_2 output, 19 for a yf0 and 20 for an m1_2
 * output. Any other kind comes from the two-argument constructor, with whatever object the caller
 * supplies.
 */
public class FieldWriter implements EntrySetView, StyleReader, Mapper, Creator, LoaderFactory,
        AssetFetcherFactory, UriFetcherFactory, AbstractImmutableMap, ValueFactory, u5_2, RemoteInvocation,
        NetworkCallback, InsetsListener, FontCallback, DismissListener,
        Source, SuccessStep
{

    // Selects which wrapped object and which of the implemented roles this instance serves.
    public final int kind;

    /**
     * Object the active role delegates to. Its runtime type must match what the methods for this
     * kind cast it to, because those casts are unchecked until the call runs.
     */
    public Object target;

    /**
     * Pairs kind 12 with a new LoaderConfig that receives this instance, so build() later takes
     * its case 12 branch and wraps that config in a ResourceLoader.
     */
    public FieldWriter() {
        this.kind = 12;
        this.target = new LoaderConfig(13, this);
    }

    /**
     * General form for kinds without a dedicated constructor. Nothing is validated here, so obj
     * must already have the type that the methods for that kind cast target to.
     */
    public FieldWriter(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Chooses the loader from kind alone and ignores the registry argument. Kind 11 expects target
     * to be an AssetManager and kind 12 a LoaderConfig; every other kind falls through to a
     * DefaultLoader that receives this instance itself.
     */
    @Override
    public final Loader build(LoaderRegistry registry) {
        switch (this.kind) {
            case 11:
                return new AssetLoader((AssetManager) target, this);
            case 12:
                return new ResourceLoader(1, (LoaderConfig) this.target);
            default:
                return new DefaultLoader(this);
        }
    }

    /**
     * Builds a cache file name from any string plus the listener's extension. When temporary is
     * true, the extension is first combined with the temp marker through StringUtil.append, so
     * temporary and final names differ for the same input.
     */
    public static String cacheKey(String str, DateSelectListener dateSelectListener, boolean temporary) {
        String str2;
        String str3 = dateSelectListener.extension;
        if (temporary) {
            str2 = StringUtil.append(".temp", str3);
        } else {
            str2 = str3;
        }
        // Removes every run of characters outside letters, digits and underscore, so only those
        // remain in the key. An input made only of punctuation leaves an empty key.
        String replaceAll = str.replaceAll("\\W+", "");
        // The key may use 242 characters minus the suffix length. With a 5-character suffix the
        // limit is 237, so a 300-character key would be replaced below while a 200-character key
        // is kept as is.
        int length = 242 - str2.length();
        if (replaceAll.length() > length) {
            try {
                // An over-long key becomes the MD5 digest of the cleaned key, always 16 bytes, so
                // the name length no longer depends on the input. getBytes here uses the platform
                // default charset.
                byte[] digest = MessageDigest.getInstance("MD5").digest(replaceAll.getBytes());
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    // %02x on a Byte prints exactly two lowercase hex digits even for negative
                    // bytes, so 16 digest bytes give a 32-character key. For example, byte -1
                    // prints ff and byte 10 prints 0a.
                    stringBuilder.append(String.format("%02x", new Object[]{Byte.valueOf(digest[i])}));
                }
                replaceAll = stringBuilder.toString();
            } catch (NoSuchAlgorithmException unused) {
                // Fallback when MD5 is unavailable: the key is cut to exactly the limit so the
                // name still fits.
                replaceAll = replaceAll.substring(0, length);
            }
        }
        // Passes the fixed prefix, the key and the suffix to concat3 in that order.
        return d_2.concat3("lottie_cache_", replaceAll, str2);
    }

    /**
     * Casts target to u_2 whatever the kind, so only a kind 18 writer can run this.
     */
    public final void writeBoolField(int fieldNumber, boolean value) {
        ((com.google.android.gms.internal.clearcut.u_2) this.target).P(fieldNumber, value);
    }

    /**
     * Sends 2 with the field number to C, then hands the bytes to F. Only an m1_2-backed writer
     * can run this.
     */
    public final void writeBytes(int fieldNumber, com.google.android.gms.internal.vision.k1_2 bytes) {
        ((m1_2) this.target).C(fieldNumber, 2);
        ((m1_2) this.target).F(bytes);
    }

    /**
     * Writes each list element as its own field under the same number. Kind 18 hands each n_2 to
     * G; other kinds send 2 with the field number and then pass each k1_2 to F. An empty list
     * writes nothing.
     */
    public final void writeMessages(int fieldNumber, List list) {
        switch (this.kind) {
            case 18:
                for (int i = 0; i < list.size(); i++) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).G(fieldNumber, (n_2) list.get(i));
                }
                return;
            default:
                for (int i = 0; i < list.size(); i++) {
                    ((m1_2) this.target).C(fieldNumber, 2);
                    ((m1_2) this.target).F((com.google.android.gms.internal.vision.k1_2) list.get(i));
                }
                return;
        }
    }

    /**
     * Delegates the message, the field number and the schema to D of an m1_2 target. obj must be
     * an x2_2, or the cast fails before anything is written.
     */
    public final void writeMessageField(int fieldNumber, j3_2 schema, Object obj) {
        ((m1_2) this.target).D(fieldNumber, (x2_2) obj, schema);
    }

    /**
     * Brackets the message between O(fieldNumber, 3) and O(fieldNumber, 4) on a u_2 target.
     * Between them the schema writes the fields through output.d, which the kind 18 constructor
     * set to this wrapping writer, so nested fields pass through the same class. The closing call
     * must repeat the opening field number.
     */
    public final void writeGroupField(int fieldNumber, o1_2 schema, Object obj) {
        com.google.android.gms.internal.clearcut.u_2 output = (com.google.android.gms.internal.clearcut.u_2) this.target;
        c1_2 message = (c1_2) obj;
        output.O(fieldNumber, 3);
        schema.d(message, output.d);
        output.O(fieldNumber, 4);
    }

    public final void writeGroup(int fieldNumber, o1_2 schema, Object obj) {
        ((com.google.android.gms.internal.clearcut.u_2) this.target).I(fieldNumber, (c1_2) obj, schema);
    }

    /**
     * Pairs 1 with the field number and passes the long to Q. The parameter order is value first,
     * field number second, the reverse of writeFixed32.
     */
    public final void writeFixed64(long value, int fieldNumber) {
        ((m1_2) this.target).C(fieldNumber, 1);
        ((m1_2) this.target).Q(value);
    }

    /**
     * Pairs 5 with the field number and passes the raw int to T.
     */
    public final void writeFixed32(int fieldNumber, int value) {
        ((m1_2) this.target).C(fieldNumber, 5);
        ((m1_2) this.target).T(value);
    }

    /**
     * Kind 18 passes value and field number together to X; other kinds send 0 with the field
     * number and then the value to E.
     */
    public final void writeUInt64(long value, int fieldNumber) {
        switch (this.kind) {
            case 18:
                ((com.google.android.gms.internal.clearcut.u_2) this.target).X(value, fieldNumber);
                return;
            default:
                ((m1_2) this.target).C(fieldNumber, 0);
                ((m1_2) this.target).E(value);
                return;
        }
    }

    /**
     * Same default path as writeUInt64 (0, then E), while kind 18 uses K instead of X.
     */
    public final void writeInt64Field(long value, int fieldNumber) {
        switch (this.kind) {
            case 18:
                ((com.google.android.gms.internal.clearcut.u_2) this.target).K(value, fieldNumber);
                return;
            default:
                ((m1_2) this.target).C(fieldNumber, 0);
                ((m1_2) this.target).E(value);
                return;
        }
    }

    /**
     * Only for a kind 18 writer; the value reaches X with no conversion.
     */
    public final void writeFixed64Field(long value, int fieldNumber) {
        ((com.google.android.gms.internal.clearcut.u_2) this.target).X(value, fieldNumber);
    }

    /**
     * Only for a kind 18 writer; the int goes to e0 unchanged.
     */
    public final void writeFixed32Field(int fieldNumber, int value) {
        ((com.google.android.gms.internal.clearcut.u_2) this.target).e0(fieldNumber, value);
    }

    public final void writeMessageBytes(int fieldNumber, n_2 bytes) {
        ((com.google.android.gms.internal.clearcut.u_2) this.target).G(fieldNumber, bytes);
    }

    /**
     * Same call as the kind 18 branch of writeInt64Field, but without the switch, so an
     * m1_2-backed writer fails here.
     */
    public final void writeInt64Value(long value, int fieldNumber) {
        ((com.google.android.gms.internal.clearcut.u_2) target).K(value, fieldNumber);
    }

    /**
     * Open marker for a group written field by field. Callers must call writeStartGroup, write the
     * group's fields, then call writeEndGroup with the same field number.
     */
    public final void writeStartGroup(int fieldNumber) {
        ((m1_2) this.target).C(fieldNumber, 3);
    }

    public final void writeEndGroup(int fieldNumber) {
        ((m1_2) this.target).C(fieldNumber, 4);
    }

    /**
     * m1_2 counterpart of writeGroupField: it brackets the message with 3 and 4, and the schema
     * writes through output.b, which the kind 20 constructor set to this writer.
     */
    public final void writeGroupWithSchema(int fieldNumber, j3_2 schema, Object obj) {
        m1_2 output = (m1_2) this.target;
        x2_2 message = (x2_2) obj;
        output.C(fieldNumber, 3);
        schema.b(message, output.b);
        output.C(fieldNumber, 4);
    }

    /**
     * u_2 counterparts of writeStartGroup and writeEndGroup, passing 3 and 4 to O. They must be
     * paired with the same field number.
     */
    public final void writeStartGroupField(int fieldNumber) {
        ((com.google.android.gms.internal.clearcut.u_2) this.target).O(fieldNumber, 3);
    }

    public final void writeEndGroupField(int fieldNumber) {
        ((com.google.android.gms.internal.clearcut.u_2) this.target).O(fieldNumber, 4);
    }

    /**
     * Kind 18 passes both values to W; other kinds send 0 with the field number and then the value
     * to B.
     */
    public final void writeInt32(int fieldNumber, int value) {
        switch (this.kind) {
            case 18:
                ((com.google.android.gms.internal.clearcut.u_2) this.target).W(fieldNumber, value);
                return;
            default:
                ((m1_2) this.target).C(fieldNumber, 0);
                ((m1_2) this.target).B(value);
                return;
        }
    }

    /**
     * When packed, the field number goes out once with 2, then one total byte count, then every
     * element. Otherwise each element is its own field with 5. The total is 4 per element, so 3
     * ints give 12. An empty packed list still emits the header with a count of 0, while an empty
     * unpacked list writes nothing.
     */
    public final void writeFixed32List(int fieldNumber, List list, boolean packed) {
        int index = 0;
        switch (this.kind) {
            case 18:
                if (packed) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).O(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Integer) list.get(i)).intValue();
                        size += 4;
                    }
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).p0(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((com.google.android.gms.internal.clearcut.u_2) this.target).q0(((Integer) list.get(i)).intValue());
                    }
                    return;
                }
                while (index < list.size()) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).e0(fieldNumber, ((Integer) list.get(index)).intValue());
                    index++;
                }
                return;
            default:
                if (packed) {
                    ((m1_2) this.target).C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Integer) list.get(i)).intValue();
                        size += 4;
                    }
                    ((m1_2) this.target).K(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((m1_2) this.target).T(((Integer) list.get(i)).intValue());
                    }
                    return;
                }
                while (index < list.size()) {
                    ((m1_2) this.target).C(fieldNumber, 5);
                    ((m1_2) this.target).T(((Integer) list.get(index)).intValue());
                    index++;
                }
                return;
        }
    }

    /**
     * Mirrors writeFixed32List at 8 bytes per element, so 4 longs give a count of 32. The unpacked
     * form pairs 1 with each element's field number.
     */
    public final void writeFixed64List(int fieldNumber, List list, boolean packed) {
        switch (this.kind) {
            case 18:
                if (packed) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).O(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Long) list.get(i)).longValue();
                        size += 8;
                    }
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).p0(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((com.google.android.gms.internal.clearcut.u_2) this.target).a0(((Long) list.get(i)).longValue());
                    }
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).X(((Long) list.get(i)).longValue(), fieldNumber);
                }
                return;
            default:
                if (packed) {
                    ((m1_2) this.target).C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Long) list.get(i)).longValue();
                        size += 8;
                    }
                    ((m1_2) this.target).K(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((m1_2) this.target).Q(((Long) list.get(i)).longValue());
                    }
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    ((m1_2) this.target).C(fieldNumber, 1);
                    ((m1_2) this.target).Q(((Long) list.get(i)).longValue());
                }
                return;
        }
    }

    /**
     * Element sizes vary here, so the packed count is the sum of s0 over the elements on the kind
     * 18 path and of W on the other path. The list is walked once to size and once to write, and
     * both passes must see the same contents.
     */
    public final void writeInt32List(int fieldNumber, List list, boolean packed) {
        int index = 0;
        switch (this.kind) {
            case 18:
                if (packed) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).O(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += com.google.android.gms.internal.clearcut.u_2.s0(((Integer) list.get(i)).intValue());
                    }
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).p0(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((com.google.android.gms.internal.clearcut.u_2) this.target).o0(((Integer) list.get(i)).intValue());
                    }
                    return;
                }
                while (index < list.size()) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).W(fieldNumber, ((Integer) list.get(index)).intValue());
                    index++;
                }
                return;
            default:
                if (packed) {
                    ((m1_2) this.target).C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += m1_2.W(((Integer) list.get(i)).intValue());
                    }
                    ((m1_2) this.target).K(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((m1_2) this.target).B(((Integer) list.get(i)).intValue());
                    }
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    ((m1_2) this.target).C(fieldNumber, 0);
                    ((m1_2) this.target).B(((Integer) list.get(i)).intValue());
                }
                return;
        }
    }

    /**
     * Same two-pass shape as writeInt32List for longs, with c0 or U supplying the per-element
     * sizes and Q or E writing each value.
     */
    public final void writeInt64List(int fieldNumber, List list, boolean packed) {
        int index = 0;
        switch (this.kind) {
            case 18:
                if (packed) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).O(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += com.google.android.gms.internal.clearcut.u_2.c0(((Long) list.get(i)).longValue());
                    }
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).p0(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((com.google.android.gms.internal.clearcut.u_2) this.target).Q(((Long) list.get(i)).longValue());
                    }
                    return;
                }
                while (index < list.size()) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).K(((Long) list.get(index)).longValue(), fieldNumber);
                    index++;
                }
                return;
            default:
                if (packed) {
                    ((m1_2) this.target).C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += m1_2.U(((Long) list.get(i)).longValue());
                    }
                    ((m1_2) this.target).K(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((m1_2) this.target).E(((Long) list.get(i)).longValue());
                    }
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    ((m1_2) this.target).C(fieldNumber, 0);
                    ((m1_2) this.target).E(((Long) list.get(i)).longValue());
                }
                return;
        }
    }

    /**
     * Same calls as the default branch of writeInt32, but with no kind 18 branch, so it needs an
     * m1_2 target.
     */
    public final void writeUInt32(int fieldNumber, int value) {
        ((m1_2) this.target).C(fieldNumber, 0);
        ((m1_2) this.target).B(value);
    }

    /**
     * Relies on erasure: the cast to T is unchecked and vanishes at runtime, so any Throwable,
     * checked ones included, leaves through a method that declares none. It never returns. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(t), so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Builds the scheduler configuration from a Clock taken from the InstanceProvider target.
     * Three priorities each get an AppExecutors builder set with flags, delay and maxDelay; the
     * built values go into a map keyed by priority, and SchedulerConfig pairs that map with the
     * clock.
     */
    @Override
    public final Object get() {
        Clock clock = (Clock) ((InstanceProvider) this.target).get();
        HashMap hashMap = new HashMap();
        Priority priority = Priority.DEFAULT;
        AppExecutors appExecutors = new AppExecutors(9);
        Set emptySet = Collections.emptySet();
        if (emptySet != null) {
            appExecutors.flags = emptySet;
            // DEFAULT uses delay 30000 and maxDelay 86400000, with no flags.
            appExecutors.delay = 30000L;
            appExecutors.maxDelay = 86400000L;
            hashMap.put(priority, appExecutors.build());
            priority = Priority.HIGHEST;
            AppExecutors appExecutors2 = new AppExecutors(9);
            emptySet = Collections.emptySet();
            if (emptySet != null) {
                appExecutors2.flags = emptySet;
                // HIGHEST differs from DEFAULT only by its much shorter delay of 1000.
                appExecutors2.delay = 1000L;
                appExecutors2.maxDelay = 86400000L;
                hashMap.put(priority, appExecutors2.build());
                priority = Priority.VERY_LOW;
                appExecutors2 = new AppExecutors(9);
                emptySet = Collections.emptySet();
                if (emptySet != null) {
                    appExecutors2.flags = emptySet;
                    // VERY_LOW uses 86400000 for both delay and maxDelay. Unlike the other two, it
                    // replaces the empty flags with an unmodifiable set holding only DEVICE_IDLE.
                    appExecutors2.delay = 86400000L;
                    appExecutors2.maxDelay = 86400000L;
                    SchedulerFlag[] idleFlags = {SchedulerFlag.DEVICE_IDLE};
                    Set flagSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
                    if (flagSet == null) {
                        throw new NullPointerException("Null flags");
                    }
                    appExecutors2.flags = flagSet;
                    hashMap.put(priority, appExecutors2.build());
                    // A null clock skips the return and falls through to the final throw, after
                    // all three entries have been built.
                    if (clock != null) {
                        // Every Priority constant needs an entry, but only DEFAULT, HIGHEST and
                        // VERY_LOW are added. This check therefore passes only while Priority has
                        // at most three values; a fourth constant makes it throw
                        // IllegalStateException.
                        if (hashMap.keySet().size() < Priority.values().length) {
                            throw new IllegalStateException("Not all priorities have been configured");
                        }
                        new HashMap();
                        return new SchedulerConfig(clock, hashMap);
                    }
                } else {
                    throw new NullPointerException("Null flags");
                }
            } else {
                throw new NullPointerException("Null flags");
            }
        } else {
            throw new NullPointerException("Null flags");
        }
        throw new NullPointerException("missing required property: clock");
    }

    /**
     * Decodes the byte array into a DateSelectHandler through its CREATOR, tears down the service
     * binding held by the RemoteListenableWorker target, and returns the handler's value.
     */
    @Override
    public final Object apply(Object data) {
        // Unmarshalling runs before the cleanup, so if it throws, the binding is left in place.
        DateSelectHandler handler = (DateSelectHandler) ParcelUtil.unmarshall((byte[]) data, DateSelectHandler.CREATOR);
        WorkLogger.get().debug(RemoteListenableWorker.E, "Cleaning up");
        ServiceBinding binding = ((RemoteListenableWorker) this.target).C;
        // Holding binding.lock makes the null check and the reset one step, so two concurrent
        // cleanups cannot both unbind the same connection. Clearing connection turns any later
        // call into a no-op.
        synchronized (binding.lock) {
            BindingConnection connection = binding.connection;
            if (connection != null) {
                binding.context.unbindService(connection);
                binding.connection = null;
            }
        }
        return handler.value;
    }

    /**
     * Makes one binder transaction to the IAppSetService interface named in the token. It writes
     * the token, a request block and the callback binder into a fresh Parcel and sends it with
     * code 1. The result arrives later through AppSetCallback, which wraps the ResultSource.
     */
    @Override
    public final void accept(ApiClient apiClient, Object result) {
        try {
            BaseClient client = (AppSetClient) apiClient;
            ResultSource source = (ResultSource) result;
            AppSetServiceProxy proxy = (AppSetServiceProxy) client.getService();
            AppSetCallback callback = new AppSetCallback(source);
            Parcel parcel = Parcel.obtain();
            // The token must match the descriptor the remote side checks; otherwise that side
            // refuses the call.
            parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int marker = AppSetCodec.marker;
            // an empty request object, followed by the callback binder
            parcel.writeInt(1);
            ParcelHeaders.finish(parcel, ParcelHeaders.begin(parcel, 20293));
            parcel.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 make this a two-way call, so reply is filled before transact returns.
                // readException then rethrows any exception the remote side recorded.
                proxy.remote.transact(1, parcel, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled on every path, including when transact or
                // readException throws, so each goes back to the pool exactly once.
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable throwable) {
            // Any failure, a checked RemoteException included, is rethrown as is through
            // rethrowUnchecked, without wrapping.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Matches writeInt32List branch for branch, using s0 or W for the packed sizes and o0 or B for
     * the values.
     */
    public final void writeEnumList(int fieldNumber, List list, boolean packed) {
        int index = 0;
        switch (this.kind) {
            case 18:
                if (packed) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).O(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += com.google.android.gms.internal.clearcut.u_2.s0(((Integer) list.get(i)).intValue());
                    }
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).p0(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((com.google.android.gms.internal.clearcut.u_2) this.target).o0(((Integer) list.get(i)).intValue());
                    }
                    return;
                }
                while (index < list.size()) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).W(fieldNumber, ((Integer) list.get(index)).intValue());
                    index++;
                }
                return;
            default:
                if (packed) {
                    ((m1_2) this.target).C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += m1_2.W(((Integer) list.get(i)).intValue());
                    }
                    ((m1_2) this.target).K(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((m1_2) this.target).B(((Integer) list.get(i)).intValue());
                    }
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    ((m1_2) this.target).C(fieldNumber, 0);
                    ((m1_2) this.target).B(((Integer) list.get(i)).intValue());
                }
                return;
        }
    }

    /**
     * Makes the same calls as writeInt64List on every path, with c0 or U for the packed sizes.
     */
    public final void writeUInt64List(int fieldNumber, List list, boolean packed) {
        int index = 0;
        switch (this.kind) {
            case 18:
                if (packed) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).O(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += com.google.android.gms.internal.clearcut.u_2.c0(((Long) list.get(i)).longValue());
                    }
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).p0(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((com.google.android.gms.internal.clearcut.u_2) this.target).Q(((Long) list.get(i)).longValue());
                    }
                    return;
                }
                while (index < list.size()) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).K(((Long) list.get(index)).longValue(), fieldNumber);
                    index++;
                }
                return;
            default:
                if (packed) {
                    ((m1_2) this.target).C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += m1_2.U(((Long) list.get(i)).longValue());
                    }
                    ((m1_2) this.target).K(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((m1_2) this.target).E(((Long) list.get(i)).longValue());
                    }
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    ((m1_2) this.target).C(fieldNumber, 0);
                    ((m1_2) this.target).E(((Long) list.get(i)).longValue());
                }
                return;
        }
    }

    public final void writeEnum(int fieldNumber, int value) {
        switch (this.kind) {
            case 18:
                ((com.google.android.gms.internal.clearcut.u_2) this.target).Z(fieldNumber, (value >> 31) ^ (value << 1));
                return;
            // Other kinds send 0 with the field number and then the value to K unchanged.
            default:
                ((m1_2) this.target).C(fieldNumber, 0);
                ((m1_2) this.target).K(value);
                return;
        }
    }

    public final void writeSInt32(int fieldNumber, int value) {
        switch (this.kind) {
            case 18:
                ((com.google.android.gms.internal.clearcut.u_2) this.target).e0(fieldNumber, value);
                return;
            // The default branch maps the value with (v >> 31) ^ (v << 1) before K. -1 becomes 1,
            // 1 becomes 2 and -2 becomes 3, so small magnitudes of either sign stay small
            // non-negative numbers.
            default:
                ((m1_2) this.target).C(fieldNumber, 0);
                ((m1_2) this.target).K((value >> 31) ^ (value << 1));
                return;
        }
    }

    /**
     * Every path applies the same mapping as the default branch of writeSInt32 to each element. In
     * packed form the count is the sum of t0 or b0 over the mapped values, so sizing must map
     * values exactly as the writing loop does.
     */
    public final void writeSInt32List(int fieldNumber, List list, boolean packed) {
        int index = 0;
        switch (this.kind) {
            case 18:
                if (packed) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).O(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        int value = ((Integer) list.get(i)).intValue();
                        // Trace for -2: -2 >> 31 is -1 (all ones), -2 << 1 is -4, and -1 ^ -4 is
                        // 3. For a non-negative v, v >> 31 is 0, so 5 becomes 10.
                        size += com.google.android.gms.internal.clearcut.u_2.t0((value >> 31) ^ (value << 1));
                    }
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).p0(size);
                    for (int i = 0; i < list.size(); i++) {
                        int value = ((Integer) list.get(i)).intValue();
                        ((com.google.android.gms.internal.clearcut.u_2) this.target).p0((value >> 31) ^ (value << 1));
                    }
                    return;
                }
                while (index < list.size()) {
                    int value = ((Integer) list.get(index)).intValue();
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).Z(fieldNumber, (value >> 31) ^ (value << 1));
                    index++;
                }
                return;
            default:
                if (packed) {
                    ((m1_2) this.target).C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        int value = ((Integer) list.get(i)).intValue();
                        size += m1_2.b0((value >> 31) ^ (value << 1));
                    }
                    ((m1_2) this.target).K(size);
                    for (int i = 0; i < list.size(); i++) {
                        int value = ((Integer) list.get(i)).intValue();
                        ((m1_2) this.target).K((value >> 31) ^ (value << 1));
                    }
                    return;
                }
                while (index < list.size()) {
                    int value = ((Integer) list.get(index)).intValue();
                    ((m1_2) this.target).C(fieldNumber, 0);
                    ((m1_2) this.target).K((value >> 31) ^ (value << 1));
                    index++;
                }
                return;
        }
    }

    /**
     * The 64-bit form of the mapping uses >> 63: -1 becomes 1, 3 becomes 6, and Long.MIN_VALUE
     * becomes -1 with all bits set. The packed count sums c0 or U over the mapped values.
     */
    public final void writeSInt64List(int fieldNumber, List list, boolean packed) {
        int index = 0;
        switch (this.kind) {
            case 18:
                if (packed) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).O(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        long value = ((Long) list.get(i)).longValue();
                        size += com.google.android.gms.internal.clearcut.u_2.c0((value >> 63) ^ (value << 1));
                    }
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).p0(size);
                    for (int i = 0; i < list.size(); i++) {
                        long value = ((Long) list.get(i)).longValue();
                        ((com.google.android.gms.internal.clearcut.u_2) this.target).Q((value >> 63) ^ (value << 1));
                    }
                    return;
                }
                while (index < list.size()) {
                    long value = ((Long) list.get(index)).longValue();
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).K((value >> 63) ^ (value << 1), fieldNumber);
                    index++;
                }
                return;
            default:
                if (packed) {
                    ((m1_2) this.target).C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        long value = ((Long) list.get(i)).longValue();
                        size += m1_2.U((value >> 63) ^ (value << 1));
                    }
                    ((m1_2) this.target).K(size);
                    for (int i = 0; i < list.size(); i++) {
                        long value = ((Long) list.get(i)).longValue();
                        ((m1_2) this.target).E((value >> 63) ^ (value << 1));
                    }
                    return;
                }
                while (index < list.size()) {
                    long value = ((Long) list.get(index)).longValue();
                    ((m1_2) this.target).C(fieldNumber, 0);
                    ((m1_2) this.target).E((value >> 63) ^ (value << 1));
                    index++;
                }
                return;
        }
    }

    /**
     * Direct m1_2 call applying the 64-bit mapping; for example, 2 becomes 4 and -3 becomes 5.
     */
    public final void writeSInt64(long value, int fieldNumber) {
        ((m1_2) this.target).C(fieldNumber, 0);
        ((m1_2) this.target).E((value >> 63) ^ (value << 1));
    }

    public final void writeSFixed32(int fieldNumber, int value) {
        switch (this.kind) {
            case 18:
                ((com.google.android.gms.internal.clearcut.u_2) this.target).Z(fieldNumber, value);
                return;
            // Other kinds send 5 with the field number and pass the raw bits to T unchanged.
            default:
                ((m1_2) this.target).C(fieldNumber, 5);
                ((m1_2) this.target).T(value);
                return;
        }
    }

    /**
     * Same shape as writeFixed32List, with no value mapping: 4 bytes per element in the packed
     * count, and 5 per element when unpacked.
     */
    public final void writeSFixed32List(int fieldNumber, List list, boolean packed) {
        int index = 0;
        switch (this.kind) {
            case 18:
                if (packed) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).O(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Integer) list.get(i)).intValue();
                        size += 4;
                    }
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).p0(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((com.google.android.gms.internal.clearcut.u_2) this.target).q0(((Integer) list.get(i)).intValue());
                    }
                    return;
                }
                while (index < list.size()) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).e0(fieldNumber, ((Integer) list.get(index)).intValue());
                    index++;
                }
                return;
            default:
                if (packed) {
                    ((m1_2) this.target).C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Integer) list.get(i)).intValue();
                        size += 4;
                    }
                    ((m1_2) this.target).K(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((m1_2) this.target).T(((Integer) list.get(i)).intValue());
                    }
                    return;
                }
                while (index < list.size()) {
                    ((m1_2) this.target).C(fieldNumber, 5);
                    ((m1_2) this.target).T(((Integer) list.get(index)).intValue());
                    index++;
                }
                return;
        }
    }

    public final void writeSFixed64(long value, int fieldNumber) {
        switch (this.kind) {
            case 18:
                ((com.google.android.gms.internal.clearcut.u_2) this.target).K((value >> 63) ^ (value << 1), fieldNumber);
                return;
            // Other kinds send 1 with the field number and the value unchanged to Q.
            default:
                ((m1_2) this.target).C(fieldNumber, 1);
                ((m1_2) this.target).Q(value);
                return;
        }
    }

    /**
     * Matches writeFixed64List call for call, with 8 bytes per packed element.
     */
    public final void writeSFixed64List(int fieldNumber, List list, boolean packed) {
        switch (this.kind) {
            case 18:
                if (packed) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).O(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Long) list.get(i)).longValue();
                        size += 8;
                    }
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).p0(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((com.google.android.gms.internal.clearcut.u_2) this.target).a0(((Long) list.get(i)).longValue());
                    }
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).X(((Long) list.get(i)).longValue(), fieldNumber);
                }
                return;
            default:
                if (packed) {
                    ((m1_2) this.target).C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Long) list.get(i)).longValue();
                        size += 8;
                    }
                    ((m1_2) this.target).K(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((m1_2) this.target).Q(((Long) list.get(i)).longValue());
                    }
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    ((m1_2) this.target).C(fieldNumber, 1);
                    ((m1_2) this.target).Q(((Long) list.get(i)).longValue());
                }
                return;
        }
    }

    /**
     * Both paths send the float's raw IEEE 754 bit pattern as an int: 1.0f becomes 0x3F800000 and
     * -0.0f becomes 0x80000000. floatToRawIntBits keeps each NaN's exact bits instead of folding
     * them into one canonical NaN.
     */
    public final void writeFloat(float f, int fieldNumber) {
        switch (this.kind) {
            case 18: {
                com.google.android.gms.internal.clearcut.u_2 output = (com.google.android.gms.internal.clearcut.u_2) this.target;
                // getClass is called only for its effect: it throws NullPointerException when
                // target is null, before any call on the output.
                output.getClass();
                output.e0(fieldNumber, Float.floatToRawIntBits(f));
                return;
            }
            default: {
                m1_2 output = (m1_2) this.target;
                output.getClass();
                int bits = Float.floatToRawIntBits(f);
                output.C(fieldNumber, 5);
                output.T(bits);
                return;
            }
        }

    }

    /**
     * The 64-bit counterpart of writeFloat: 1.0 becomes 0x3FF0000000000000, and the bits go to X
     * on kind 18 or to Q after 1 on other kinds.
     */
    public final void writeDouble(double d, int fieldNumber) {
        switch (this.kind) {
            case 18: {
                com.google.android.gms.internal.clearcut.u_2 output = (com.google.android.gms.internal.clearcut.u_2) this.target;
                output.getClass();
                output.X(Double.doubleToRawLongBits(d), fieldNumber);
                return;
            }
            default: {
                m1_2 output = (m1_2) this.target;
                output.getClass();
                long bits = Double.doubleToRawLongBits(d);
                output.C(fieldNumber, 1);
                output.Q(bits);
                return;
            }
        }

    }

    /**
     * Only for m1_2 targets. true and false travel as the single byte 1 or 0 through A, after 0
     * with the field number.
     */
    public final void writeBool(int fieldNumber, boolean value) {
        m1_2 output = (m1_2) this.target;
        output.C(fieldNumber, 0);
        byte by = value ? (byte)1 : (byte)0;
        output.A(by);
    }

    /**
     * Each boolean counts as exactly one byte in the packed count, so 5 booleans give 5. Unpacked,
     * kind 18 calls P per element, while other kinds send 0 and then a 1 or 0 byte per element.
     */
    public final void writeBoolList(int fieldNumber, List list, boolean packed) {
        switch (this.kind) {
            case 18:
                if (packed) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).O(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Boolean) list.get(i)).booleanValue();
                        size++;
                    }
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).p0(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((com.google.android.gms.internal.clearcut.u_2) this.target)
                                .F((byte) (((Boolean) list.get(i)).booleanValue() ? 1 : 0));
                    }
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).P(fieldNumber, ((Boolean) list.get(i)).booleanValue());
                }
                return;
            default:
                if (packed) {
                    ((m1_2) this.target).C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        ((Boolean) list.get(i)).booleanValue();
                        size++;
                    }
                    ((m1_2) this.target).K(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((m1_2) this.target).A((byte) (((Boolean) list.get(i)).booleanValue() ? 1 : 0));
                    }
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    int value = ((Boolean) list.get(i)).booleanValue() ? 1 : 0;
                    ((m1_2) this.target).C(fieldNumber, 0);
                    ((m1_2) this.target).A((byte) value);
                }
                return;
        }
    }

    /**
     * Same call as the kind 18 branch of writeInt32, without the switch, so it works only on a
     * kind 18 writer.
     */
    public final void writeInt32Value(int fieldNumber, int value) {
        ((com.google.android.gms.internal.clearcut.u_2) this.target).W(fieldNumber, value);
    }

    /**
     * Strings always go one per field; there is no packed form here.
     */
    public final void writeStringList(int fieldNumber, List list) {
        int index = 0;
        switch (this.kind) {
            case 18:
                // A p0_2 list is read through e rather than get, and each element is written by
                // its runtime type. String elements go through J; anything else is cast to n_2 and
                // goes through G, so a mixed list is handled element by element.
                if (list instanceof p0_2) {
                    p0_2 lazyList = (p0_2) list;
                    for (; index < list.size(); index++) {
                        Object element = lazyList.e(index);
                        if (element instanceof String) {
                            ((com.google.android.gms.internal.clearcut.u_2) this.target).J(fieldNumber, (String) element);
                        } else {
                            ((com.google.android.gms.internal.clearcut.u_2) this.target).G(fieldNumber, (n_2) element);
                        }
                    }
                } else {
                    // Any other list must hold only Strings. Another element type throws
                    // ClassCastException after the earlier elements have already been written.
                    for (; index < list.size(); index++) {
                        ((com.google.android.gms.internal.clearcut.u_2) this.target).J(fieldNumber, (String) list.get(index));
                    }
                }
                return;
            default:
                // Same split for an m2_2 list read through v: Strings go to G, and other elements,
                // cast to k1_2, go to F, each after 2 with the field number.
                if (list instanceof m2_2) {
                    m2_2 lazyList = (m2_2) list;
                    for (; index < list.size(); index++) {
                        Object element = lazyList.v(index);
                        if (element instanceof String) {
                            ((m1_2) this.target).C(fieldNumber, 2);
                            ((m1_2) this.target).G((String) element);
                        } else {
                            ((m1_2) this.target).C(fieldNumber, 2);
                            ((m1_2) this.target).F((com.google.android.gms.internal.vision.k1_2) element);
                        }
                    }
                } else {
                    for (; index < list.size(); index++) {
                        ((m1_2) this.target).C(fieldNumber, 2);
                        ((m1_2) this.target).G((String) list.get(index));
                    }
                }
                return;
        }
    }

    /**
     * Unlike writeSInt32List, there is no value mapping here. The packed count is the sum of t0 or
     * b0 over the raw values, and unpacked elements go to Z or, after 0, to K.
     */
    public final void writeUInt32List(int fieldNumber, List list, boolean packed) {
        int index = 0;
        switch (this.kind) {
            case 18:
                if (packed) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).O(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += com.google.android.gms.internal.clearcut.u_2.t0(((Integer) list.get(i)).intValue());
                    }
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).p0(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((com.google.android.gms.internal.clearcut.u_2) this.target).p0(((Integer) list.get(i)).intValue());
                    }
                    return;
                }
                while (index < list.size()) {
                    ((com.google.android.gms.internal.clearcut.u_2) this.target).Z(fieldNumber, ((Integer) list.get(index)).intValue());
                    index++;
                }
                return;
            default:
                if (packed) {
                    ((m1_2) this.target).C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); i++) {
                        size += m1_2.b0(((Integer) list.get(i)).intValue());
                    }
                    ((m1_2) this.target).K(size);
                    for (int i = 0; i < list.size(); i++) {
                        ((m1_2) this.target).K(((Integer) list.get(i)).intValue());
                    }
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    ((m1_2) this.target).C(fieldNumber, 0);
                    ((m1_2) this.target).K(((Integer) list.get(i)).intValue());
                }
                return;
        }
    }

    /**
     * Reads the flag straight from FontInfo; any other object type fails with ClassCastException.
     */
    @Override
    public final boolean isItalic(Object obj) {
        return ((FontInfo) obj).italic;
    }

    /**
     * Returns the weight exactly as stored; no range is enforced here.
     */
    @Override
    public final int getWeight(Object obj) {
        return ((FontInfo) obj).weight;
    }

    /**
     * Returns a subdirectory of the context's cache directory, creating it on demand. A plain file
     * already holding that name is deleted first so the directory can take its place. Neither
     * delete nor mkdirs reports failure here, so a directory that could not be made shows up only
     * when a later write fails.
     */
    public final File cacheDirectory() {
        Context context = (Context) ((ContextHolder) this.target).context;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Completes the SettableTask target with a Failure wrapping the exception. casValue replaces
     * the value only while it is still null, so the first completion wins. A later call, or one
     * after the task already has a value, changes nothing and skips complete.
     */
    public final void setException(Exception exception) {
        SettableTask task = (SettableTask) this.target;
        int marker = SettableTask.marker;
        Failure failure = new Failure(exception);
        if (BaseFuture.helper.casValue(task, null, failure)) {
            BaseFuture.complete(task);
        }
    }

    /**
     * Copies the stream into the cache directory under the temporary name from cacheKey and
     * returns that file. The final, non-temporary name is not produced here.
     */
    public final File saveToCache(String string, InputStream inputStream, DateSelectListener dateSelectListener) throws IOException {
        String fileName = FieldWriter.cacheKey(string, dateSelectListener, true);
        File file = new File(this.cacheDirectory(), fileName);
        try {
            OutputStream outputStream = new FileOutputStream(file);
            try {
                // Copies in 1024-byte chunks until read returns -1. Each write covers exactly the
                // count just read, so a short final chunk is not padded.
                byte[] byArray = new byte[1024];
                int read;
                while ((read = inputStream.read(byArray)) != -1) {
                    outputStream.write(byArray, 0, read);
                }
                // The nested finally blocks close the output even if copying throws, and close the
                // input even if the output file cannot be opened. Any exception propagates after
                // the closing.
                outputStream.flush();
            }
            finally {
                outputStream.close();
            }
        }
        finally {
            inputStream.close();
        }
        return file;
    }

    /**
     * States 1 and 2 pause the notice's timeout, state 0 resumes it, and every other value is
     * ignored.
     */
    @Override
    public final void onDragStateChanged(int state) {
        switch (state) {
            default: {
                break;
            }
            case 1: 
            case 2: {
                NoticeManager.getInstance().pauseTimeout(((BaseNotice) this.target).callback);
                break;
            }
            case 0: {
                NoticeManager manager = NoticeManager.getInstance();
                NoticeCallback callback = ((BaseNotice) this.target).callback;
                // Under the manager's lock, resumes only when this notice's callback is the
                // current record and that record was paused. A notice that is no longer current,
                // or was never paused, is not rescheduled. Clearing paused first means a repeated
                // 0 does not schedule twice.
                synchronized (manager.lock) {
                    if (manager.isCurrent(callback)) {
                        NoticeRecord record = manager.current;
                        if (record.paused) {
                            record.paused = false;
                            manager.scheduleTimeout(record);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new CalendarPresenter on each call from the source and pool held in the ArgsHolder
     * target; nothing is cached.
     */
    @Override
    public final Object create() {
        ArgsHolder holder = (ArgsHolder) target;
        return new CalendarPresenter((DataSource) holder.source, (ObjectPool) holder.pool);
    }

    /**
     * The cast accepts only null, since Void has no instances. The value is ignored, and the chain
     * continues with an already completed task carrying Boolean.TRUE.
     */
    @Override
    public final PendingResult then(Object object) {
        Void ignored = (Void) object;
        return TaskHelper.completed(Boolean.TRUE);
    }

    /**
     * Reads two bytes big-endian. Java evaluates the left operand first, so the first byte becomes
     * the high byte: 0x12 then 0x34 give 0x1234 (4660). Both reads are masked to 8 bits. On an
     * exhausted buffer each read returns -1, which masks to 0xFF00 and 0xFF, giving 65535.
     */
    @Override
    public final int readUInt16() {
        return this.readByte() << 8 & 0xFF00 | this.readByte() & 0xFF;
    }

    /**
     * Returns the next byte as a signed value from -128 to 127 and advances by one. Returns -1
     * without moving when nothing remains.
     */
    @Override
    public final int readByte() {
        if (((ByteBuffer) this.target).remaining() < 1) {
            return -1;
        }
        return ((ByteBuffer) this.target).get();
    }

    /**
     * Each call returns a new ContentFetcher over the ContentResolver target for the given uri,
     * with 1 passed through.
     */
    @Override
    public final Fetcher fetcherFor(Uri uri) {
        return new ContentFetcher(((ContentResolver) this.target), uri, 1);
    }

    /**
     * Keeps only the application context under kind 3, so this instance holds no reference to the
     * context object passed in.
     */
    public FieldWriter(Context context) {
        this.kind = 3;
        this.target = context.getApplicationContext();
    }

    public FieldWriter(yf0 yf) {
        this.kind = 19;
        this.target = yf;
    }

    /**
     * Rejects a null output, then stores this writer in output.d. writeGroupField later passes
     * output.d to the schema, so the link must exist before any group is written, which
     * constructing here ensures.
     */
    public FieldWriter(com.google.android.gms.internal.clearcut.u_2 output) {
        this.kind = 18;
        Charset charset = h0_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        output.d = this;
    }

    /**
     * Kind 20 counterpart of the u_2 constructor: it rejects null and stores this writer in
     * output.b, which writeGroupWithSchema passes to the schema.
     */
    public FieldWriter(m1_2 output) {
        this.kind = 20;
        Charset charset = c2_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        output.b = this;
    }

    /**
     * Does not use target, so any instance can serve it. Each call returns a new AssetFetcher for
     * the given path, with 0 passed through.
     */
    @Override
    public final AssetFetcher buildFetcher(AssetManager assetManager, String string) {
        return new AssetFetcher(assetManager, string, 0);
    }

    /**
     * Hides the view with visibility 8 (View.GONE) only while it still has a parent. In every case
     * it then tells the notice target to dispatch its dismissal with 0.
     */
    @Override
    public final void onDismiss(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((BaseNotice) this.target).dispatchDismiss(0);
    }

    /**
     * Reports the item as handled only when the menu view has a listener in a0 and that listener's
     * onMenuItemClick returns true. With no listener, the selection is left unhandled.
     */
    @Override
    public final boolean onMenuItemSelected(MenuModel menuModel, MenuItem menuItem) {
        Object object = (app.widget.CallbackActionMenuView) this.target;
        if (((app.widget.CallbackActionMenuView) object).a0 != null && ((IntBox)((app.widget.CallbackActionMenuView) object).a0).onMenuItemClick(menuItem)) {
            return true;
        }
        return false;
    }

    /**
     * Relays the mode change to the callback stored in S, and does nothing when none is set.
     */
    @Override
    public final void onMenuModeChange(MenuModel menuModel) {
        EntrySetView callback = ((app.widget.CallbackActionMenuView) this.target).S;
        if (callback != null) {
            callback.onMenuModeChange(menuModel);
        }
    }

    @Override
    public final void q(w5_2 object) {
        ((hs)this.target).c(object);
    }

    /**
     * Chooses the holder by platform level: on API 25 and later a ContentInfoImpl takes the three
     * values; below that they go to an AppExecutors built with the extra argument 3.
     */
    public FieldWriter(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 6;
        int sdk = Build.VERSION.SDK_INT;
        this.target = sdk >= 25 ? new ContentInfoImpl(uri, clipDescription, linkUri) : new AppExecutors(uri, clipDescription, linkUri, 3);
    }

    /**
     * Pulls a value from the wrapped Source on every call and wraps it in a new ComponentWrapper.
     * The inner value must be a Component, or the cast fails.
     */
    @Override
    public final Object provide() {
        Object object = ((Source) this.target).provide();
        return new ComponentWrapper((Component) object);
    }

    /**
     * Passes every argument unchanged to the MeasurementHost target; nothing here filters on
     * status or throwable.
     */
    @Override
    public final void onResult(String name, int status, Throwable throwable, byte[] byArray, Map map) {
        ((MeasurementHost) this.target).onNetworkResult(name, status, throwable, byArray, map);
    }

    /**
     * Keeps the insets on the toolbar layout only when it fits system windows, and stores null
     * otherwise. Relayout is requested only when the stored value changes; ObjectUtil.equal
     * handles null in the comparison, so repeated identical insets cause no extra layout passes.
     */
    @Override
    public final WindowInsetsData onApplyInsets(View view, WindowInsetsData insets) {
        app.widget.InsetsCollapsingToolbarLayout collapsingToolbarLayout = (app.widget.InsetsCollapsingToolbarLayout) this.target;
        collapsingToolbarLayout.getClass();
        WeakHashMap store = ViewTagStore.store;
        WindowInsetsData applied;
        if (ViewState.fitsSystemWindows(collapsingToolbarLayout)) {
            applied = insets;
        } else {
            applied = null;
        }
        if (!ObjectUtil.equal(collapsingToolbarLayout.a0, applied)) {
            collapsingToolbarLayout.a0 = applied;
            collapsingToolbarLayout.requestLayout();
        }
        // Returns the consumed form of the incoming insets, not the stored value, whichever branch
        // ran above.
        return insets.impl.consumeSystemInsets();
    }

    /**
     * Sets big-endian order on the buffer object itself, which also affects any other code reading
     * that buffer with multi-byte getters.
     */
    public FieldWriter(ByteBuffer object) {
        this.kind = 14;
        this.target = object;
        ((ByteBuffer)object).order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Recalculates, with false, only when applyTypeface reports that the typeface was applied.
     */
    @Override
    public final void onFontApplied(Typeface typeface) {
        TextHelper helper = (TextHelper) target;
        if (helper.applyTypeface(typeface)) {
            helper.recalculate(false);
        }
    }

    /**
     * Applies writeDouble's bit conversion to each element. The packed count is 8 per element, so
     * 2 doubles give 16; packed elements go to a0 on kind 18 and to Q otherwise, and unpacked ones
     * go to X or, after 1, to Q.
     */
    public final void writeDoubles(int fieldNumber, List list, boolean packed) {
        switch (this.kind) {
            case 18: {
                int index;
                if (packed) {
                    ((com.google.android.gms.internal.clearcut.u_2)this.target).O(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); ++i) {
                        ((Double)list.get(i)).doubleValue();
                        size += 8;
                    }
                    ((com.google.android.gms.internal.clearcut.u_2)this.target).p0(size);
                    index = 0;
                    while (index < list.size()) {
                        com.google.android.gms.internal.clearcut.u_2 output = (com.google.android.gms.internal.clearcut.u_2)this.target;
                        double d = (Double)list.get(index);
                        output.getClass();
                        output.a0(Double.doubleToRawLongBits(d));
                        ++index;
                    }
                    break;
                }
                index = 0;
                while (index < list.size()) {
                    com.google.android.gms.internal.clearcut.u_2 output = (com.google.android.gms.internal.clearcut.u_2)this.target;
                    double d = (Double)list.get(index);
                    output.getClass();
                    output.X(Double.doubleToRawLongBits(d), fieldNumber);
                    ++index;
                }
                break;
            }
            default: {
                int index;
                if (packed) {
                    ((m1_2)this.target).C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); ++i) {
                        ((Double)list.get(i)).doubleValue();
                        size += 8;
                    }
                    ((m1_2)this.target).K(size);
                    index = 0;
                    while (index < list.size()) {
                        m1_2 output = (m1_2)this.target;
                        double d = (Double)list.get(index);
                        output.getClass();
                        output.Q(Double.doubleToRawLongBits(d));
                        ++index;
                    }
                    break;
                }
                index = 0;
                while (index < list.size()) {
                    m1_2 output = (m1_2)this.target;
                    double d = (Double)list.get(index);
                    output.getClass();
                    long bits = Double.doubleToRawLongBits(d);
                    output.C(fieldNumber, 1);
                    output.Q(bits);
                    ++index;
                }
            }
        }
    }

    /**
     * Float counterpart of writeDoubles: 4 bytes per element in the packed count, so 3 floats give
     * 12. Packed elements go to q0 on kind 18 and to T otherwise; unpacked ones go to e0 or, after
     * 5, to T.
     */
    public final void writeFloats(int fieldNumber, List list, boolean packed) {
        switch (this.kind) {
            case 18: {
                int index;
                if (packed) {
                    ((com.google.android.gms.internal.clearcut.u_2)this.target).O(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); ++i) {
                        ((Float)list.get(i)).floatValue();
                        size += 4;
                    }
                    ((com.google.android.gms.internal.clearcut.u_2)this.target).p0(size);
                    index = 0;
                    while (index < list.size()) {
                        com.google.android.gms.internal.clearcut.u_2 output = (com.google.android.gms.internal.clearcut.u_2)this.target;
                        float f = ((Float)list.get(index)).floatValue();
                        output.getClass();
                        output.q0(Float.floatToRawIntBits(f));
                        ++index;
                    }
                    break;
                }
                index = 0;
                while (index < list.size()) {
                    com.google.android.gms.internal.clearcut.u_2 output = (com.google.android.gms.internal.clearcut.u_2)this.target;
                    float f = ((Float)list.get(index)).floatValue();
                    output.getClass();
                    output.e0(fieldNumber, Float.floatToRawIntBits(f));
                    ++index;
                }
                break;
            }
            default: {
                int index;
                if (packed) {
                    ((m1_2)this.target).C(fieldNumber, 2);
                    int size = 0;
                    for (int i = 0; i < list.size(); ++i) {
                        ((Float)list.get(i)).floatValue();
                        size += 4;
                    }
                    ((m1_2)this.target).K(size);
                    index = 0;
                    while (index < list.size()) {
                        m1_2 output = (m1_2)this.target;
                        float f = ((Float)list.get(index)).floatValue();
                        output.getClass();
                        output.T(Float.floatToRawIntBits(f));
                        ++index;
                    }
                    break;
                }
                index = 0;
                while (index < list.size()) {
                    m1_2 output = (m1_2)this.target;
                    float f = ((Float)list.get(index)).floatValue();
                    output.getClass();
                    int bits = Float.floatToRawIntBits(f);
                    output.C(fieldNumber, 5);
                    output.T(bits);
                    ++index;
                }
            }
        }
    }

    /**
     * Advances by at most the bytes remaining and returns the distance actually moved: with 10
     * bytes left, skip(25) moves 10 and returns 10. The cast to Buffer makes the position call
     * bind to Buffer.position(int) rather than the covariant ByteBuffer override that newer
     * runtimes add.
     */
    @Override
    public final long skip(long count) {
        // The min is taken as a long before narrowing, so a very large count cannot overflow the
        // int; the result never exceeds remaining, which is itself an int.
        int skipped = (int) Math.min(((ByteBuffer) this.target).remaining(), count);
        ((Buffer) ((ByteBuffer) this.target)).position(((ByteBuffer) this.target).position() + skipped);
        return skipped;
    }
}
