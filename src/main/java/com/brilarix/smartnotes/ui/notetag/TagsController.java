/*
 * An activity titled "Categories" that lists note tags in an editable TagContainer. onCreate loads
 * all tags from the repository into that container, which takes the place of a placeholder view.
 * Each new tag is saved at once to obtain its id, and each edited tag is saved as soon as it
 * changes. Deleting a tag first removes its id from every note that carries it and then deletes
 * the tag on the diskIo executor. The whole list is written back on save, home, back and destroy.
 * Non-premium users also get a native ad loaded into the template layout.
 */
package com.brilarix.smartnotes.ui.notetag;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import actions.TagActionListener;
import callbacks.TagViewCallback;
import app.notes.list.TemplateAdBinder;
import app.notes.list.ThemedActivity;
import concurrent.AppExecutors;
import dragdrop.TagContainer;
import dragdrop.TagItemView;
import app.helpers.SnackbarUiHelper;
import app.ui2.ClickDispatcher;
import app.actions.ThemePrefs;
import app.notes.jobs.NoteQueryTask;
import app.notes.jobs.NoteRepository;
import app.notes.jobs.TagRepository;
import tagview.TagViewHelper;
import tasks.RepositoryTask;
import app.util.AppLogger;
import app.util.CommonUtils2;
import app.task.TaskRunner;
import viewmodel.TagsViewModel;

import com.google.android.gms.internal.ads.bl;
import com.google.android.gms.internal.ads.di_2;
import com.google.android.gms.internal.ads.yf0;
import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.core.database.notetag.NoteTag;
import com.brilarix.smartnotes.R;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import n5.e0_2;
import n5.j_2;
import n5.m2_2;
import n5.n2_2;
import n5.o_2;

import p5.d0_2;

import v8.s1_2;

public class TagsController extends ThemedActivity implements TagActionListener, TagViewCallback {
    /**
     * Holds the placeholder view at first and then the TagContainer that replaces it. Later code
     * casts it to TagContainer.
     */
    public View tagList;
    public TagViewHelper tagViewHelper;
    public TagsViewModel viewModel;
    public    Toolbar toolbar;
    public TagsController() {
    }



    /**
     * Writes the tags shown in the container back to the database,
     * unless one of the rows has no tag.
     */
    public final void saveTags() {
        TagViewHelper helper = tagViewHelper;
        // If any row has no NoteTag, tags stays null and nothing is saved. For example, with three
        // rows where row 1 is empty, the loop stops at i=1. An empty container also saves nothing.
        int childCount = ((TagContainer) helper.container).getChildCount();
        NoteTag[] tags = null;
        if (childCount > 0) {
            NoteTag[] collected = new NoteTag[((TagContainer) helper.container).getChildCount()];
            int i = 0;
            while (true) {
                if (i >= ((TagContainer) helper.container).getChildCount()) {
                    tags = collected;
                    break;
                }
                if ((collected[i] = ((TagContainer) helper.container).getChildAt(i).getNoteTag()) == null) {
                    break;
                }
                i++;
            }
        }
        if (tags != null && tags.length > 0) {
            TagRepository tagRepository = viewModel.tagRepository;
            long[] ids = new long[tags.length];
            for (int i = 0; i < tags.length; i++) {
                // The ids are collected only for the debug log line.
                ids[i] = tags[i].getId();
            }
            Log.d("e", "Updating Tag[id:" + Arrays.toString(ids) + "] in db..");
            // The write is handed to the diskIo executor rather than run inline, and the editor
            // focus is cleared either way.
            AppExecutors.getInstance().diskIo.execute(new RepositoryTask(22, tagRepository, tags));
        }
        clearEditFocus();
    }

    @Override
    public final void onTagsLoaded() {

    }

