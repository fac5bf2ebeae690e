/*
 * Holds four untyped slots (owner, secondary, third, fourth) whose contents depend on which
 * constructor filled them. Each method casts the slots to the layout of one constructor. get()
 * expects four ProviderWrapper slots and builds a TransportRuntime. addAnimatorChange expects the
 * int constructor with 6. onDismiss, onConfirm and onRetry expect the NoteListFragment
 * constructor. A method called on an instance built another way fails its casts, and the Typeface
 * constructor builds an emoji lookup from flat-buffer metadata.
 */
package app.data;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;

import androidx.emoji2.text.EmojiEntry;
import androidx.emoji2.text.EmojiTrieNode;

import app.actions.NoteActionListener;
import app.checks.Checks;
import app.config.ConfigContainer;
import app.di.ProviderWrapper;
import app.executors.AppExecutors;
import app.flatbuffer.FlatTable;
import app.flatbuffer.MetadataListTable;
import app.helpers.SnackbarUiHelper;
import app.inject.ValueProvider;
import app.motion.AnimationChange;
import app.notes.list.NoteListFragment;
import app.query.ObservableQuery;
import app.store.ContentStore;
import app.store.ContentStoreApi24;
import app.store.ContentStoreLegacy;
import app.store.NetworkTrackerConstants;
import app.store.ProviderFactory;
import app.support.DateSelectHandler;
import app.transport.runtime.SchedulerConfig;
import app.transport.runtime.TransportRuntime;
import app.transport.store.EventStore;
import app.transport.time.Clock;
import app.util.ArgumentChecks;

