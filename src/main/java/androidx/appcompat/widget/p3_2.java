package androidx.appcompat.widget;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.cursoradapter.widget.ResourceCursorAdapter;

/**
 * The search suggestions adapter of a SearchView under its shortened name: H is the search view
 * the suggestions belong to, I its searchable info; b swaps the cursor, c turns a row into its
 * text and p queries the searchable's suggestions provider.
 */
public abstract class p3_2 extends ResourceCursorAdapter {

    public View H;
    public SearchableInfo I;

    public p3_2(Context context, int layout, Cursor cursor) {
        super(context, layout, cursor, false);
    }

    /** changeCursor. */
    public final void b(Cursor cursor) {
        changeCursor(cursor);
    }

    /** convertToString. */
    public final CharSequence c(Cursor cursor) {
        return convertToString(cursor);
    }

    /** The suggestions for the query, from the searchable's suggest authority, or null. */
    public final Cursor p(SearchableInfo searchable, String query) {
        if (searchable == null) {
            return null;
        }
        String authority = searchable.getSuggestAuthority();
        if (authority == null) {
            return null;
        }
        Uri.Builder uriBuilder = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority)
                .query("").fragment("");
        String contentPath = searchable.getSuggestPath();
        if (contentPath != null) {
            uriBuilder.appendEncodedPath(contentPath);
        }
        uriBuilder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selArgs = null;
        if (selection != null) {
            selArgs = new String[] {query};
        } else {
            uriBuilder.appendPath(query);
        }
        uriBuilder.appendQueryParameter("limit", String.valueOf(50));
        return mContext.getContentResolver().query(uriBuilder.build(), null, selection, selArgs, null);
    }
}