    @Override
    public final ViewGroup getTagContainer() {
        // Looks the container up by id on every call, so it returns null if the layout has no
        // tag_Container.
        return (ViewGroup)findViewById(R.id.tag_Container);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTheme();
        // The view model must exist before the layout is built, because the container is filled
        // from its tagRepository.
        viewModel = new AppExecutors(this).get(TagsViewModel.class);

        setContentView(R.layout.fragment_tags);

        ScrollView scrollView = findViewById(R.id.scrollView1);
        SnackbarUiHelper.applyScrollEdgeEffect(scrollView,this);
        tagList = findViewById(R.id.switchView);

        toolbar = findViewById(R.id.toolbar);
        View footerView = findViewById(R.id.duo_view_footer_text);
        footerView.setOnClickListener(new ClickDispatcher(9, this));
        toolbar.setTitle("Categories");

        setSupportActionBar(toolbar);
        toolbar.setTitleTextAppearance(this.getApplicationContext(), R.style.OpenSansTextAppearance);
        toolbar.dismissPopupMenus();
        Objects.requireNonNull(this.getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The helper and the shared CommonUtils2 instance are configured before createContainer is
        // called. useSearch ends up false because its second assignment wins.
        if (tagViewHelper == null) {
            tagViewHelper = new TagViewHelper(this);
        }
        CommonUtils2.getSharedInstance().useSearch = true;
        CommonUtils2.getSharedInstance().title = "Todo List";
        CommonUtils2.getSharedInstance().sortMode = 0;
        CommonUtils2.getSharedInstance().showIcons = true;
        CommonUtils2.getSharedInstance().useSearch = false;
        tagViewHelper.actionListener = this;
        tagViewHelper.viewCallback = this;
        CommonUtils2.getSharedInstance().separator = "##";
        tagViewHelper.animated = false;
        CommonUtils2.getSharedInstance().showCount = false;
        CommonUtils2.getSharedInstance().allowEmpty = false;
        CommonUtils2.getSharedInstance().showDividers = true;
        // Expandable tags
        CommonUtils2.getSharedInstance().expandable = true;
        tagViewHelper.toolbar = this.toolbar;

        // loadAll is called here on the calling thread, and its result fills the new container.
        TagContainer container = tagViewHelper.createContainer(tagList, viewModel.tagRepository.loadAll());
        // Put the tag container in place of the placeholder view
        View placeholder = tagList;
        if (placeholder != null && container != null) {
            ViewGroup parent = (ViewGroup) placeholder.getParent();
            // The container is inserted at the placeholder's own index, so it keeps the
            // placeholder's place in the parent layout.
            int index = parent.indexOfChild(placeholder);
            parent.removeView(placeholder);
            parent.addView(container, index);
        }
        // tagList is set to the container even when the placeholder could not be swapped.
        tagList = container;
        ViewGroup adLayout = findViewById(R.id.my_template);
        // Ads are requested only for non-premium users, and only when the layout contains
        // my_template.
        if (!ThemePrefs.getInstance(getApplicationContext()).isPremium(getApplicationContext()) && adLayout != null) {
            yb.e_2 clientManager = o_2.f.b;
            e0_2 adLoader = (e0_2) new j_2(clientManager, this, "ca-app-pub-0000000000000000/0000000000", new bl()).d(this, false);
            TemplateAdBinder adBinder = new TemplateAdBinder(adLayout, 0);
            try {
                // A RemoteException while adding the listener is logged and the build still goes
                // ahead.
                adLoader.o1(new di_2(1, adBinder));
            } catch (RemoteException e) {
                d0_2.k("Failed to add google native ad listener", e);
            }
            g5.d_2 adBuilder;
            try {
                adBuilder = new g5.d_2(this, adLoader.b());
            } catch (RemoteException e) {
                d0_2.h("Failed to build AdLoader.", e);
                // If building throws RemoteException, the error is logged and a builder is made
                // from a replacement argument, so the final call below always has a builder.
                adBuilder = new g5.d_2(this, new m2_2(new n2_2()));
            }
            adBuilder.a(new g5.e_2(new s1_2(20)));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Records a screen_view analytics event each time the screen returns to the foreground.
        getAnalytics().logEvent(yf0.m("screen_name", "tag_controller", "screen_class", "TagController"), "screen_view");
    }

    public void addCategory(android.view.View v) {

        getAnalytics().logEvent(yf0.m("item_id", "new_tag", "item_name", "New TAG"), "select_content");

        TagContainer container = (TagContainer)tagList;
        NoteTag noteTag = new NoteTag("", false);
        // The tag is saved with an empty name before it is shown, so it already has a database id.
        // The cast to int truncates ids above Integer.MAX_VALUE.
        noteTag.setId((int) viewModel.tagRepository.save(noteTag));
        container.addTag(noteTag, true, null);
    }

    @Override
    public final void onTagClicked(View v, String tag) {
    }

    @Override
    public final void onTagDeleted(TagItemView tag) {
        NoteTag noteTag = tag.getNoteTag();
        // A row with no NoteTag skips all database work and only clears the focus.
        if(noteTag != null) {
            TagsViewModel model = viewModel;
            int id = noteTag.getId();
            NoteRepository noteRepository = model.noteRepository;
            Log.d("d", "Retrieving Notes matching tag from db..");
            // The matching notes are fetched synchronously, so the tag is detached from them
            // before its deletion is queued.
            List list = (List) TaskRunner.runSync(new NoteQueryTask(noteRepository, id, 1));
            // remove the tag from every note that carries it
            for (NoteEntity entity : (List<NoteEntity>) list) {
                List<Integer> tags = entity.getTags();
                // Integer.valueOf makes List.remove work by value rather than by index, so the tag
                // id is removed and not the element at that position. Only the first occurrence is
                // removed.
                tags.remove(Integer.valueOf(noteTag.getId()));
                entity.setTags(tags);
            }
            // All changed notes are updated in one call before the tag itself is deleted.
            noteRepository.update((NoteEntity[]) list.toArray(new NoteEntity[0]));
            // delete the note tag
            TagRepository tagRepository = model.tagRepository;
            Log.d("e", "Deleting Tag[id:" + noteTag.getId() + "] from db..");
            AppExecutors.getInstance().diskIo.execute(new RepositoryTask(21, tagRepository, noteTag));
        }

        clearEditFocus();
    }

    @Override
    public final NoteTag createTag() {

        NoteTag noteTag = new NoteTag("", false);
        // The same empty-name save as addCategory, but the caller receives the tag instead of it
        // being added to the container here.
        noteTag.setId((int) viewModel.tagRepository.save(noteTag));
        return noteTag;
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The save runs after super.onBackPressed, and onDestroy saves the tags again.
        saveTags();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
       	 getMenuInflater().inflate(R.menu.menu_tags, menu);
		return super.onCreateOptionsMenu(menu);
    }

	  @Override
     public final void onDestroy() {
         super.onDestroy();
         saveTags();
     }
	
    /**
     * On selecting action bar icons
     * */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.menu_add:
                addCategory(null);
                break;
            case R.id.menu_save:
                saveTags();
                // The snackbar is anchored to the tag container, which must be present in the
                // layout.
                SnackbarUiHelper.showSnackbar(this, findViewById(R.id.tag_Container), getString(R.string.tag_snackbar_message));
                break;
            case android.R.id.home:
                // backarrow
                saveTags();
                finish();
                break;
        }
        // The superclass result is returned for every item, handled or not.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onTagChanged(TagItemView tag) {
        NoteTag noteTag = tag.getNoteTag();
        if(noteTag != null) {
            // Each edit is saved as it happens, so changes persist even before the list is saved.
            viewModel.tagRepository.save(noteTag);
        }
    }



    /**
     * Hides the keyboard and clears the focus of any focused tag editor.
     */
    public final void clearEditFocus() {
        try {
            TagContainer container = (TagContainer)tagList;
            for (int i = 0; i < container.getChildCount(); i++) {
                TagItemView t = container.getChildAt(i);
                View focusView = t.getEditText();
                // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED. The
                // window token must come from the focused editor.
                if (focusView.isFocused()) {
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                    //hide the software keyboard
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //clear focus for edit text
                    focusView.clearFocus();
                }
            }
        } catch (Exception e) {
            // Any failure, such as tagList not being a TagContainer, is logged and not rethrown,
            // so callers like saveTags always finish.
            AppLogger.logError("TagsController", "Exception in looseFocus: " + e.getMessage());
        }
    }


}
