/*
 * Gathers remote config parameters into one map and turns JSON arrays into lists of string maps.
 * getAllValues takes the union of keys from configStore.c and configStore.d and looks up each key
 * in c first, then in d. It wraps the result in an h_2 tagged 2 or 1, or as an empty string tagged
 * 0 when neither has it. When a value comes from c, a task is queued on configStore.b for each
 * RemoteConfigWrapper in configStore.a. toMapList is static and uses none of the instance's state.
 */
package remoteconfig;

import android.util.Log;

import androidx.emoji2.text.n_2;

import h9.c_2;

import hb.a_2;
import hb.b_2;
import hb.d_2;
import hb.e_2;
import hb.f_2;
import hb.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfig {
    public final c_2 firebaseApp;
    public final Executor executor;
    public final a_2 fetchedCache;
    public final a_2 defaultsCache;
    public final d_2 configMetadata;
    public final e_2 configStore;
    public final f_2 settings;

    public RemoteConfig(c_2 firebaseApp, ExecutorService executor, a_2 fetchedCache, a_2 defaultsCache, a_2 activatedCache, d_2 configMetadata, e_2 configStore, f_2 settings) {
        this.firebaseApp = firebaseApp;
        this.executor = executor;
        this.fetchedCache = fetchedCache;
        this.defaultsCache = defaultsCache;
        this.configMetadata = configMetadata;
        this.configStore = configStore;
        this.settings = settings;
    }

    public final HashMap getAllValues() {
        e_2 configStore = this.configStore;
        HashSet hashSet = new HashSet();
        // The HashSet merges the two key lists, so a key present in both is looked up and added
        // only once.
        hashSet.addAll(e_2.c(configStore.c));
        hashSet.addAll(e_2.c(configStore.d));
        HashMap hashMap = new HashMap();
        for (String str : (HashSet<String>) hashSet) {
            h_2 configValue;
            b_2 activeContainer = e_2.b(configStore.c);
            String string = null;
            if (activeContainer != null) {
                try {
                    // JSONObject.getString throws when the key is missing, and the catch turns
                    // that into null so the fallback below runs.
                    string = activeContainer.b.getString(str);
                } catch (JSONException e) {
                    // a missing key leaves the value null
                    string = null;
                }
            }
            if (string != null) {
                b_2 container = e_2.b(configStore.c);
                if (container != null) {
                    // Iterates while holding the set's monitor, so code that also synchronizes on
                    // it can't change the set during the loop.
                    synchronized (configStore.a) {
                        for (RemoteConfigWrapper remoteConfigWrapper : (HashSet<RemoteConfigWrapper>) configStore.a) {
                            Executor executor = configStore.b;
                            executor.execute(new n_2(remoteConfigWrapper, str, container, 8));
                        }
                    }
                }
                configValue = new h_2(string, 2);
            } else {
                b_2 defaultsContainer = e_2.b(configStore.d);
                String string2 = null;
                if (defaultsContainer != null) {
                    try {
                        string2 = defaultsContainer.b.getString(str);
                    } catch (JSONException e) {
                        // a missing key leaves the value null
                    }
                }
                if (string2 != null) {
                    configValue = new h_2(string2, 1);
                } else {
                    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "FirebaseRemoteConfigValue", str));
                    // An empty value tagged 0 still goes into the map, so the result has an entry
                    // for every key in the union.
                    configValue = new h_2("", 0);
                }
            }
            hashMap.put(str, configValue);
        }
        return hashMap;
    }

    /**
     * Turns each object in the array into a map of its keys to getString values. Example:
     * [{"a":"x"},{"b":2}] gives [{a=x},{b=2}], with 2 as the string "2". An element that isn't an
     * object throws JSONException, and an empty array gives an empty list.
     */
    public static ArrayList toMapList(JSONArray array) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            HashMap map = new HashMap();
            JSONObject jsonObject = array.getJSONObject(i);
            Iterator it = jsonObject.keys();
            while (it.hasNext()) {
                String str = (String) it.next();
                map.put(str, jsonObject.getString(str));
            }
            arrayList.add(map);
        }
        return arrayList;
    }
}
