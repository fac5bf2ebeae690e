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
 * The search suggestions adapter of a SearchView: searchView is the search view the suggestions
 * belong to, searchable its searchable info; getSearchManagerSuggestions queries the searchable's
 * suggestions provider.
 */
public abstract class SearchSuggestionsAdapter extends ResourceCursorAdapter {

    public View searchView;
    public SearchableInfo searchable;

    public SearchSuggestionsAdapter(Context context, int layout, Cursor cursor) {
        super(context, layout, cursor, false);
    }

    /** The suggestions for the query, from the searchable's suggest authority, or null. */
    public final Cursor getSearchManagerSuggestions(SearchableInfo searchable, String query) {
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
