/*
 * Provides two Filter behaviours, chosen by which constructor set kind. Kind 0 serves a
 * search-suggestions adapter: performFiltering queries suggestions only while the search view is
 * showing, and publishResults swaps in the new cursor. Kind 1 serves a SuggestionAdapter: for
 * inputs over seven characters it fetches place autocomplete predictions over HTTP, keeps each
 * prediction's description from the JSON reply, and stores the list on the adapter. publishResults
 * then tells the adapter whether data changed or became invalid. Filter runs performFiltering on a
 * worker thread and publishResults on the main thread, so the network call and the cursor query
 * stay off the UI thread.
 */
package app.autocomplete;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.SearchSuggestionsAdapter;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.helpers.StreamUtils;
import app.util.AppLogger;
import app.attachment.GeocodeHelper;
import app.attachment.SuggestionAdapter;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SuggestionFilter extends Filter {

    /**
     * 0 for the suggestions-provider owner, 1 for the SuggestionAdapter owner; any other value
     * takes the default branches.
     */
    public final int kind;
    public final Object owner;

    public SuggestionFilter(SuggestionsProvider owner) {
        super();
        this.kind = 0;
        this.owner = owner;
    }

    public SuggestionFilter(SuggestionAdapter owner) {
        super();
        this.kind = 1;
        this.owner = owner;
    }

    @Override
    public final CharSequence convertResultToString(Object resultValue) {
        switch (this.kind) {
            case 0:
                SuggestionsProvider owner = (SuggestionsProvider) this.owner;
                Cursor cursor = (Cursor) resultValue;
                return ((SearchSuggestionsAdapter) owner).convertToString(cursor);
            default:
                return super.convertResultToString(resultValue);
        }
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = null;
        switch (this.kind) {
            case 0:
                SearchSuggestionsAdapter adapter = (SearchSuggestionsAdapter) (SuggestionsProvider) this.owner;
                String query;
                // A null constraint becomes an empty query so the suggestions lookup still runs.
                if (constraint == null) {
                    query = "";
                } else {
                    query = constraint.toString();
                }
                View panel = adapter.searchView;
                Cursor cursor;
                // Query only while the search view and its window are both VISIBLE (0). Otherwise
                // the results are empty.
                if (panel.getVisibility() == 0 && panel.getWindowVisibility() == 0) {
                    try {
                        cursor = adapter.getSearchManagerSuggestions(adapter.searchable, query);
                        if (cursor != null) {
                            // Calling getCount here makes the cursor run its query on the worker
                            // thread rather than later on the UI thread; a RuntimeException from
                            // the query or the count is logged and leaves no cursor.
                            cursor.getCount();
                        }
                    } catch (RuntimeException e) {
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                        cursor = null;
                    }
                } else {
                    cursor = null;
                }
                // With no cursor the result is count 0 and null values, which publishResults
                // treats as keeping the current cursor.
                results = new Filter.FilterResults();
                if (cursor != null) {
                    results.count = cursor.getCount();
                    results.values = cursor;
                } else {
                    results.count = 0;
                    results.values = null;
                }
                break;
            default:
                results = new Filter.FilterResults();
                // Null input and input of seven characters or fewer skip the request, leaving
                // count 0 and null values; for example "Main St" (7 chars) makes no request, while
                // "Main St." (8) does.
                if (constraint != null && constraint.length() > 7) {
                    SuggestionAdapter suggestionAdapter = (SuggestionAdapter) this.owner;
                    String constraintString = constraint.toString();
                    int timeoutMs = GeocodeHelper.DEFAULT_MODE;
                    List predictions = null;
                    if (TextUtils.isEmpty("rAnDomKeYF0rS3rV1ce")) {
                        predictions = Collections.emptyList();
                    } else {
                        StringBuilder geocodeResult = new StringBuilder();
                        HttpURLConnection connection = null;
                        InputStreamReader reader = null;
                        try {
                            // The input is URL-encoded as UTF-8 so spaces and symbols survive in
                            // the query string, and the connection is wrapped by Firebase
                            // Performance instrumentation before use.
                            URL url = new URL(String.format("https://maps.googleapis.com/maps/api/place/autocomplete/json?key=%s&input=%s", "rAnDomKeYF0rS3rV1ce", URLEncoder.encode(constraintString, "utf8")));
                            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                            reader = new InputStreamReader(connection.getInputStream());
                            char[] buffer = new char[1024];
                            // Reads the body in 1024-char chunks until read returns -1, appending
                            // only the numRead characters each call filled.
                            while (true) {
                                int numRead = reader.read(buffer);
                                if (numRead == -1) break;
                                geocodeResult.append(buffer, 0, numRead);
                            }
                        } catch (MalformedURLException e2) {
                            AppLogger.logException(e2);
                            predictions = Collections.emptyList();
                        } catch (IOException e3) {
                            AppLogger.logException(e3);
                            predictions = Collections.emptyList();
                        } catch (Throwable th) {
                            if (connection != null) {
                                connection.disconnect();
                            }
                            if (reader != null) {
                                try {
                                    reader.close();
                                } catch (IOException e4) {
                                    AppLogger.logException(e4);
                                }
                            }
                            throw th;
                        }
                        // On the normal path and after a caught exception, the connection and
                        // reader are released here.
                        if (connection != null) {
                            connection.disconnect();
                        }
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (IOException e4) {
                                AppLogger.logException(e4);
                            }
                        }
                        // Only a fully read response is parsed; a failed request keeps the empty list
                        if (predictions == null) {
                            try {
                                JSONObject jsonObject = new JSONObject(geocodeResult.toString());
                                // Descriptions are added in array order; a missing predictions
                                // array or description field throws JSONException, which drops any
                                // partly built list in favour of an empty one.
                                JSONArray predictionsJson = jsonObject.getJSONArray("predictions");
                                predictions = new ArrayList(predictionsJson.length());
                                for (int i = 0; i < predictionsJson.length(); i++) {
                                    predictions.add(predictionsJson.getJSONObject(i).getString("description"));
                                }
                            } catch (JSONException e5) {
                                AppLogger.logException(e5);
                                predictions = Collections.emptyList();
                            } finally {
                                connection.disconnect();
                                StreamUtils.closeQuietly(reader);
                            }
                        }
                    }
                    // The list is set on the adapter before publishResults runs, so the adapter
                    // already holds the new items when notified; count is the list size, 0 for an
                    // empty list.
                    suggestionAdapter.items = predictions;
                    results.values = predictions;
                    results.count = predictions.size();
                }
                break;
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        switch (this.kind) {
            case 0:
                SuggestionsProvider adapter = (SuggestionsProvider) this.owner;
                Cursor cursor = ((CursorSource) adapter).cursor;
                Object resultCursor = results.values;
                // changeCursor runs only for a non-null cursor that differs from the current one,
                // so a null result keeps the existing cursor and the same instance is never passed
                // in again.
                if (resultCursor != null && resultCursor != cursor) {
                    Cursor newCursor = (Cursor) resultCursor;
                    ((SearchSuggestionsAdapter) adapter).changeCursor(newCursor);
                }
                break;
            default:
                // A non-empty result refreshes the list; an empty result, or a null results
                // object, marks the data invalid.
                if (results != null && results.count > 0) {
                    ((SuggestionAdapter) this.owner).notifyDataSetChanged();
                } else {
                    ((SuggestionAdapter) this.owner).notifyDataSetInvalidated();
                }
                break;
        }
    }
}
