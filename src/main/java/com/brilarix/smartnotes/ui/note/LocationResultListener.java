/*
 * Handles a location fix for a note. It holds the activity and modal only through weak references,
 * and drops the fix when either is gone, the activity is finishing, or the location is null.
 * Without a network, the coordinates go straight into the modal. With one, a dialog opens with a
 * search field that suggests places, plus a "use current location" choice handled by an
 * `EventStatsQuery` that carries the fix. Address and failure callbacks do nothing.
 */
package com.brilarix.smartnotes.ui.note;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import com.brilarix.smartnotes.R;

import app.attachment.LocationCallback;
import app.attachment.SuggestionAdapter;
import app.callbacks.EventStatsQuery;
import app.helpers.SnackbarUiHelper;

import java.lang.ref.WeakReference;

public final class LocationResultListener implements LocationCallback {
    public final WeakReference activityRef;
    public final WeakReference modalRef;

    @Override
    public final void onAddress(Location location, String address) {
    }

    public LocationResultListener(AbstractNoteActivity activity, AttachmentModal modal) {
        activityRef = new WeakReference(activity);
        modalRef = new WeakReference(modal);
    }

    @Override
    public final void onFailure(String message) {

    }

    @Override
    public final void onLocation(Location location) {
        if (activityRef.get() == null || ((AbstractNoteActivity) activityRef.get()).isFinishing() || modalRef.get() == null
                || location == null) {
            return;
        }

        // When offline, no dialog is shown and the position is stored silently.
        if (!SnackbarUiHelper.isNetworkConnected((Context) activityRef.get())) {
            ((AttachmentModal) modalRef.get()).setLatitude(location.getLatitude());
            ((AttachmentModal) modalRef.get()).setLongitude(location.getLongitude());
            return;
        }

        // Create custom layout
        View dialogView = ((AbstractNoteActivity) activityRef.get()).getLayoutInflater().inflate(R.layout.dialog_location, null);
        AutoCompleteTextView autoComplete = (AutoCompleteTextView) dialogView.findViewById(R.id.auto_complete_location);
        autoComplete.setHint(((AbstractNoteActivity) activityRef.get()).getString(R.string.search_location));
        autoComplete.setAdapter(new SuggestionAdapter((Context) activityRef.get()));

        // Build dialog
        Context context = (Context) activityRef.get();
        s2.f_2 builder = new s2.f_2(context);
        builder.x = SnackbarUiHelper.resolveColorSurface((Context) activityRef.get());

        // A view can have only one parent, and the builder is about to take the field as its
        // content. It is first detached from the layout it was inflated into, since adding a view
        // that already has a parent throws.
        if (autoComplete.getParent() != null && autoComplete.getParent() instanceof ViewGroup) {
            ((ViewGroup) autoComplete.getParent()).removeView(autoComplete);
        }


        builder.k = autoComplete;

        builder.w = false;
        builder.j = context.getText(R.string.use_current_location);

        // The handler receives both the field and the original fix.
        builder.q = new EventStatsQuery(this, autoComplete, location, 7);

        s2.h_2 dialog = new s2.h_2(builder);

        autoComplete.addTextChangedListener(new LocationTextWatcher(this, dialog));
        dialog.show();
    }
}
