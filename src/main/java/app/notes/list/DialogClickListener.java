/*
 * Serves several dialogs with one click listener: kind, fixed at construction, picks the branch
 * and the type that target is cast to, so a mismatched pair fails with ClassCastException on the
 * first click. Kind 0 saves the note list sort direction and reloads the list, and 1 applies a
 * chosen font. Kind 2 opens a store page, 3 switches the app language and restarts onboarding, and
 * 4 forwards to a colour dialog. Any other kind logs a no-feedback click and calls the listener
 * held by the target when there is one.
 */
package app.notes.list;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.internal.ads.yf0;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.note.FontPickerDialog;
import com.brilarix.smartnotes.ui.note.NoteEditorActivity;
import com.brilarix.smartnotes.ui.onboard.OnboardController;

import rd.ColorDialogFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SharedPreferences.Editor edit;
        int direction;
        int kind = this.kind;
        Object obj = target;
        switch (kind) {
            case 0:
                NoteListFragment listFragment = (NoteListFragment) obj;
                // The positive button saves direction 0 and the negative button saves 1. Any other
                // which keeps the saved value, yet the list is still reset through
                // setCategory(null).
                if (which != DialogInterface.BUTTON_NEGATIVE) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        edit = listFragment.getSettingsRepository().prefs.edit();
                        direction = 0;
                        edit.putInt("sort_direction_key", direction).apply();
                    }
                } else {
                    edit = listFragment.getSettingsRepository().prefs.edit();
                    direction = 1;
                    edit.putInt("sort_direction_key", direction).apply();
                }
                listFragment.setCategory(null);
                return;
            case 1:
                FontPickerDialog fontPicker = (FontPickerDialog) obj;
                // For list dialogs, which is the tapped row index, so fontFiles must line up with
                // the shown list, and an out-of-range index throws. The listener receives the
                // dialog itself and reads selectedFontName from it.
                fontPicker.selectedFontName = fontPicker.fontFiles[which];
                fontPicker.listener.onFontSelected(fontPicker);
                return;
            case 2:
                Context context = (NoteEditorActivity) obj;
                // Only the positive button opens the store page; negative, neutral or list taps
                // just return.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.google.android.googlequicksearchbox")));
                    return;
                }
                return;
            case 3:
                OnboardController controller = (OnboardController) obj;
                // which indexes R.array.language_value, so that array must parallel the language
                // names shown in the dialog. The code is saved before setAppLocale and the
                // restart, so it is already stored when the new activity instance starts.
                String language = controller.getResources().getTextArray(R.array.language_value)[which].toString();
                controller.getPreferences().prefs.edit().putString(controller.getString(R.string.app_language_key), language).apply();
                controller.setAppLocale(language);
                controller.getAnalytics().a(yf0.m("item_id", "settings_language", "item_name", "Settings Language"), "select_content");
                Intent intent = new Intent(controller, OnboardController.class);
                // NEW_TASK with CLEAR_TASK removes the task's existing activities, which were
                // built under the previous locale, leaving only the fresh OnboardController.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                controller.startActivity(intent);
                return;
            case 4:
                ColorDialogFragment colorDialog = (ColorDialogFragment) obj;
                colorDialog.y0(colorDialog.N0);
                return;
            default:
                ne.a_2 button = (ne.a_2) obj;
                Log.i("awesome_app_rating", "No feedback button clicked.");
                ne.b_2 clickListener = (ne.b_2) button.y;
                // result only records whether a click listener existed and ran; a null listener
                // leads to the second log line.
                bg.Unit result = null;
                if (clickListener != null) {
                    clickListener.E();
                    result = bg.Unit.a;
                }
                if (result == null) {
                    Log.i("awesome_app_rating", "No feedback button has no click listener.");
                    return;
                }
                return;
        }
    }
}
