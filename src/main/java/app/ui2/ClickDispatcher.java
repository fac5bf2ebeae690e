/*
 * Routes clicks from many screens through one listener class. The constructor stores an action
 * code and a target object, and onClick casts the target to the type that code expects and runs
 * that screen's click behaviour. Codes 0 through 14 each have their own branch, and any other code
 * treats the target as a power menu and dismisses it. Callers must pair each code with a target of
 * the matching type, or the cast throws ClassCastException.
 */
package app.ui2;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;

import app.actions.ActionRunner;
import app.base.BaseActivity;
import app.buttons.DialogButton;
import app.common.DialogMessage;
import app.common.DialogTitle;
import app.config.AdConfig;
import app.dialog.AnimatedDialog;
import app.ui.snackbar.SnackbarWrapper;
import app.handlers.CallbackHandler;
import app.menu.MenuClickListener;
import notelist.NoteViewHolder;
import notelist.NotesAdapter;
import app.prefs.AppPrefs;
import app.settings.ManageBackupFragment;
import app.settings.ThemeFragment;
import app.text.TextAlignment;
import app.themes.ThemeAdapter;
import app.themes.ThemeSelectionListener;
import app.themes.ThemeSelector;
import app.util.AppUtils2;
import app.util.AppLogger;
import app.util.MiscUtils;
import app.widget.WidgetSettings;

import com.google.android.gms.internal.ads.yf0;
import com.brilarix.core.database.notetag.NoteTag;
import com.brilarix.smartnotes.NoteApplication;
import com.brilarix.smartnotes.NoteWidgetConfigure;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.calendar.CalendarController;
import com.brilarix.smartnotes.ui.dashboard.DashboardController;
import com.brilarix.smartnotes.ui.note.AbstractNoteActivity;
import com.brilarix.smartnotes.ui.notetag.TagsController;
import com.brilarix.smartnotes.ui.purchase.PurchaseController;
import com.brilarix.smartnotes.ui.widget.duonavigation.views.DuoMenuView;
import com.skydoves.powermenu.AbstractPowerMenu;

import app.helpers.SnackbarUiHelper;
import app.helpers.BackupFiles;