import com.google.android.gms.internal.ads.ue1;
import com.brilarix.core.database.NoteBookDB;
import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.note.StyleModal;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DependencyHolder implements ValueProvider, NoteActionListener {
    public Object owner;
    public Object secondary;
    public Object third;
    public Object fourth;

    public DependencyHolder(NoteBookDB database) {
        this.owner = database;
        // In this layout, owner is the database, secondary is a query bound to this holder, and
        // third and fourth are the tag delete (kind 0) and tag update (kind 1) adapters.
        this.secondary = new ObservableQuery(this, database, 8);
        this.third = new NoteTagDeleteUpdateAdapter(database, 0);
        this.fourth = new NoteTagDeleteUpdateAdapter(database, 1);
    }

    public DependencyHolder(Context context, AppExecutors executors) {
        Checks.checkParameterNotNull(context, "context");
        Context applicationContext = context.getApplicationContext();
        Checks.checkExpressionNotNull(applicationContext, "context.applicationContext");
        // Three ProviderFactory objects are built with indices 0, 1 and 2, each from the
        // application context. The content store for the third slot is chosen by API level: level
        // 24 and above gets ContentStoreApi24, and lower levels get ContentStoreLegacy.
        ProviderFactory factory = new ProviderFactory(applicationContext, executors, 0);
        Context applicationContext2 = context.getApplicationContext();
        Checks.checkExpressionNotNull(applicationContext2, "context.applicationContext");
        ProviderFactory factory2 = new ProviderFactory(applicationContext2, executors, 1);
        Context applicationContext3 = context.getApplicationContext();
        Checks.checkExpressionNotNull(applicationContext3, "context.applicationContext");
        String tag = NetworkTrackerConstants.TAG;
        ContentStore api24 = Build.VERSION.SDK_INT >= 24 ? new ContentStoreApi24(applicationContext3, executors) : new ContentStoreLegacy(applicationContext3, executors);
        Context applicationContext4 = context.getApplicationContext();
        Checks.checkExpressionNotNull(applicationContext4, "context.applicationContext");
        ProviderFactory factory3 = new ProviderFactory(applicationContext4, executors, 2);
        this.owner = factory;
        this.secondary = factory2;
        this.third = api24;
        this.fourth = factory3;
    }

    public DependencyHolder(ue1 someClient, DateSelectHandler someDelegate, ComponentName someComponent, Context context) {
        this.fourth = someClient;
        this.owner = someDelegate;
        this.secondary = someComponent;
        this.third = context;
    }

    public DependencyHolder(Typeface typeface, MetadataListTable metadata) {
        // In this layout, fourth is the typeface, owner is the metadata table, third is a trie
        // built from the entries and secondary is a char array of their reference code points.
        this.fourth = typeface;
        this.owner = metadata;
        this.third = new EmojiTrieNode(1024);

        // the list length is read through the vector's offset indirection
        FlatTable mt = (MetadataListTable) this.owner;
        int charMapOffset = mt.fieldOffset(6);
        int charsLength;
        // A field offset of 0 means the vector is absent, and the length is then 0. Otherwise the
        // vector starts at its slot position plus the relative int stored there, and the first int
        // at that start is the element count.
        if (charMapOffset != 0) {
            int vectorOffset = charMapOffset + mt.position;
            int vectorStart = mt.buffer.getInt(vectorOffset) + vectorOffset;
            charsLength = mt.buffer.getInt(vectorStart);
        } else {
            charsLength = 0;
        }

        // Two chars are reserved per entry because Character.toChars writes a surrogate pair for
        // supplementary code points. For example, 3 entries give 6 chars, with entry i written at
        // index 2i.
        this.secondary = new char[charsLength * 2];

        final FlatTable mt2 = (MetadataListTable) this.owner;
        final int listOffset = mt2.fieldOffset(6);
        int length;
        if (listOffset != 0) {
            // This is the same read as above, so length always equals charsLength and every write
            // at i * 2 stays inside the array.
            int vectorOffset = listOffset + mt2.position;
            int vectorStart = mt2.buffer.getInt(vectorOffset) + vectorOffset;
            length = mt2.buffer.getInt(vectorStart);
        } else {
            length = 0;
        }

        for (int i = 0; i < length; i++) {
            EmojiEntry r = new EmojiEntry(this, i);
            FlatTable mt3 = r.metadataTable();
            int referenceCodeOffset = mt3.fieldOffset(4);
            // An absent reference field reads as 0.
            final int referenceCode =
                    referenceCodeOffset != 0 ? mt3.buffer.getInt(referenceCodeOffset + mt3.position) : 0;
            Character.toChars(referenceCode, (char[]) this.secondary, i * 2);
            // Entries must have at least one code point because the trie insertion takes the last
            // index, codePointCount() - 1.
            ArgumentChecks.checkArgument(r.codePointCount() > 0, "invalid metadata codepoint length");
            ((EmojiTrieNode) this.third).put(r, 0, r.codePointCount() - 1);
        }
    }

    public DependencyHolder(NoteListFragment fragment, NoteEntity noteItem, View view, StyleModal modal) {
        this.fourth = fragment;
        this.owner = noteItem;
        this.secondary = view;
        this.third = modal;
    }

    public DependencyHolder(Object a, Object b, Object c, Object d) {
        this.owner = a;
        this.secondary = b;
        this.third = c;
        this.fourth = d;
    }

    /**
     * With 6, owner becomes a list of AnimationChange and fourth becomes a listener built with
     * this holder. With 8, the slots get empty JSON containers and ConfigContainer.defaults. Any
     * other value leaves all slots null.
     */
    public DependencyHolder(int i) {
        switch (i) {
            case 6:
                this.owner = new ArrayList<>();
                this.fourth = new androidx.appcompat.widget.StateAnimationEndListener(7, this);
                break;
            case 8:
                this.owner = new JSONObject();
                this.secondary = ConfigContainer.defaults;
                this.third = new JSONArray();
                this.fourth = new JSONObject();
                break;
        }
    }

    @Override
    public final Object get() {
        // The slots are unwrapped in the order of the TransportRuntime constructor: context, event
        // store, scheduler config, clock.
        Context context = (Context) ((ProviderWrapper) this.owner).get();
        EventStore eventStore = (EventStore) ((ProviderWrapper) this.secondary).get();
        SchedulerConfig config = (SchedulerConfig) ((ProviderWrapper) this.third).get();
        Clock clock = (Clock) ((ProviderWrapper) this.fourth).get();
        return new TransportRuntime(context, eventStore, config, clock);
    }

    public final void addAnimatorChange(int[] steps, ValueAnimator valueAnimator) {
        AnimationChange pendingAnimation =
                new AnimationChange(steps, valueAnimator);
        // The single listener in fourth is attached to every animator passed in, and each step set
        // is queued in the owner list.
        valueAnimator.addListener((Animator.AnimatorListener) this.fourth);
        ((ArrayList<AnimationChange>) this.owner).add(pendingAnimation);
    }

    @Override
    public final void onDismiss() {
        NoteListFragment fragment = (NoteListFragment) this.fourth;
        NoteEntity noteItem = (NoteEntity) this.owner;
        View view = (View) this.secondary;
        StyleModal stylePreferenceHelper = (StyleModal) this.third;
        stylePreferenceHelper.isNote_lock();
        // Opens the held note from the fragment and passes the stored view along with it.
        fragment.openNote(noteItem, view);
    }

    @Override
    public final void onConfirm() {
        // onConfirm and onRetry both show the same biometric_error snackbar, anchored at the
        // stored view through the fragment's activity.
        SnackbarUiHelper.showSnackbar(((NoteListFragment) this.fourth).requireActivity(), (View) this.secondary, ((NoteListFragment) this.fourth).getActivity().getString(R.string.biometric_error));
    }

    @Override
    public final void onRetry() {
        SnackbarUiHelper.showSnackbar(((NoteListFragment) this.fourth).requireActivity(), (View) this.secondary, ((NoteListFragment) this.fourth).getActivity().getString(R.string.biometric_error));
    }
}
