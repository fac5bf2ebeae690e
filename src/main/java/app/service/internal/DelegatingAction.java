/*
 * Single class implementing many one-method interfaces. The int kind only changes what toString
 * returns, and every other method behaves the same for each kind. The methods cover a no-op job, a
 * supplier, a settings-fetch error logger, an identity mapper, nullable char-array parceling,
 * module-version selection, a rotating page effect and Firebase component rewriting. Two static
 * helpers move a StreamLease between PooledConnections in a ConnectionStore. getInstance lazily
 * shares one instance in defaultInstance.
 */
package app.service.internal;

import android.content.Context;
import android.os.Parcel;
import android.util.Log;
import android.view.View;

import com.google.firebase.components.ComponentRegistrar;

import components.ComponentSpec;
import components.RegistrarProcessor;
import connections.PooledConnection;
import connections.StreamLease;
import httpclient.ConnectionStore;
import httpclient.RouteInfo;
import httpclient.TargetAddress;
import jobs.Job;
import tasks.InstallationListener;
import tasks.InstallationTask;
import wrappers.NamedComponentFactory;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DelegatingAction implements modules.VersionPolicy, suppliers.InstanceSupplier, InstallationListener, RegistrarProcessor, reactive.ReactiveAction, functional.Mapper, pager.PageEffect, Job, ParcelValueConverter {
    public static DelegatingAction fallbackInstance;
    /**
     * Kind 18 prints as EmptyAction, kind 19 as IdentityFunction, and any other kind uses Object's
     * default toString.
     */
    public final int kind;
    public static DelegatingAction defaultInstance = null;


    public DelegatingAction() {
        this.kind = 25;
    }


    /**
     * The first call creates an instance with kind 15, and later calls return that same object.
     */
    public static DelegatingAction getInstance() {
        if (defaultInstance == null) {
            defaultInstance = new DelegatingAction(15);
        }
        return defaultInstance;
    }

    @Override
    public final void run() {
    }

    @Override
    public final Object provide() {
        return new runtime.RuntimeState();
    }

    @Override
    public final Object then(InstallationTask task) {
        // A failed task is logged with its exception. The continuation always returns null,
        // whether or not the task succeeded.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }

    @Override
    public final Object apply(Object obj) {
        return obj;
    }

    public DelegatingAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void writeNullableCharArray(Object obj, Parcel parcel) {
        // Writes -1 for null and the length for an array, so null stays distinct from an empty
        // array: {'a','b'} writes 2 then the chars, and {} writes 0.
        char[] cArr = (char[]) obj;
        if (cArr == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(cArr.length);
            parcel.writeCharArray(cArr);
        }
    }

    @Override
    public final modules.SelectionResult selectModule(Context context, String moduleId, modules.VersionLoader loader) {
        modules.SelectionResult result = new modules.SelectionResult();
        if ((result.remoteVersion = loader.getRemoteVersion(context, moduleId, false)) == 0) {
            result.selection = 0;
        } else {
            result.selection = 1;
        }
        return result;
    }

    @Override
    public final void transformPage(View view, float position) {
        // Rotates each page about its Y axis by -30 degrees per unit of offset: position 0.5 gives
        // -15 degrees and -1 gives 30 degrees.
        view.setRotationY(position * (-30.0f));
    }

    public final Object readNullableCharArray(Parcel parcel) {
        char[] cArr;
        // Reads the length written by writeNullableCharArray, where -1 restores null and any other
        // value sizes the array before its contents are read.
        int readInt = parcel.readInt();
        if (readInt == -1) {
            cArr = null;
        } else {
            cArr = new char[readInt];
            parcel.readCharArray(cArr);
        }
        return cArr;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 18:
                return "EmptyAction";
            case 19:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    /**
     * Looks for the first pooled connection that is eligible for the address with a null route,
     * has an HTTP/2 connection and is not the lease's current one. With no such connection it
     * returns null. With one, the lease must have no codec and be the only allocation on its
     * connection, otherwise IllegalStateException is thrown. The lease then moves to the
     * candidate, and the socket returned by deallocate comes back to the caller.
     */
    public static Socket acquireSocket(ConnectionStore pool, TargetAddress address, StreamLease allocation) {
        PooledConnection candidate;
        Iterator it = pool.connections.iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = (PooledConnection) it.next();
            if (candidate.isEligible(address, null) && candidate.http2Connection != null && candidate != allocation.currentConnection()) {
                break;
            }
        }
        if (candidate != null) {
            if (allocation.codec == null && allocation.connection.allocations.size() == 1) {
                // The lease's single reference is read before deallocate runs, so the same
                // reference object can be added to the candidate's allocations.
                Reference reference = (Reference) allocation.connection.allocations.get(0);
                Socket socket = allocation.deallocate(true, false, false);
                allocation.connection = candidate;
                candidate.allocations.add(reference);
                return socket;
            }
            throw new IllegalStateException();
        }
        return null;
    }

    /**
     * Despite the name, this attaches the lease to the first connection eligible for both address
     * and route, by calling acquire with true, then stops. It does nothing when no connection
     * matches.
     */
    public static void releaseMatchingConnections(ConnectionStore pool, TargetAddress address, StreamLease allocation, RouteInfo route) {
        Iterator it = pool.connections.iterator();
        while (it.hasNext()) {
            PooledConnection connection = (PooledConnection) it.next();
            if (connection.isEligible(address, route)) {
                allocation.acquire(connection, true);
                return;
            }
        }
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        Iterator it = componentRegistrar.getComponents().iterator();
        while (it.hasNext()) {
            ComponentSpec component = (ComponentSpec) it.next();
            String name = component.name;
            if (name != null) {
                NamedComponentFactory factory = new NamedComponentFactory(1, component, name);
                component = new ComponentSpec(name, component.providedInterfaces, component.dependencies, component.instantiation, component.type, factory, component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