public final class ClickDispatcher implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // The branch is chosen by action alone; target is only read after the cast inside the
        // chosen branch.
        switch(this.action) {
            case 0: {
                ClearTextEndIconDelegate clearEndIconDelegate = (ClearTextEndIconDelegate) target;
                // Nothing happens until an edit text is attached; the Editable is cleared in
                // place, and refreshState runs afterwards so the delegate sees the empty text.
                if (clearEndIconDelegate.editText != null) {
                    Editable text = clearEndIconDelegate.editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearEndIconDelegate.refreshState();
                }
                break;
            }

            // Code 1 forwards the click to the focus delegate, which opens or closes its dropdown.
            case 1:
                ((TextFieldFocusDelegate) this.target).toggleDropdown();
                break;

            case 2: {
                /*
                 * Toggle the visibility of the text view from password to regular text, and vice versa.
                 */
                PasswordVisibilityHelper passwordEndIconDelegate = (PasswordVisibilityHelper) target;
                if (passwordEndIconDelegate.textView != null) {
                    // The cursor end is read before the transformation is swapped so it can be put
                    // back afterwards; -1 means no selection, and then nothing is restored.
                    int selection = passwordEndIconDelegate.textView.getSelectionEnd();
                    // hasPassword is true while the text is masked, so the swap flips it: masked
                    // text gets a null method and shows plainly, and plain text gets the password
                    // method and is masked.
                    boolean hasPassword = passwordEndIconDelegate.textView != null
                            && passwordEndIconDelegate.textView.getTransformationMethod()
                            instanceof PasswordTransformationMethod;
                    passwordEndIconDelegate.textView.setTransformationMethod(hasPassword ? null : PasswordTransformationMethod.getInstance());
                    if (selection >= 0) {
                        passwordEndIconDelegate.textView.setSelection(selection);
                    }
                    // refreshState runs after the swap so the icon state follows the new masking.
                    passwordEndIconDelegate.refreshState();
                }
                break;
            }

            case 3: {
                /*
                 * Save the widget configuration and return the result
                 */
                NoteWidgetConfigure configureActivity = (NoteWidgetConfigure) target;
                int checkedId = configureActivity.radioGroup.getCheckedRadioButtonId();
                // The notes radio button stores 0, and any other choice stores the id of the
                // spinner's selected tag, so that item must be a NoteTag. For example, a tag with
                // id 5 stores 5.
                int noteTagId = checkedId == R.id.widget_config_notes
                        ? 0
                        : ((NoteTag) configureActivity.spinner.getSelectedItem()).getId();
                CheckBox checkBoxThumbnails = (CheckBox) configureActivity.findViewById(R.id.show_thumbnails);
                CheckBox checkBoxTimestamps = (CheckBox) configureActivity.findViewById(R.id.show_timestamps);

                boolean showThumbnails = checkBoxThumbnails.isChecked();
                boolean showTimestamps = checkBoxTimestamps.isChecked();
                AppLogger.log("d","Widget configuration updated");

                // Save configuration to preferences
                AppPrefs prefs = AppPrefs.getInstance(configureActivity);
                // The type id and the two checkbox states are stored in preferences, so they
                // outlast the process; the checkbox states also go to static fields.
                prefs.prefs.edit()
                        .putInt(configureActivity.getString(R.string.widget_type_key), noteTagId)
                        .putBoolean(configureActivity.getString(R.string.widget_thumbnails_key), showThumbnails)
                        .putBoolean(configureActivity.getString(R.string.widget_timestamps_key), showTimestamps)
                        .apply();
                // Update WidgetSettings
                WidgetSettings.showThumbnails = showThumbnails;
                WidgetSettings.showTimestamps = showTimestamps;

                // Return result to widget host
                Intent resultValue = new Intent();
                // Returning the widget id with RESULT_OK tells the widget host that configuration
                // succeeded; finish then closes the configure screen.
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, configureActivity.appWidgetId);
                configureActivity.setResult(android.app.Activity.RESULT_OK, resultValue);

                // Close the activity
                configureActivity.finish();
                break;
            }

            // Code 4 creates a note of type type_note from the calendar screen, passing the
            // clicked view along.
            case 4: {
                CalendarController cal = (CalendarController) target;
                cal.createNote(v, "type_note");
                break;
            }

            case 5: {
                NoteViewHolder holder = (NoteViewHolder) target;
                int position = holder.getAdapterPosition();
                // getAdapterPosition gives -1 when the holder has no current position, for example
                // while it is being removed, and the click is then ignored instead of reading a
                // wrong note.
                if (position != -1) {
                    NotesAdapter adapter = holder.adapter;
                    // The click is reported through the adapter listener's long-click callback,
                    // together with the note at that position.
                    adapter.clickListener.onNoteLongClick(v, adapter.getNote(position), position);
                }
                break;
            }

            case 6: {
                DashboardController dc = (DashboardController) target;
                dc.openPurchase();
                break;
            }

            // Code 7 does the same as code 5, but for the holder and adapter of the other note
            // list.
            case 7: {
                notes.ui.list.NoteViewHolder self = (notes.ui.list.NoteViewHolder) target;
                int p = self.getAdapterPosition();
                if (p != -1) {
                    notes.ui.list.NoteListAdapter adapter = self.adapter;
                    adapter.listener.onNoteLongClick(v, adapter.getNote(p), p);
                }
                break;
            }

            case 8: {
                AbstractNoteActivity activity = (AbstractNoteActivity) target;
                // The URI both centres on and searches for the current location. For example,
                // latitude 48.85 and longitude 2.35 give geo:48.85,2.35?q=48.85,2.35.
                String geo = "geo:" + activity.currentLocation.getLatitude() + ','
                        + activity.currentLocation.getLongitude() + "?q="
                        + activity.currentLocation.getLatitude() + ','
                        + activity.currentLocation.getLongitude();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geo));
                // When no installed app handles the geo URI, a web maps URL with the same
                // coordinates is opened instead.
                if (!MiscUtils.canHandleIntent(activity, intent, null)) {
                    geo = "http://maps.google.com/maps?q=" + activity.currentLocation.getLatitude()
                            + ',' + activity.currentLocation.getLongitude();
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geo));
                }
                activity.startActivity(intent);
                break;
            }

            // Code 9 asks the tags screen to add a category.
            case 9: {
                TagsController controller = (TagsController) target;
                controller.addCategory(v);
                break;
            }

            // Code 10 continues the purchase flow on the purchase screen.
            case 10: {
                PurchaseController purchaseController = (PurchaseController) target;
                int[] slides = purchaseController.sliderAnimations;
                purchaseController.continuePurchase(v);
                break;
            }

            case 11: {
                // Copy the database to both backup locations
                ManageBackupFragment backupFragment = (ManageBackupFragment) target;
                Context context1 = backupFragment.getContext();
                // The database directory is copied twice: first to the directory from
                // getBackupDir, then to the path from getBackupPath. Both locations are derived
                // from the app name.
                String dirPath = AppUtils2.getBackupDir(
                        backupFragment.requireActivity(), backupFragment.getString(R.string.app_name));
                BackupFiles.copy(AppUtils2.getDatabaseDir(context1), dirPath);

                Context context2 = backupFragment.getContext();
                String internalPath = AppUtils2.getBackupPath(
                        backupFragment.requireActivity(), backupFragment.getString(R.string.app_name));
                BackupFiles.copy(AppUtils2.getDatabaseDir(context2), internalPath);

                // The snackbar text fills the backup_saved_to string with the suffix built from
                // the app name.
                SnackbarUiHelper.showSnackbar(
                        backupFragment.requireContext(),
                        backupFragment.getView(),
                        backupFragment.getResources().getString(
                                R.string.backup_saved_to,
                                AppUtils2.buildBackupSuffix(backupFragment.getString(R.string.app_name))));
                ((BaseActivity) backupFragment.requireActivity()).getAnalytics().logEvent(
                        yf0.m("item_id", "backup", "item_name", "Backup"),
                        "select_content");
                // loadBackups runs last, so the refreshed list includes the copies just made.
                backupFragment.loadBackups();
                break;
            }

            case 12: {
                ThemeSelector selector = (ThemeSelector) target;
                // The vibration happens before the position check, so a click on an unbound holder
                // still vibrates.
                SnackbarUiHelper.vibrateShort(v.getContext());
                int selectedListIndex = selector.getAdapterPosition();
                // A holder without a current position ignores the click.
                if (selectedListIndex == -1) {
                    break;
                }
                ThemeAdapter adapter = selector.adapter;
                ThemeSelectionListener listener = adapter.listener;
                // themeValues maps the list position to the stored theme value, and the static
                // lockedThemes array gives the lock flag for the same position. Both arrays must
                // therefore cover every list position.
                int index = adapter.themeValues[selectedListIndex];
                boolean locked = ThemeAdapter.lockedThemes[selectedListIndex];
                // The adapter's listener must be the ThemeFragment.
                ThemeFragment fragment = (ThemeFragment) listener;

                // A locked theme opens the redeem dialog unless the ad config's enabled flag is
                // set. Otherwise, and for any unlocked theme, the theme is applied at once.
                if (locked && !AdConfig.getInstance().enabled) {
                    new AnimatedDialog (fragment.requireActivity(),
                            new DialogTitle (fragment.getString(R.string.confirm_redeem), TextAlignment.CENTER, 0),
                            new DialogMessage (fragment.getString(R.string.redeem_message)),
                            false,
                            new DialogButton (
                                    fragment.getString(R.string.redeem),
                                    R.drawable.ic_redeem_black_24dp,
                                    new ActionRunner (24, fragment), 7),
                            new DialogButton (
                                    fragment.getString(R.string.cancel),
                                    R.drawable.ic_close_black_24dp, new CallbackHandler (9), 7),
                            -111, "reward_anim.json").show();
                } else {
                    // The flag is set before recreate, so code that runs on the recreated screen
                    // can see that the theme changed.
                    NoteApplication.themeChanged = true;
                    ((BaseActivity) fragment.requireActivity()).getAnalytics().logEvent(
                            yf0.m("item_id", "change_app_theme", "item_name", "Change Application Theme"),
                            "select_content");
                    // recreate only schedules the relaunch, so the preference write below still
                    // runs during this click.
                    fragment.requireActivity().recreate();
                    // The chosen theme value is saved under theme_key, so it persists across
                    // restarts.
                    AppPrefs.getInstance(fragment.requireActivity().getApplicationContext())
                            .prefs.edit()
                            .putInt(fragment.requireContext().getString(R.string.theme_key), index)
                            .apply();
                }
                break;
            }

            case 13: {
                DuoMenuView duoMenuView = (DuoMenuView) target;
                MenuClickListener ml = duoMenuView.menuClickListener;
                break;
            }

            // Code 14 dismisses the snackbar wrapper.
            case 14: {
                SnackbarWrapper wrapper = (SnackbarWrapper) target;
                wrapper.dismiss(3);
                break;
            }

            // Any unmatched code, including codes above 14, treats the target as a power menu and
            // dismisses it.
            default:
                AbstractPowerMenu absMenu = (AbstractPowerMenu) target;
                absMenu.dismiss();
        }
    }

    /**
     * action selects the branch in onClick, and target is the object that branch casts and acts
     * on. Both are fixed at construction.
     */
    public final int action;
    public final Object target;
    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
