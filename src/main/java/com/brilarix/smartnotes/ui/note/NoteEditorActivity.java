/*
 * Builds the shared base of the note editor screen: a speed dial of four actions and bottom sheets
 * for scanning, speech, reminders, theme and translation, whose buttons are wired to
 * EditorSheetClickListener objects told apart by integer codes. Concrete subclasses supply saving,
 * translation loading, reminder views and the date and time pickers through the abstract methods.
 * Sheet fields and their child views are set only when the matching show method runs. Back
 * handling, close handling and the speech and permission callbacks then read those fields. Speech
 * runs from onMicButtonClick through the permission check to startSpeechRecognition and back
 * through onSpeechResult. A reminder becomes unique background work named after the note id, and
 * the scanner and the lock show a reward dialog instead when the user is not premium.
 */
package com.brilarix.smartnotes.ui.note;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.EditorTextWatcher;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.task.ClickHandler;
import ads.AdConfig;
import alert.SortDialogBuilder;
import alignment.TextAlignment;
import base.SpeechRequiredDialogClickListener;
import app.notes.list.ThemedActivity;
import bottomsheet.BottomSheetDialog;
import camera.CameraSource;
import collections.EmptySetHolder;
import collections.SetUtils;
import colorpicker.ColorDialogBuilder;
import colorpicker.ColorDialogFragment;
import colorpicker.ColorDialogListener;
import compat.ColorHelper;
import compat.PermissionChecker;
import core.DialogButton;
import core.ResourcesCompatHelper;
import dialogs.RewardDialog;
import executors.AppExecutors;
import app.helpers.SnackbarUiHelper;
import listeners.CancelClickListener;
import model.DebugLog;
import model.DialogMessage;
import model.DialogTitle;
import permissions.PermissionHelper;
import ui.powermenu.OnItemSelectedListener;
import recognition.DefaultSpeechRecognizer;
import scheduling.WorkScheduler;
import speech.GoogleVoiceTypingDisabledException;
import speech.Speech;
import speech.SpeechDelegate;
import speech.SpeechUnavailableException;
import app.util.AppLogger;
import util.Clock;
import work.OneTimeRequest;
import work.OneTimeRequestBuilder;
import work.WorkConstraints;
import work.WorkData;
import work.WorkRequestBuilder;

import com.google.android.gms.internal.ads.lh1;
import com.google.android.gms.internal.ads.yf0;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;
import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.NoteApplication;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.services.NotificationWorker;
import com.skydoves.powermenu.PowerMenu;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import net.gotev.speech.ui.SpeechProgressView;

/**
 * Implementing ColorDialogListener lets showColorPicker register this activity as the
 * colorListener of each color fragment it creates. Implementing SpeechDelegate lets the activity
 * be passed to Speech.startListening so results come back to onSpeechResult.
 */
