/*
 * Maps layout resource ids to the generated binding classes so the data binding runtime can build
 * a binding for a root view. layoutIdMap turns each of six layouts into a small local number. b
 * switches on that number, checks the root view's tag against the expected layout tag and
 * constructs the matching binding. collectDependencies adds the library's base adapters mapper,
 * and layouts this mapper does not know give null rather than an error.
 */
package com.brilarix.smartnotes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding.BackupBindingImpl;
import app.databinding.HomeBindingImpl;
import app.databinding.NoteEditorBindingImpl;
import app.databinding.NoteViewBindingImpl;
import app.databinding.NotesListBindingImpl;
import app.databinding.ThemesBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id. A missing key reads as 0 from SparseIntArray.get, and both b and c
     * treat 0 as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(6);

    static {
        layoutIdMap.put(R.layout.activity_note, 1);
        layoutIdMap.put(R.layout.activity_note_checklist, 2);
        layoutIdMap.put(R.layout.fragment_dashboard, 3);
        layoutIdMap.put(R.layout.fragment_manage_backup, 4);
        layoutIdMap.put(R.layout.fragment_theme, 5);
        layoutIdMap.put(R.layout.fragment_trash, 6);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Returning the library's base adapters mapper lets the runtime consult it alongside this
        // one; the list is sized for that single entry.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // For example, R.layout.fragment_theme maps to 5, so case 5 runs; a layout not put in the
        // map reads as 0 and falls through to the null return.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The binding class is chosen by this tag, so a root view without one cannot be bound
            // and fails at once.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1:
                {
                    // Putting the literal first means a tag that is not a String simply fails the
                    // match and reaches the IllegalArgumentException instead of binding the wrong
                    // class.
                    if("layout/activity_note_0".equals(tag)) {
                        return new NoteEditorBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_note is invalid. Received: " + tag);
                }
                case  2:
                {
                    if("layout/activity_note_checklist_0".equals(tag)) {
                        return new NoteViewBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_note_checklist is invalid. Received: " + tag);
                }
                case  3:
                {
                    if("layout/fragment_dashboard_0".equals(tag)) {
                        return new HomeBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
                }
                case  4:
                {
                    if("layout/fragment_manage_backup_0".equals(tag)) {
                        return new BackupBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_manage_backup is invalid. Received: " + tag);
                }
                case  5:
                {
                    if("layout/fragment_theme_0".equals(tag)) {
                        return new ThemesBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
                }
                case  6:
                {
                    if("layout/fragment_trash_0".equals(tag)) {
                        return new NotesListBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_trash is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // An empty array has no first view to read, so it gives null before any tag check.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and none of the six layouts has a case here,
            // so after the check the method returns null for every layout.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
