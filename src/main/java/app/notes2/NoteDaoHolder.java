/*
 * Holds eight untyped slots that each constructor fills for a different purpose, and the instance
 * methods read them back with casts that match only one layout. The NoteBookDB constructor wires
 * Room write adapters and shared statements, and queryNotes hands that holder to a
 * NoteQueryFactory. initialize builds a holder from a context, an executor and two config objects,
 * then starts two tasks on that executor and stores them in noteStatements and noteQueries.
 * buildRequestInfo, buildDiagnostics and buildAdRequest read holders whose slots hold the types
 * they cast to; any other layout fails with ClassCastException.
 */
package app.notes2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;

import app.util.AdGraphValue;

import com.google.android.gms.internal.ads.ah_2;
import com.google.android.gms.internal.ads.aw;
import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.e9_2;
import com.google.android.gms.internal.ads.fl0;
import com.google.android.gms.internal.ads.gw;
import com.google.android.gms.internal.ads.ha0;
import com.google.android.gms.internal.ads.i90;
import com.google.android.gms.internal.ads.jf0;
import com.google.android.gms.internal.ads.jz;
import com.google.android.gms.internal.ads.k7_2;
import com.google.android.gms.internal.ads.me1;
import com.google.android.gms.internal.ads.mo0;
import com.google.android.gms.internal.ads.oe1;
import com.google.android.gms.internal.ads.ot0;
import com.google.android.gms.internal.ads.oy0;
import com.google.android.gms.internal.ads.p8_2;
import com.google.android.gms.internal.ads.pi_2;
import com.google.android.gms.internal.ads.pt0;
import com.google.android.gms.internal.ads.qk;
import com.google.android.gms.internal.ads.st0;
import com.google.android.gms.internal.ads.sw;
import com.google.android.gms.internal.ads.te1;
import com.google.android.gms.internal.ads.tt0;
import com.google.android.gms.internal.ads.ub_2;
import com.google.android.gms.internal.ads.uj;
import com.google.android.gms.internal.ads.ur;
import com.google.android.gms.internal.ads.ut0;
import com.google.android.gms.internal.ads.v8_2;
import com.google.android.gms.internal.ads.vt0;
import com.google.android.gms.internal.ads.w31;
import com.google.android.gms.internal.ads.wx0;
import com.google.android.gms.internal.ads.xl;
import com.google.android.gms.internal.ads.yf0;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import com.brilarix.core.database.NoteBookDB;
import com.brilarix.smartnotes.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import n5.o_2;

import n7.TaskResult;
import n7.t;

// Shared holder: each constructor gives the eight fields a different meaning.
public final class NoteDaoHolder {

    public Object noteWriter;
    public Object noteUpdater;
    public Object noteDeleter;
    public Object noteTrash;
    public Object noteStatements;
    public Object noteQueries;
    public Object database;
    public Object transactionHelper;

    /**
     * When i is 7, nothing is assigned and all eight slots stay null. Any other value fills six
     * slots with fixed defaults and leaves database and transactionHelper null.
     */
    public NoteDaoHolder(int i) {
        if (i != 7) {
            noteWriter = new com.google.android.gms.internal.ads.d_2(9);
            noteUpdater = new jz(0);
            noteDeleter = Collections.emptyList();
            noteTrash = oy0.B;
            noteStatements = new com.google.android.gms.internal.ads.d_2(24);
            noteQueries = uj.a;
            return;
        }
    }

    public static NoteDaoHolder initialize(Context context, ExecutorService executor, ot0 ot, pt0 pt) {

        // The holder must exist first, because both tasks below use its transactionHelper as their
        // executor and pass the holder itself to their callables.
        NoteDaoHolder holder = new NoteDaoHolder(context, executor, ot, pt, new tt0(), new ut0());

        t primaryTask;
        // pt.b picks the primary path. When it is set, st0 with 0 runs on the executor and a p8_2
        // listener is attached. When it is clear, the task is already complete with the result of
        // a() on noteDeleter.
        if (pt.b) {
            primaryTask = new t(Tasks.call((Executor) holder.transactionHelper, new st0(holder, 0)));
            primaryTask.c((Executor) holder.transactionHelper, new p8_2(26, holder));
        } else {
            k7_2 creator = ((vt0) holder.noteDeleter).a();
            primaryTask = new t(Tasks.forResult(creator));
        }
        holder.noteStatements = primaryTask;

        // The second task always runs st0 with 1 on the executor, whatever pt.b holds, and gets a
        // p8_2 listener built the same way.
        t fallbackTask = new t(Tasks.call((Executor) holder.transactionHelper, new st0(holder, 1)));
        fallbackTask.c((Executor) holder.transactionHelper, new p8_2(26, holder));
        holder.noteQueries = fallbackTask;
        return holder;
    }

    public NoteDaoHolder(Context context, ExecutorService executor, ot0 ot, pt0 pt, tt0 tt, ut0 ut) {
        // Only six slots are set here; noteStatements and noteQueries stay null until initialize
        // assigns the two tasks.
        this.database = context;
        this.transactionHelper = executor;
        this.noteWriter = ot;
        this.noteUpdater = pt;
        this.noteDeleter = tt;
        this.noteTrash = ut;
    }