public abstract class NoteEditorActivity extends ThemedActivity
		implements SpeechDelegate, ColorDialogListener, OnItemSelectedListener, FontSelectListener {

	public static final int initialFlag = 0;

	/**
	 * Built from NoteEditorActivity.class and not getClass(), so it reads "NoteEditorActivity" in
	 * every subclass as well.
	 */
	public final String tag = NoteEditorActivity.class.getSimpleName();


	/**
	 * cancelReminder passes this to WorkScheduler.getInstance, so it must be set before a reminder
	 * is cancelled.
	 */
	public Context context;


	public LinearLayout container;
	public StyleModal styleModal;
	public AttachmentModal attachmentModal;
	/**
	 * Its id is both the work input and the unique work name used by scheduleReminder and
	 * cancelReminder.
	 */
	public NoteEntity note;
	public List<com.brilarix.core.database.notetag.NoteTag> items;

	public SpeedDialView speedDial;
	public FontPickerDialog fontPickerFragment;

	public TextView statusText, scannerText, messageText, headerText;

	public PowerMenu powerMenu;

	/**
	 * Each sheet stays null until its show method first runs, which is why onBackPressed and
	 * onCloseBottomSheetClick null-check every one before calling isShowing.
	 */
	public BottomSheetDialog scannerSheet, speechSheet, reminderSheet, themeSheet, translateSheet;
	public SurfaceView cameraPreview;

	/**
	 * Started in onRequestPermissionsResult only when it is non-null and the camera permission is
	 * held.
	 */
	public CameraSource cameraSource;
	public Menu menu;
	public LinearLayout progressLayout;
	public ImageButton micButton;
	public SpeechProgressView speechProgress;
	public TextView reminderHint;
	public Button datePickerButton, timePickerButton, footerButton;
	/**
	 * scheduleReminder subtracts Clock.now() from this value to get the work delay, so it is on
	 * the same millisecond scale as that clock.
	 */
	public long lastTimestamp;
	public Calendar reminderTime;

	public boolean flagI,flagB,flagC,flagH;
	public Calendar reminderCalendar;

	public final EditorTextWatcher actionRunner = new EditorTextWatcher( 3,this);
	public abstract void saveNote();
	/**
	 * Marks the note with epoch -1 and cancels work under the same name scheduleReminder enqueues.
	 * For note id 42, both String.valueOf and "" + id give "42", so the two names match.
	 */
	public final void cancelReminder() {
		note.setNotificationEpoch(-1);
		final var workManager = WorkScheduler.getInstance(context);
		workManager.cancelUniqueWork((String.valueOf(note.getNoteId())));
	}


	/**
	 * All four actions take the same theme-resolved colors and non-clickable labels, so only the
	 * id, icon and label text differ. speedDial must already be assigned when this runs.
	 */
	public final void setupSpeedDial() {
		Resources resources = getResources();
		Resources.Theme theme = getTheme();

		// Scanner action
		Drawable scannerIcon = ResourcesCompatHelper.getDrawable(resources, R.drawable.ic_document_scanner_black_24dp, theme);
		SpeedDialActionItem.Builder scannerBuilder = new SpeedDialActionItem.Builder(R.id.fab_scanner, scannerIcon);
		scannerBuilder.setFabBackgroundColor(SnackbarUiHelper.resolvePrimaryColor(this));
		scannerBuilder.setFabImageTintColor(SnackbarUiHelper.resolveColorOnPrimary(this));
		scannerBuilder.setLabel(getString(R.string.fab_scanner));
		scannerBuilder.setLabelColor(SnackbarUiHelper.resolveColorOnSecondary(this));
		scannerBuilder.setLabelBackgroundColor(SnackbarUiHelper.resolveColorSecondary(this));
		scannerBuilder.setLabelClickable(false);
		speedDial.addActionItem(scannerBuilder.create());

		// Speech action
		Drawable speechIcon = ResourcesCompatHelper.getDrawable(resources, R.drawable.ic_record_voice_over_black_24dp, theme);
		SpeedDialActionItem.Builder speechBuilder = new SpeedDialActionItem.Builder(R.id.fab_speech, speechIcon);
		speechBuilder.setFabBackgroundColor(SnackbarUiHelper.resolvePrimaryColor(this));
		speechBuilder.setFabImageTintColor(SnackbarUiHelper.resolveColorOnPrimary(this));
		speechBuilder.setLabel(getString(R.string.fab_speech));
		speechBuilder.setLabelColor(SnackbarUiHelper.resolveColorOnSecondary(this));
		speechBuilder.setLabelBackgroundColor(SnackbarUiHelper.resolveColorSecondary(this));
		speechBuilder.setLabelClickable(false);
		speedDial.addActionItem(speechBuilder.create());

		// Theme action
		Drawable themeIcon = ResourcesCompatHelper.getDrawable(resources, R.drawable.ic_style_black_24dp, theme);
		SpeedDialActionItem.Builder themeBuilder = new SpeedDialActionItem.Builder(R.id.fab_theme, themeIcon);
		themeBuilder.setFabBackgroundColor(SnackbarUiHelper.resolvePrimaryColor(this));
		themeBuilder.setFabImageTintColor(SnackbarUiHelper.resolveColorOnPrimary(this));
		themeBuilder.setLabel(getString(R.string.fab_theme));
		themeBuilder.setLabelColor(SnackbarUiHelper.resolveColorOnSecondary(this));
		themeBuilder.setLabelBackgroundColor(SnackbarUiHelper.resolveColorSecondary(this));
		themeBuilder.setLabelClickable(false);
		speedDial.addActionItem(themeBuilder.create());

		// Translate action
		Drawable translateIcon = ResourcesCompatHelper.getDrawable(resources, R.drawable.ic_translate_black_24dp, theme);
		SpeedDialActionItem.Builder translateBuilder = new SpeedDialActionItem.Builder(R.id.translator, translateIcon);
		translateBuilder.setFabBackgroundColor(SnackbarUiHelper.resolvePrimaryColor(this));
		translateBuilder.setFabImageTintColor(SnackbarUiHelper.resolveColorOnPrimary(this));
		translateBuilder.setLabel(getString(R.string.translate));
		translateBuilder.setLabelColor(SnackbarUiHelper.resolveColorOnSecondary(this));
		translateBuilder.setLabelBackgroundColor(SnackbarUiHelper.resolveColorSecondary(this));
		translateBuilder.setLabelClickable(false);
		speedDial.addActionItem(translateBuilder.create());

		// Called once every action has been added.
		speedDial.show();
	}

	/**
	 * Premium users get the camera sheet, and others get a reward dialog and an early return, so
	 * scannerSheet and cameraPreview stay unchanged on that path. The cast to AbstractNoteActivity
	 * requires the running subclass to be one, or a ClassCastException is thrown.
	 */
	public final void openScanner() {
		AdConfig.getInstance();
		NoteApplication application = getNoteApplication();
		if (!application.consentInfo.isPremium(application)) {
			DialogTitle box = new DialogTitle(
					getString(R.string.redeem_premium_scanner),
					TextAlignment.CENTER, 0
							);
			DialogMessage text = new DialogMessage(getString(R.string.redeem_scan_message));
			// The second NoteSheetCallback argument is 1 here and 0 in toggleNoteLock, which keeps
			// the scanner redeem flow apart from the lock redeem flow.
			DialogButton redeemButton = new DialogButton(getString(R.string.redeem), R.drawable.ic_redeem_black_24dp, new NoteSheetCallback((AbstractNoteActivity) this, 1), 7);
			DialogButton cancelButton = new DialogButton(getString(R.string.cancel), R.drawable.ic_close_black_24dp, new CancelClickListener(5), 7);
			RewardDialog anim = new RewardDialog(
					this,
					box,
					text,
					false,
					redeemButton,
					cancelButton,
					-111,
					"reward_anim.json"
					);

			anim.show();

			return;
		}
		// A new sheet is built on every call and replaces any earlier reference, and its close
		// button uses listener code 14.
		scannerSheet = new BottomSheetDialog(this);
		scannerSheet.setContentView(R.layout.scanner_layout);
		scannerSheet.findViewById(R.id.camera_close).setOnClickListener(new EditorSheetClickListener(this, 14));
		cameraPreview = scannerSheet.findViewById(R.id.surfaceView);
		scannerText = scannerSheet.findViewById(R.id.text_view);
		scannerSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
		scannerSheet.show();
		// The dismiss listener is attached after show(), so it only reacts to a later dismissal.
		scannerSheet.setOnDismissListener(new NoteDismissListener((AbstractNoteActivity) this));

		// The runnable tagged 1 starts on the background executor only after the sheet and its
		// preview surface exist. onCreate starts the same runnable type with tag 0.
		Executor executor = AppExecutors.getInstance().background;
		executor.execute(new NoteLoadRunnable(this, 1));
	}

	public final void startSpeechRecognition() {
		// Hides the mic and shows progress before listening begins. The two views switch back in
		// onSpeechResult, or at once if listening cannot start.
		micButton.setVisibility(View.GONE);
		progressLayout.setVisibility(View.VISIBLE);
		SnackbarUiHelper.vibrateShort(this);
		try {
			// Any text-to-speech playback is stopped before listening starts, so spoken output is
			// not running while the recognizer listens.
			TextToSpeech textToSpeech = Speech.getInstance().tts.engine;
			if (textToSpeech != null) {
				textToSpeech.stop();
			}
			Speech.getInstance().startListening(speechProgress, this);
		} catch (SpeechUnavailableException e) {
			micButton.setVisibility(View.VISIBLE);
			progressLayout.setVisibility(View.GONE);
			SpeechRequiredDialogClickListener listener = new SpeechRequiredDialogClickListener(2, this);

			SortDialogBuilder dialogBuilder = new SortDialogBuilder(this);
			dialogBuilder.setMessage(R.string.speech_not_available);
			// With cancelable false the dialog can only be left through its buttons.
			dialogBuilder.params.cancelable = false;
			dialogBuilder.setPositiveButton(R.string.yes, listener);
			dialogBuilder.setNegativeButton(R.string.no, listener);
			dialogBuilder.show();

		} catch (GoogleVoiceTypingDisabledException e) {
			micButton.setVisibility(View.VISIBLE);
			progressLayout.setVisibility(View.GONE);
			SortDialogBuilder dialogBuilder = new SortDialogBuilder(this);
			dialogBuilder.setMessage(R.string.enable_google_voice_typing);
			dialogBuilder.params.cancelable = false;
			dialogBuilder.setPositiveButton(R.string.yes, new NoteDialogClickListener(0));
			dialogBuilder.show();
		}
	}

	/**
	 * Called at the end of scheduleReminder with the note's notification epoch once the work is
	 * enqueued.
	 */
	public abstract void onReminderScheduled(long reminderTimeStamp);

	/**
	 * dialogId tells the result apart: pickBackgroundColor passes 0 for background, 1 for font, 2
	 * for header font and 3 for theme. Presets and shades are turned off whatever is passed in,
	 * and the settings and alias buttons follow the two flags.
	 */
	public final void showColorPicker(int title, int[] colors, boolean showSettingsButton, boolean
	showAliasButton, int selectedColor, int dialogId) {
		ColorDialogBuilder builder = new ColorDialogBuilder();
		builder.dialogType = 1;
		builder.title = title;
		builder.shape = 1;
		builder.presets = colors;
		builder.showPresets = false;
		builder.showShades = false;
		builder.showSettings = showSettingsButton;
		builder.showAlias = showAliasButton;
		builder.color = selectedColor;
		builder.dialogId = dialogId;
		ColorDialogFragment fragment = builder.build();
		fragment.colorListener = this;
		FragmentManager fragmentManager = getSupportFragmentManager();


		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.add(fragment, "color_Fragment");
		// commitAllowingStateLoss does not throw if the activity state is already saved, but the
		// dialog can then be lost on restore.
		transaction.commitAllowingStateLoss();
	}

	public final void scheduleReminder(AbstractNoteActivity activity) {

		getAnalytics().logEvent(yf0.m("item_id", "schedule_reminder", "item_name", "Schedule Reminder"), "select_content");
		// A note whose id is still 0 is saved first, so that saveNote can set the id before it
		// goes into the work input and the unique work name.
		if (note.getNoteId() == 0) saveNote();
		HashMap<String, Object> params1 = new HashMap<>();
		params1.put("note_id", note.getNoteId());
		Set<String> tags = new LinkedHashSet<>();
		// tags is never filled, so an empty set is passed on both API paths.
		Set<String> contentUriTriggers = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? SetUtils.toImmutableSet(tags) : EmptySetHolder.EMPTY;

		WorkConstraints constraints = new WorkConstraints(1, false, false, false, false, -1, -1, contentUriTriggers);


		// The delay is the time from now until lastTimestamp, in milliseconds, and zero if it has
		// passed. For example, if lastTimestamp is 90,000 ms ahead of now, the work runs after
		// 90,000 ms (1.5 minutes).
		long reminderDelay = Math.max(0L, this.lastTimestamp - Clock.now());

		WorkRequestBuilder requestBuilder = new OneTimeRequestBuilder(NotificationWorker.class);


		WorkData inputData = new WorkData(params1);
		// The input map is checked before it is attached to the request.
		WorkData.validate(inputData);
		requestBuilder.workSpec.input = inputData;


		TimeUnit timeUnit = TimeUnit.MILLISECONDS;
		// Converting from MILLISECONDS to millis returns the same number, so initialDelay equals
		// reminderDelay.
		requestBuilder.workSpec.initialDelay = timeUnit.toMillis(reminderDelay);

		// Rejects a delay for which the current time plus the delay could pass Long.MAX_VALUE.
		// Because reminderDelay is at most lastTimestamp minus now, only an extreme lastTimestamp
		// trips this.
		if (!(Long.MAX_VALUE - System.currentTimeMillis() > requestBuilder.workSpec.initialDelay)) {
			throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
		}
		requestBuilder.workSpec.constraints = constraints;

		OneTimeRequest request = (OneTimeRequest) requestBuilder.build();

		// The unique name is the note id as text, the same string cancelReminder cancels.
		WorkScheduler.getInstance(activity).enqueueUniqueWork("" + note.getNoteId(), Collections.singletonList(request));
		// Passes the epoch stored on the note, not lastTimestamp.
		onReminderScheduled(this.note.getNotificationEpoch());

	}

	/**
	 * The dialog is kept only in a local variable, so onBackPressed and onCloseBottomSheetClick do
	 * not track it. All three options get a ClickHandler with code 6.
	 */
	public final void showShareDialog() {
		getAnalytics().logEvent(yf0.m("item_id", "share", "item_name", "Share"), "select_content");
		View sheetView = getLayoutInflater().inflate(R.layout.share_dialog, null);
		Dialog dialog = new BottomSheetDialog(this);
		dialog.setContentView(sheetView);
		dialog.show();
		TextView textButton = sheetView.findViewById(R.id.text);
		textButton.setOnClickListener(new ClickHandler(6, this));
		TextView imageButton = sheetView.findViewById(R.id.picture);
		imageButton.setOnClickListener(new ClickHandler(6, this));
		TextView pdfButton = sheetView.findViewById(R.id.pdf);
		pdfButton.setOnClickListener(new ClickHandler(6, this));

	}

	/**
	 * The progress, mic, message and progress-bar views are assigned before
	 * micButton.performClick(), so the listener with code 1, fired at once, finds this sheet's
	 * views in place.
	 */
	public final void showSpeechDialog() {
		speechSheet = new BottomSheetDialog(this);
		speechSheet.setContentView(R.layout.speech_layout);
		speechSheet.findViewById(R.id.close).setOnClickListener(new EditorSheetClickListener(this, 0));
		speechSheet.findViewById(R.id.mic_button).setOnClickListener(new EditorSheetClickListener(this, 1));
		FrameLayout bottomSheet = speechSheet.findViewById(R.id.design_bottom_sheet);
		RoundedOutlineProvider roundedOutlineProvider = new RoundedOutlineProvider(this, 3);
		// Throws at this point if the layout has no design_bottom_sheet view, rather than later
		// inside setOutlineProvider.
		Objects.requireNonNull(bottomSheet);
		bottomSheet.setOutlineProvider(roundedOutlineProvider);
		bottomSheet.setClipToOutline(true);
		progressLayout = speechSheet.findViewById(R.id.progress_linearLayout);
		micButton = speechSheet.findViewById(R.id.mic_button);
		messageText = speechSheet.findViewById(R.id.msg_text);
		speechProgress = speechSheet.findViewById(R.id.progress);
		micButton.performClick();
		// Five colors, in this order, for the speech progress bars.
		int[] colors = new int[] { ColorHelper.getColor(this,
				android.R.color.black), ColorHelper.getColor(this,
						android.R.color.darker_gray), ColorHelper.getColor(this,
								android.R.color.black), ColorHelper.getColor(this,
										android.R.color.holo_orange_dark), ColorHelper.getColor(this,
												android.R.color.holo_red_dark) };
		speechProgress.setColors(colors);
		speechSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
		speechSheet.show();
	}

	public abstract void loadTranslation();

	/**
	 * Clears the text and appends each result followed by a space. For ["buy", "milk"] the text
	 * becomes "buy milk ", with a trailing space, and an empty list leaves it blank. Elements are
	 * cast to String, so any other type throws.
	 */
	public final void showSpeechResults(ArrayList results) {
		messageText.setText("");
		Iterator iterator = results.iterator();
		while (iterator.hasNext()) {
			String result = (String) iterator.next();
			messageText.append(result + " ");
		}
	}

	/**
	 * Each press closes only the first open item in this order: speed dial, speech, scanner,
	 * reminder, theme and translate sheets, then the power menu. When none is open, an existing ad
	 * is shown instead of the default back action.
	 */
	@Override
	public final void onBackPressed() {

		if ((speedDial.isOpen())) {
			speedDial.close();
		} else if ((speechSheet != null && speechSheet.isShowing())) {
			speechSheet.dismiss();
		} else if ((scannerSheet != null && scannerSheet.isShowing())) {
			scannerSheet.dismiss();
		} else if ((reminderSheet != null && reminderSheet.isShowing())) {
			reminderSheet.dismiss();
		} else if ((themeSheet != null && themeSheet.isShowing())) {
			themeSheet.dismiss();
		} else if ((translateSheet != null && translateSheet.isShowing())) {
			translateSheet.dismiss();
		} else {
			if ((powerMenu != null) && powerMenu.isShowing()) {
				powerMenu.dismiss();
			} else {
				if ((ad != null)) {
					ad.show(this);
				} else {
					super.onBackPressed();
				}
				AdConfig.getInstance();
			}
		}

	}

	public abstract void updateReminderLayout(View view);

	public abstract void updateTranslatedText(View view);

	// buttons click method-----------------

	public void onCloseBottomSheetClick(View view) {
		if ((speedDial.isOpen())) {
			speedDial.close();
		}
		if ((scannerSheet != null && scannerSheet.isShowing())) {
			scannerSheet.dismiss();
		}
		if ((speechSheet != null && speechSheet.isShowing())) {
			speechSheet.dismiss();
		}
		if ((reminderSheet != null && reminderSheet.isShowing())) {
			reminderSheet.dismiss();
		}
		if ((themeSheet != null && themeSheet.isShowing())) {
			themeSheet.dismiss();
		}
		if ((translateSheet != null && translateSheet.isShowing())) {
			translateSheet.dismiss();
		}
	}

	public abstract void onCameraClose(View view);

	/**
	 * Each color button opens the picker with the current style value selected and its own
	 * dialogId. The font button uses fontPickerFragment, which exists only after onCreate.
	 */
	@SuppressLint("NonConstantResourceId")
	public void pickBackgroundColor(View view) {
		switch (view.getId()) {
		case R.id.font_seek_bar:
			fontPickerFragment.show(getSupportFragmentManager(), "about");
			break;
		case R.id.color_seek_bar:
			showColorPicker(R.string.pick_background,
					getBaseContext().getResources().getIntArray(R.array.default_color_choice_values), true, true,
					styleModal.getNote_background_color(), 0);
			break;
		case R.id.fontcolor_seek_bar:
			showColorPicker(R.string.pick_fontground,
					getBaseContext().getResources().getIntArray(R.array.default_color_choice_values), false, true,
					styleModal.getNote_font_color(), 1);
			break;
		case R.id.headerfontcolor_seek_bar:
			showColorPicker(R.string.pick_hfontground,
					getBaseContext().getResources().getIntArray(R.array.default_color_choice_values), false, true,
					styleModal.getNote_header_Color(), 2);
			break;
		case R.id.theme_seek_bar:
			showColorPicker(R.string.pick_hfontground,
					getBaseContext().getResources().getIntArray(R.array.default_color_choice_values), false, false,
					styleModal.getNote_theme(), 3);
			break;
		}
	}

	public abstract void openDatePicker(View view);

	public abstract void openTimePicker(View view);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// styleModal must be set before this runs, as the theme color is read from it straight
		// after super.onCreate.
		applyThemeColor(styleModal.getNote_theme());
		// Window features must be requested before content is added to the window.
		getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
		Executor executor = AppExecutors.getInstance().background;
		// Starts the background runnable tagged 0 on every creation.
		executor.execute(new NoteLoadRunnable(this, 0));
		fontPickerFragment = new FontPickerDialog();
	}

	/**
	 * menu must be set before this is called. When lh1.d(this) is true the title names the action
	 * the next toggle performs, "unlock" for a locked note and "lock" otherwise. When it is false
	 * the item is hidden.
	 */
	public final void updateLockMenuItem() {
		// Lock icon change

		lh1.c();
		if (lh1.d(this)) {
			if (styleModal.note_lock) {
				menu.findItem(R.id.menu_lock).setTitle(getString(R.string.action_unlock));
			} else {
				menu.findItem(R.id.menu_lock).setTitle(getString(R.string.action_lock));
			}
		}

		else
			menu.findItem(R.id.menu_lock).setVisible(false);

	}

	/**
	 * With lh1.d(this) true, premium users flip the lock flag, refresh the menu title and see a
	 * snackbar naming the new state, and others get the reward dialog. The analytics event is
	 * logged on both paths, but only inside that branch.
	 */
	public final void toggleNoteLock() {
		if (lh1.d(this))
		{
			AdConfig.getInstance();
			NoteApplication application = getNoteApplication();
			if (!application.consentInfo.isPremium(application)) {
				DialogTitle box = new DialogTitle(
						getString(R.string.redeem_premium_lock),
						TextAlignment.CENTER, 0
						);
				DialogMessage text = new DialogMessage(getString(R.string.redeem_lock_message));
				DialogButton redeemButton = new DialogButton(getString(R.string.redeem), R.drawable.ic_redeem_black_24dp, new NoteSheetCallback((AbstractNoteActivity) this, 0), 7);
				DialogButton cancelButton = new DialogButton(getString(R.string.cancel), R.drawable.ic_close_black_24dp, new CancelClickListener(4), 7);
				RewardDialog anim = new RewardDialog(
						this,
						box,
						text,
						false,
						redeemButton,
						cancelButton,
						-111,
						"reward_anim.json"
						);

				anim.show();
			} else {
				// The flag is flipped before updateLockMenuItem runs, so the refreshed title
				// matches the new state.
				styleModal.setNote_lock(!styleModal.note_lock);
				updateLockMenuItem();

				int stringId;
				if (styleModal.note_lock) {
					stringId = R.string.note_lock;
				} else {
					stringId = R.string.note_unlock;
				}

				SnackbarUiHelper.showSnackbar(this, findViewById(R.id.toolbar), getString(stringId));
			}

			getAnalytics().logEvent(yf0.m("item_id", "biometric_lock", "item_name", "Biometric Lock"), "select_content");
		}

		else // User authentication failed
			SnackbarUiHelper.showSnackbar(this, findViewById(R.id.toolbar), getString(R.string.snackbar_authentication_failed));
	}

	/**
	 * The four buttons use listener codes 2 to 5. The hint and button fields are assigned before
	 * updateReminderView so the subclass fills this sheet's views.
	 */
	public final void showReminderDialog() {
		reminderSheet = new BottomSheetDialog(this);
		reminderSheet.setContentView(R.layout.reminder_layout);
		reminderSheet.findViewById(R.id.reminder_close).setOnClickListener(new EditorSheetClickListener(this, 2));
		reminderSheet.findViewById(R.id.bt_time_picker).setOnClickListener(new EditorSheetClickListener(this, 3));
		reminderSheet.findViewById(R.id.bt_date_picker).setOnClickListener(new EditorSheetClickListener(this, 4));
		reminderSheet.findViewById(R.id.duo_view_footer_text).setOnClickListener(new EditorSheetClickListener(this, 5));
		FrameLayout bottomSheet = reminderSheet.findViewById(R.id.design_bottom_sheet);
		RoundedOutlineProvider roundedOutlineProvider = new RoundedOutlineProvider(this, 0);
		Objects.requireNonNull(bottomSheet);
		bottomSheet.setOutlineProvider(roundedOutlineProvider);
		bottomSheet.setClipToOutline(true);
		reminderHint = reminderSheet.findViewById(R.id.bt_reminder_hint);
		datePickerButton = reminderSheet.findViewById(R.id.bt_date_picker);
		timePickerButton = reminderSheet.findViewById(R.id.bt_time_picker);
		footerButton = reminderSheet.findViewById(R.id.duo_view_footer_text);
		updateReminderView();
		reminderSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
		reminderSheet.show();
	}

	public abstract void updateReminderView();

	public final void showThemeDialog() {
		// Loads fonts/<name>.ttf from assets, so a style font of "Roboto" reads fonts/Roboto.ttf,
		// and the call fails if that asset does not exist.
		Typeface typeface = Typeface
				.createFromAsset(getAssets(), "fonts/" + styleModal.getNote_font() + ".ttf");
		themeSheet = new BottomSheetDialog(this);
		themeSheet.setContentView(R.layout.theme_layout);
		// Close and the five style buttons use listener codes 6 to 11.
		themeSheet.findViewById(R.id.close).setOnClickListener(new EditorSheetClickListener(this, 6));
		themeSheet.findViewById(R.id.color_seek_bar).setOnClickListener(new EditorSheetClickListener(this, 7));
		themeSheet.findViewById(R.id.fontcolor_seek_bar).setOnClickListener(new EditorSheetClickListener(this, 8));
		themeSheet.findViewById(R.id.headerfontcolor_seek_bar).setOnClickListener(new EditorSheetClickListener(this, 9));
		themeSheet.findViewById(R.id.theme_seek_bar).setOnClickListener(new EditorSheetClickListener(this, 10));
		themeSheet.findViewById(R.id.font_seek_bar).setOnClickListener(new EditorSheetClickListener(this, 11));

		Button backgroundColorFontBt =  themeSheet.findViewById(R.id.color_seek_bar);
		Button defaultFontColorBt =  themeSheet.findViewById(R.id.fontcolor_seek_bar);
		Button currentFontBt =  themeSheet.findViewById(R.id.font_seek_bar);
		Button headerFontColorBt =  themeSheet.findViewById(R.id.headerfontcolor_seek_bar);
		Button themeColorBt =  themeSheet.findViewById(R.id.theme_seek_bar);

		// Each button is painted with the style value it edits, so the sheet shows the current
		// choices when it opens.
		backgroundColorFontBt.setBackgroundColor(styleModal.getNote_background_color());
		currentFontBt.setBackgroundColor(styleModal.getNote_font_color());
		defaultFontColorBt.setBackgroundColor(styleModal.getNote_font_color());
		currentFontBt.setTypeface(typeface);
		headerFontColorBt.setBackgroundColor(styleModal.getNote_header_Color());
		themeColorBt.setBackgroundColor(styleModal.getNote_theme());
		currentFontBt.setText(styleModal.getNote_font());
		FrameLayout bottomSheet = themeSheet.findViewById(R.id.design_bottom_sheet);
		RoundedOutlineProvider roundedOutlineProvider = new RoundedOutlineProvider(this, 1);
		Objects.requireNonNull(bottomSheet);
		bottomSheet.setOutlineProvider(roundedOutlineProvider);
		bottomSheet.setClipToOutline(true);
		themeSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
		themeSheet.show();
	}

	/**
	 * Any exception while reaching the speech engine is logged rather than thrown, so teardown
	 * finishes after super.onDestroy.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			TextToSpeech textToSpeech = Speech.getInstance().tts.engine;
			if (textToSpeech != null) {
				textToSpeech.stop();
			}
		} catch (Exception e) {
			AppLogger.log("w", "onDestroy" + e.getMessage());
		}
	}

	/**
	 * loadTranslation runs after the layout is set and before the sheet is shown, so the subclass
	 * can fill this sheet's views. Close and update use listener codes 12 and 13.
	 */
	public final void showTranslateDialog() {
		translateSheet = new BottomSheetDialog(this);
		translateSheet.setContentView(R.layout.translate_layout);
		translateSheet.findViewById(R.id.close).setOnClickListener(new EditorSheetClickListener(this, 12));
		translateSheet.findViewById(R.id.update).setOnClickListener(new EditorSheetClickListener(this, 13));
		loadTranslation();
		FrameLayout bottomSheet = translateSheet.findViewById(R.id.design_bottom_sheet);
		RoundedOutlineProvider roundedOutlineProvider = new RoundedOutlineProvider(this, 2);
		Objects.requireNonNull(bottomSheet);
		bottomSheet.setOutlineProvider(roundedOutlineProvider);
		bottomSheet.setClipToOutline(true);
		translateSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
		translateSheet.show();
	}

	/**
	 * Stops listening only when the stop delay has passed since the recognizer's last action. For
	 * example, with a last action at 10,000 ms, a 500 ms delay and a click at 10,400 ms, nothing
	 * stops and an error is logged. When not listening, recognition starts if RECORD_AUDIO is
	 * granted, and otherwise it is requested with code 1.
	 */
	public void onMicButtonClick(View view) {
		if ((((DefaultSpeechRecognizer) Speech.getInstance().recognizer).isListening)) {
			DefaultSpeechRecognizer recognizer = (DefaultSpeechRecognizer) Speech.getInstance().recognizer;
			if ((recognizer.isListening)) {
				Date currentDate = new Date();
				if ((currentDate.getTime() > recognizer.lastActionTimestamp
						+ recognizer.stopListeningDelay)) {
					recognizer.isListening = false;
					// The stop time is recorded so the next stop attempt is throttled from this
					// moment.
					recognizer.lastActionTimestamp = new Date().getTime();
					recognizer.stopListening();
				} else {
					DebugLog
					.error(DefaultSpeechRecognizer.class.getSimpleName(),
							"Hey man calm down! Throttling stop to prevent disaster!");
				}
			}
		} else if (PermissionChecker.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
			startSpeechRecognition();
		} else {
			PermissionHelper.requestPermissions(this, new String[] { Manifest.permission.RECORD_AUDIO }, 1);
		}

	}

	@Override
	public void onSpeechResult(String result) {
		micButton.setVisibility(View.VISIBLE);
		progressLayout.setVisibility(View.GONE);
		messageText.setText(result);
		if (result.isEmpty()) {
			Speech.getInstance().say(getString(R.string.repeat));
		} else {
			speakIfEnabled(result);
		}
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (grantResults.length > 0) {
			if (requestCode != 1) {
				if (requestCode == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					try {
						if ((PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
							if (cameraSource != null) {
								cameraSource.start(cameraPreview.getHolder());
							}
						}
					} catch (IOException e) {
						// A failed camera start is printed and the screen stays open without a
						// preview.
						e.printStackTrace();
					}
				}
			} else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				startSpeechRecognition();
			} else
				Toast.makeText(this, R.string.permission_required, Toast.LENGTH_LONG).show();
		}
	}
}
