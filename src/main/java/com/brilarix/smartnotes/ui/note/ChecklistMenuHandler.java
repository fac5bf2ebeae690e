/*
 * One object acts as the FAB toggle listener, completion handler and speed-dial action listener
 * for NoteChecklistController. Opening the FAB collapses the app bar and hides the bottom bar, and
 * closing restores both. Completion hands the note to the view model, then finishes the activity.
 * Speed-dial actions open the scanner, speech recognition, theme dialog or translator. Scanner,
 * speech and translator log an analytics event, and speech and translator also show a message when
 * the device is offline.
 */
package com.brilarix.smartnotes.ui.note;

import com.google.android.gms.internal.ads.yf0;
import com.brilarix.smartnotes.R;

import assist.AssistanceManager;
import callback.Completion;
import callback.ButtonHandler;
import fab.MultiFABListener;
import network.NetworkUtils;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView.OnActionSelectedListener;

public final class ChecklistMenuHandler implements MultiFABListener, ButtonHandler, OnActionSelectedListener {

    public final NoteChecklistController controller;

    public ChecklistMenuHandler(NoteChecklistController noteChecklistController) {
        controller = noteChecklistController;
    }

    @Override
    public final void onToggle(boolean open) {

        NoteChecklistController controller = this.controller;
        if (open) {
            controller.binding.appBar.setExpanded(false);
            controller.bottomBar.hide();
        } else {

            controller.binding.appBar.setExpanded(true);
            controller.bottomBar.show();
        }
    }

    @Override
    public final void onComplete(Completion completionListener) {
        // The note reaches the view model before finish() closes the activity; the completion
        // argument is not used.
        controller.viewModel.update(controller.note);
        controller.finish();
    }

    @Override
    public final boolean onActionSelected(SpeedDialActionItem item) {
        NoteChecklistController controller = this.controller;
        int id = item.getId();
        String message;
        // The translator is handled in the else branch. Both offline paths, here and in the speech
        // case, set message and reach the single showMessage call after the if/else.
        if (id != R.id.translator) {
            switch (id) {
                case R.id.fab_scanner:
                    controller.openScanner();
                    controller.getAnalytics().logEvent(yf0.m("item_id", "cam_scan", "item_name", "Camera Scan"), "select_content");
                    // Every path returns false, which tells SpeedDialView not to keep the menu
                    // open after an action is picked.
                    return false;
                case R.id.fab_speech:
                    controller.startSpeechRecognition();
                    controller.getAnalytics().logEvent(yf0.m("item_id", "speech", "item_name", "Speech"), "select_content");
                    // Speech input needs a connection, so tell the user when offline
                    if (!NetworkUtils.isConnected(controller)) {
                        AssistanceManager.getInstance();
                        message = controller.getString(R.string.assistance_speech_internet);
                        // break leaves the switch and falls to showMessage below with the speech
                        // message; when online, the case returns without a message.
                        break;
                    }
                    return false;
                case R.id.fab_theme:
                    controller.showThemeDialog();
                    return false;
                default:
                    return false;
            }
        } else {
            controller.openTranslator();
            controller.getAnalytics().logEvent(yf0.m("item_id", "translate", "item_name", "Translate"), "select_content");
            // Online means no message, so return at once; offline continues to showMessage with
            // the translator text.
            if (NetworkUtils.isConnected(controller)) {
                return false;
            }
            AssistanceManager.getInstance();
            message = controller.getString(R.string.assistance_translator_internet);
        }
        controller.showMessage(message);
        return false;
    }
}