    public static void logNoAdsFallback(Context context, String flow) {
        // The bundle carries an action of no_ads_fallback together with the caller's flow name.
        Bundle params = yf0.m("action", "no_ads_fallback", "flow", flow);
        o_2 ads = o_2.f;
        ur urObj = ads.a;
        String adUnitId = ads.d.q;
        // Calling getClass() on a null value throws NullPointerException here, before the call
        // below runs.
        urObj.getClass();
        ur.j(context, adUnitId, params, new sw(5, urObj));
    }

    public final HashMap buildRequestInfo() {
        HashMap info = new HashMap();
        // this.transactionHelper must hold another NoteDaoHolder laid out as initialize builds it,
        // and this.database must hold a pt0.
        NoteDaoHolder holder = (NoteDaoHolder) this.transactionHelper;
        TaskResult outputTask = (TaskResult) holder.noteQueries;
        k7_2 info2 = ((vt0) holder.noteTrash).a();
        // A task that has not succeeded, whether still running or failed, falls back to a value
        // computed synchronously from the inner holder's noteTrash. So the map is filled without
        // waiting.
        k7_2 result = outputTask.isSuccessful() ? (k7_2) outputTask.getResult() : info2;
        info.put("v", ((pt0) this.database).a);
        info.put("gms", ((pt0) this.database).c);
        info.put("int", result.u0());
        info.put("up", ((v8_2) this.noteUpdater).a);
        // A fresh Throwable is stored, so the map captures the call stack of this particular call.
        info.put("t", new Throwable());
        com.google.android.gms.internal.ads.e_2 reward = (com.google.android.gms.internal.ads.e_2) this.noteStatements;
        // The eight t-prefixed keys are added only when noteStatements is set; a null slot leaves
        // them out instead of failing.
        if (reward != null) {
            info.put("tcq", reward.b);
            info.put("tpq", ((com.google.android.gms.internal.ads.e_2) this.noteStatements).c);
            info.put("tcv", ((com.google.android.gms.internal.ads.e_2) this.noteStatements).d);
            info.put("tpv", ((com.google.android.gms.internal.ads.e_2) this.noteStatements).e);
            info.put("tchv", ((com.google.android.gms.internal.ads.e_2) this.noteStatements).f);
            info.put("tphv", ((com.google.android.gms.internal.ads.e_2) this.noteStatements).g);
            info.put("tcc", ((com.google.android.gms.internal.ads.e_2) this.noteStatements).h);
            info.put("tpc", ((com.google.android.gms.internal.ads.e_2) this.noteStatements).i);
        }
        return info;
    }

    public final HashMap buildDiagnostics() {
        // Starts from buildRequestInfo, so every key there appears here too. It then adds entries
        // from the inner holder's noteStatements task, falling back the same way to a() on its
        // noteDeleter.
        HashMap result = buildRequestInfo();
        NoteDaoHolder holder = (NoteDaoHolder) this.transactionHelper;
        TaskResult infoTask = (TaskResult) holder.noteStatements;
        k7_2 infoOnce = ((vt0) holder.noteDeleter).a();
        k7_2 infoResult = infoTask.isSuccessful() ? (k7_2) infoTask.getResult() : infoOnce;
        result.put("gai", ((pt0) this.database).b);
        result.put("did", infoResult.t0());
        // dst is h0() minus one; for example, 3 gives 2.
        result.put("dst", infoResult.h0() - 1);
        result.put("doo", infoResult.e0());
        p8_2 verbose = (p8_2) this.noteDeleter;
        if (verbose != null) {
            result.put("nt", verbose.a());
        }

        e9_2 viewData = (e9_2) this.noteTrash;
        if (viewData != null) {
            // vs is b minus a only when d is set, else -1; for example, a of 100 and b of 350 with
            // d set gives 250.
            result.put("vs", viewData.d ? viewData.b - viewData.a : -1L);
            e9_2 cancelData = (e9_2) this.noteTrash;
            result.put("vf", cancelData.c);
            // c is reset after reading, so vf is reported once. A second call returns -1 unless c
            // has been set again in the meantime.
            cancelData.c = -1L;
        }
        return result;
    }

    public final xl buildAdRequest() {
        // In this layout transactionHelper holds a Uri, noteDeleter a List, noteTrash a wx0 and
        // database a String.
        Uri data = (Uri) this.transactionHelper;
        pi_2 pi = null;
        // With no Uri, pi stays null and the request is built without it.
        if (data != null) {
            List keywords = (List) this.noteDeleter;
            wx0 opts = (wx0) this.noteTrash;
            pi = new pi_2(data, keywords, opts);
        }

        String adUnit = (String) this.database;
        ub_2 versions = new ub_2(0);
        ah_2 wical = new ah_2();
        // A null adUnit becomes the empty string instead of being passed as null.
        xl adRequest = new xl(adUnit == null ? "" : adUnit, versions, pi, wical, bp.y, (uj) this.noteQueries);
        return adRequest;
    }

