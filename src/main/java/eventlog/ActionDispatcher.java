/*
 * Holds four untyped values and reads them back as different types, depending on which callback
 * runs, so one object can serve as a menu handler, an SQL step, a permission result handler or a
 * task continuation. Each callback casts the fields to the types it expects, so the values passed
 * at construction must match the callback that will fire. The menu handler opens email, phone,
 * SMS, contact or browser screens, or copies text. The continuation checks two installation tasks
 * and then fetches config and caches it.
 */
package eventlog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.attachment.Callback;
import auth.AuthToken;
import common.ItemViewBinding;
import common.TaskContinuation;
import fetch.ConfigCache;
import fetch.ConfigContainer;
import fetch.FetchResponse;
import fetch.RemoteConfigFetcher;
import app.util2.CommonUtils;
import jobs.ConfigTask;
import lifecycle.LifecycleListener;
import listeners.ColorChangedListener;
import menu.MenuEntry;
import menu.MenuEntryClickListener;
import model.EventList;
import remoteconfig.FetchFailure;
import remoteconfig.RemoteConfigException;
import snackbar.SnackbarBuilder;
import stats.EventStatsQuery;
import tasks.InstallationListener;
import tasks.InstallationTask;
import app.util.AppLogger;
import util.TaskUtil;

import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.note.NoteEditorActivity;

import java.util.Date;
import java.util.Map;

public final class ActionDispatcher implements SqlFunction, InstallationListener, LifecycleListener, MenuEntryClickListener {
    /**
     * The meaning of these four fields depends on the callback; for example, target is a
     * CommonUtils in onItemSelected but a Callback in onResult.
     */
    public final Object target;
    public final Object context;
    public final Object data;
    public final Object view;

    /**
     * The arguments are stored in the order target, data, context, view, which differs from the
     * order of the field declarations.
     */
    public ActionDispatcher(Object obj, Object obj2, Object obj3, Object obj4) {
        this.target = obj;
        this.data = obj2;
        this.context = obj3;
        this.view = obj4;
    }

    /**
     * Used for the permission flow: onResult reads the callback as target, the activity as
     * context, the string as data and the view as the snackbar anchor.
     */
    public ActionDispatcher(Activity activity, View view, Callback callback, String str) {
        this.target = callback;
        this.context = activity;
        this.data = str;
        this.view = view;
    }