    public NoteDaoHolder(Context context) {
        // Resolves the calendar style attribute, throwing when the theme lacks it, then reads the
        // MaterialCalendar styleable entries from that style.
        TypedArray array = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context,
                R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), com.google.android.material.R.styleable.MaterialCalendar);
        // Each entry's resource id, or 0 when the entry is absent, is passed to
        // CalendarItemStyle.create.
        database = l0.CalendarItemStyle.create(context, array.getResourceId(3, 0));
        noteStatements = l0.CalendarItemStyle.create(context, array.getResourceId(1, 0));
        transactionHelper = l0.CalendarItemStyle.create(context, array.getResourceId(2, 0));
        noteWriter = l0.CalendarItemStyle.create(context, array.getResourceId(4, 0));
        ColorStateList colors = MaterialResources.getColorStateList(context, array, 6);
        noteUpdater = l0.CalendarItemStyle.create(context, array.getResourceId(8, 0));
        noteDeleter = l0.CalendarItemStyle.create(context, array.getResourceId(7, 0));
        noteTrash = l0.CalendarItemStyle.create(context, array.getResourceId(9, 0));
        // The Paint takes the default color of the ColorStateList read from entry 6.
        Paint paint = new Paint();
        noteQueries = paint;
        paint.setColor(colors.getDefaultColor());
        // Recycling returns the TypedArray for reuse, so it must come after every read above.
        array.recycle();
    }

    public NoteDaoHolder(gw component, Context context, String s) {
        // The holder points at itself, so in this layout transactionHelper is the holder.
        transactionHelper = this;
        database = component;
        noteWriter = oe1.a(context);
        noteUpdater = oe1.a(s);
        // Order matters here. noteDeleter and noteTrash must be built first because both i90
        // builds below take them as inputs. The second i90 build also takes the provider stored in
        // noteStatements.
        te1 contextProvider = (te1) noteWriter;
        gw graph = (gw) database;
        te1 sharedProvider = graph.g0;
        noteDeleter = new mo0(contextProvider, sharedProvider, graph.h0);
        // The wrapped provider is kept in noteTrash and passed to both i90 builds below, so they
        // share one instance.
        te1 scopedProvider = me1.b(new fl0(sharedProvider, 5));
        noteTrash = scopedProvider;
        te1 graphProvider = graph.h;
        oe1 graphFactory = graph.z;
        te1 mappedProvider = (te1) noteDeleter;
        ha0 staticValue = AdGraphValue.value;
        aw parentComponent = graph.e;
        te1 innerScoped = me1.b(new i90(contextProvider, graphProvider, graphFactory, mappedProvider, scopedProvider,
                staticValue, parentComponent, 7));
        noteStatements = innerScoped;
        te1 stringProvider = (te1) noteUpdater;
        te1 extraProvider = graph.E;
        noteQueries = me1.b(new i90(graphFactory, contextProvider, stringProvider, innerScoped, scopedProvider,
                parentComponent, extraProvider, 8));
    }

    /**
     * Stores the seven arguments as given; noteQueries is left unset.
     */
    public NoteDaoHolder(jf0 owner, w31 first, w31 second, w31 third, qk extra, w31 fourth, w31 fifth) {
        database = owner;
        transactionHelper = first;
        noteWriter = second;
        noteUpdater = third;
        noteDeleter = extra;
        noteTrash = fourth;
        noteStatements = fifth;
    }

    public NoteDaoHolder(NoteBookDB db) {
        // The Room database goes into the database slot, where NoteQueryFactory later reads it
        // back as a RoomDatabase.
        database = db;
        transactionHelper = new l2.NoteInsertionAdapter(this, db, 7);
        // NoteEntityWriter mode 0 deletes one note by id, and mode 1 updates one note. The four
        // NoteStatements modes clear all notes, delete one by id, delete trashed notes, and update
        // selected columns.
        noteWriter = new NoteEntityWriter(this, db, 0);
        noteUpdater = new NoteEntityWriter(this, db, 1);
        noteDeleter = new NoteStatements(db, 0);
        noteTrash = new NoteStatements(db, 1);
        noteStatements = new NoteStatements(db, 2);
        noteQueries = new NoteStatements(db, 3);
    }

    public NoteDaoHolder(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh, Object eighth) {
        // Stores each argument in order with no casting or checking, so callers decide what each
        // slot means.
        database = first;
        transactionHelper = second;
        noteWriter = third;
        noteUpdater = fourth;
        noteDeleter = fifth;
        noteTrash = sixth;
        noteStatements = seventh;
        noteQueries = eighth;
    }

    /**
     * The factory later casts this holder's `database` to RoomDatabase, so this works only on a
     * holder built from a NoteBookDB.
     */
    public final NoteQueryFactory queryNotes(t1.SimpleQuery query) {
        // Mode 0 makes the factory read notes through this holder.
        return new NoteQueryFactory(this, query, 0);
    }
}