    @Override
    public final void onItemSelected(int i, Object obj) {
        CommonUtils commonUtils = (CommonUtils) this.target;
        String str = (String) this.data;
        NoteEditorActivity noteEditorBase = (NoteEditorActivity) this.context;
        EditText editText = (EditText) this.view;
        MenuEntry menuEntry = (MenuEntry) obj;
        Intent intent;
        if (str.startsWith("mailto:")) {
            if (i == 1) {
                Intent intent2 = new Intent("android.intent.action.SENDTO");
                intent2.setData(Uri.parse("mailto:"));
                intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{str.split(":")[1]});
                intent.setSelector(intent2);
                noteEditorBase.startActivity(Intent.createChooser(intent, "Send email..."));
            } else if (i == 2) {
                ClipboardManager clipboardManager = (ClipboardManager) noteEditorBase.getSystemService("clipboard");
                String[] split = str.split(":");
                clipboardManager.setPrimaryClip(ClipData.newPlainText("MailID:", split[1]));
                Toast.makeText(noteEditorBase, "Copied " + str.split(":")[1], 0).show();
            }
        } else if (str.startsWith("tel:")) {
            if (i == 1) {
                intent = new Intent();
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse(str));
                noteEditorBase.startActivity(intent);
            } else if (i == 2) {
                // The SMS recipient is the text after the prefix, so "tel:5551234" gives
                // "5551234".
                intent = new Intent("android.intent.action.VIEW", Uri.fromParts("sms", str.substring("tel:".length()), null));
                intent.putExtra("sms_body", "");
                noteEditorBase.startActivity(intent);
            } else if (i == 3) {
                intent = new Intent("android.intent.action.INSERT");
                intent.setType("vnd.android.cursor.dir/contact");
                intent.putExtra("phone", str.substring("tel:".length()));
                noteEditorBase.startActivity(intent);
            } else if (i == 4) {
                ClipboardManager clipboardManager2 = (ClipboardManager) noteEditorBase.getSystemService("clipboard");
                String[] split2 = str.split(":");
                clipboardManager2.setPrimaryClip(ClipData.newPlainText("Phone Number :", split2[1]));
                Toast.makeText(noteEditorBase, "Copied " + split2[1], 0).show();
            }
        } else if (str.toUpperCase().startsWith("HTTP")) {
            if (i == 1) {
                try {
                    // The scheme is lower-cased after parsing. A failure to start the viewer is
                    // logged and not thrown.
                    noteEditorBase.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str).normalizeScheme()));
                } catch (Exception e) {
                    String message = e.getMessage();
                    AppLogger.logException(e);
                }
            } else if (i == 2) {
                ((ClipboardManager) noteEditorBase.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Web URL:", str));
                // Unlike the mailto and tel cases, the whole string is copied, scheme included.
                Toast.makeText(noteEditorBase, "Copied " + str, 0).show();
            }
        }
        // Runs after every branch, including when nothing matched.
        editText.setCursorVisible(true);
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        String str = (String) this.data;
        Map map = (Map) this.context;
        ItemViewBinding itemViewBinding = (ItemViewBinding) this.view;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        eventStore.getClass();
        return (EventList) EventStore.withCursor(db.rawQuery(str, new String[0]), new EventStatsQuery(eventStore, map, itemViewBinding, 4));
    }

    @Override
    public final void onResult(Object obj) {
        Callback callback = (Callback) this.target;
        Activity activity = (Activity) this.context;
        String str = (String) this.data;
        View anchorView = (View) this.view;
        // A denied permission and a missing callback both show the same snackbar, with the data
        // string appended after the permission message.
        if (!((Boolean) obj).booleanValue() || callback == null) {
            SnackbarBuilder.make(anchorView, activity.getString(R.string.permission_not_granted) + ": " + str, 0).show();
        } else {
            callback.run();
        }
    }

    @Override
    public final Object then(InstallationTask installationTask) {
        int[] fetchTags;
        RemoteConfigFetcher remoteConfigFetcher = (RemoteConfigFetcher) this.target;
        InstallationTask idTask = (InstallationTask) this.data;
        InstallationTask tokenTask = (InstallationTask) this.context;
        Date date = (Date) this.view;
        fetchTags = RemoteConfigFetcher.FETCH_TAG;
        remoteConfigFetcher.getClass();

        FetchResponse fetchResponse;
        InstallationTask g;
        if (!idTask.isSuccessful()) {
            g = TaskUtil.forException(new FetchFailure("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        } else if (!tokenTask.isSuccessful()) {
            g = TaskUtil.forException(new FetchFailure("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
        } else {
            try {
                // The call uses the ID string, the token from the AuthToken and the date passed in
                // at construction.
                fetchResponse = remoteConfigFetcher.fetch((String) idTask.getResult(), ((AuthToken) tokenTask.getResult()).token, date);
                // A nonzero status is returned as a completed task without touching the cache.
                if (fetchResponse.status != 0) {
                    return TaskUtil.forResult(fetchResponse);
                }
                ConfigCache configCache = remoteConfigFetcher.cache;
                ConfigContainer configContainer = fetchResponse.container;
                configCache.getClass();
                // On status 0, the container is handed to the cache through two steps on the cache
                // executor, and a final step then runs on the fetcher's own executor with the
                // response.
                return TaskUtil.call(new ConfigTask(3, configCache, configContainer), configCache.executor).continueWithTask(configCache.executor, new TaskContinuation(configCache, configContainer)).continueWithTask(remoteConfigFetcher.executor, new ColorChangedListener(16, fetchResponse));
            } catch (RemoteConfigException e) {
                return TaskUtil.forException(e);
            }
        }

        return g;
    }
}
