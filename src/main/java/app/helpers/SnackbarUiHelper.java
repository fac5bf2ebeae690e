package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Vibrator;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ActionHolder;
import app.actions.CancelRatingAction;
import app.actions.SendFeedbackAction;
import app.actions.ThemePrefs;
import app.config.AdConfig;
import app.notes.list.ThemedActivity;
import app.rating.RatingDialogFragment;
import app.rating.RatingDialogOptions;
import app.task.DelayedAction;
import app.text.HtmlParser;
import app.ui.edge.RecyclerEdgeHelper;
import app.ui.edge.ScrollEdgeHelper;
import app.ui.snackbar.SnackbarWrapper;
import app.ui2.ClickDispatcher;
import app.util.AppLogger;
import app.util.ReactiveUtils;
import app.view.ViewCompatHelper;
import app.view.ViewTagStore;
import com.google.android.material.card.MaterialCardView;
import com.brilarix.core.database.notetag.NoteTag;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.note.AbstractNoteActivity;
import com.brilarix.smartnotes.ui.widget.topsnackbar.TSnackbar$SnackbarLayout;
import widget.behavior.CoordinatorLayoutParams;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Holds only static helpers; it is abstract so it is not instantiated directly.
 */
public abstract class SnackbarUiHelper {

	public static final int NONE = 0;

	/** A constant the theme code reads before setting window flags; it carries no flag. */
	public static final int FLAG = 0;

	/**
	 * Show a snackbar with the given message.
	 * @param context The themed activity context.
	 * @param view The view to attach the snackbar to.
	 * @param message The message to display.
	 */
	public static void showSnackbar(Context context, View view, String message) {
		SnackbarWrapper snackbar;
		// A context that is not a ThemedActivity throws ClassCastException here, so nothing is
		// shown and the error is only reported.
		try {
			((ThemedActivity) context).speakIfEnabled(message);

			snackbar = SnackbarWrapper.make(view, message);
		} catch (Exception e) {
			e.getMessage();
			AppLogger.report(e);
			return;
		}

		TSnackbar$SnackbarLayout snackbarLayout = snackbar.view;

		// Any failure while styling is reported and swallowed; show() is the last step, so such a
		// failure means the snackbar never appears.
		try {
			int actionTextColor = SnackbarUiHelper.resolveColorOnPrimaryContainer(context);
			snackbarLayout.getActionView().setTextColor(actionTextColor); // ActionView

			// The height is set to the action bar height for both parent types; with any other
			// parent the height is left unchanged.
			if (snackbarLayout.getLayoutParams() instanceof CoordinatorLayoutParams) {
				CoordinatorLayoutParams layoutParams = (CoordinatorLayoutParams) snackbarLayout.getLayoutParams();
				layoutParams.height = ReactiveUtils.getActionBarHeight(context);
			} else if (snackbarLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
				FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
				layoutParams.height = ReactiveUtils.getActionBarHeight(context);
			}

			int backgroundColor = SnackbarUiHelper.resolveColorSecondaryContainer(context);
			snackbarLayout.setBackgroundColor(backgroundColor);

			// prepare() runs after the colours and size are set and before the click listener and
			// show().
			snackbar.prepare();

			snackbarLayout.setOnClickListener(new ClickDispatcher(14, snackbar));

			// The layout must contain a view with id snackbar_text, otherwise the call below
			// throws and is caught.
			TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
			textView.setTextColor(SnackbarUiHelper.resolveColorOnPrimaryContainer(context));
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

			snackbar.show();
		} catch (Exception e2) {
			e2.getMessage();
			AppLogger.report(e2);
		}
	}

	/**
	 * Applies a tint color to the background of a MaterialCardView.
	 *
	 * @param cardView The target MaterialCardView to be tinted.
	 * @param color    The color to apply as a tint.
	 */
	public static void tintCardBackground(MaterialCardView cardView, int color) {
		// Reading the shared view map makes sure its holder class is loaded.
		WeakHashMap viewMap = ViewTagStore.viewMap;
		ViewCompatHelper.setBackgroundTint(cardView, ColorStateList.valueOf(color));
	}

	/**
	 * Converts checklist markers (e.g., ##[ ] or ##[x]) and formats a multi-line string
	 * into a bulleted list using BulletSpan.
	 *
	 * @param context     The application context.
	 * @param description The string containing the note content with custom delimiters.
	 * @return A styled CharSequence with bullet points.
	 */
	public static CharSequence formatBulletList(Context context, String description) {
		// Both checked and unchecked markers become the same split token. For example, "a##[
		// ]b##[x]c" becomes "a//@b//@c" and splits into "a", "b" and "c".
		String normalized = description
				.replace("##[ ]", "//@")
				.replace("##[x]", "//@");

		// Remove leading checklist markers
		if (normalized.startsWith("[x]")) normalized = normalized.substring(3);
		// These checks run after the replacement, so they only strip a bare "[x]" or "[ ]" prefix.
		// When both are present, "[x]" must come first for both to be removed.
		if (normalized.startsWith("[ ]")) normalized = normalized.substring(3);

		// A literal "//@" already in the text also splits lines. Text that starts with a marker
		// yields an empty first element, which still gets a bullet.
		String[] lines = normalized.split("//@");

		// With no marker the single piece is returned as a plain String without spans.
		if (lines.length > 1) {
			int leadingMargin = 10;
			int bulletColor = SnackbarUiHelper.resolvePrimaryColor(context);

			SpannableStringBuilder builder = new SpannableStringBuilder();

			for (int i = 0; i < lines.length; i++) {
				// Each line except the last gets a newline, so every bullet span covers exactly
				// one paragraph.
				String line = lines[i] + (i < lines.length - 1 ? "\n" : "");
				SpannableString spannable = new SpannableString(line);
				spannable.setSpan(new BulletSpan(leadingMargin, bulletColor), 0, spannable.length(),
						Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				builder.append(spannable);
			}

			return builder;
		} else {
			return lines[0];
		}
	}

	/**
	 * Retrieves the usable screen height of an activity: the display's metrics height, which
	 * already leaves out a navigation bar.
	 *
	 * @param activity The activity whose screen height is to be determined.
	 * @return The usable screen height in pixels, excluding the navigation bar if it's present.
	 */
	public static int getUsableScreenHeight(Activity activity) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		return displayMetrics.heightPixels;
	}

	/**
	 * Converts an HTML string to a plain text string by removing all HTML tags.
	 *
	 * @param text The HTML string to be converted.
	 * @return The plain text string with HTML tags stripped out.
	 */
	public static String fromHtmlText(String text) {
		Spanned spanned;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			spanned = HtmlParser.fromHtml(text, 0);
		} else {
			spanned = Html.fromHtml(text);
		}
		return spanned.toString();
	}

	/**
	 * Applies a custom edge effect to a RecyclerView if the Android version is below S (API 31)
	 * and the active theme is not the classic theme.
	 *
	 * @param recyclerView The RecyclerView to apply the effect to.
	 * @param activity     The calling activity, used to check theme settings.
	 */
	public static void applyRecyclerEdgeEffect(RecyclerView recyclerView, Activity activity) {
		// On S and later the && short-circuits, so the ThemedActivity cast is only reached below
		// S.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && !((ThemedActivity) activity).getPreferences().isClassicTheme(activity)) {
			new DelayedAction(new RecyclerEdgeHelper(recyclerView), 1);
		}
	}

	/**
	 * Applies a custom edge effect to a ScrollView if the Android version is below S (API 31)
	 * and the active theme is not the classic theme.
	 *
	 * @param scrollView The ScrollView to apply the effect to.
	 * @param activity   The calling activity, used to check theme settings.
	 */
	public static void applyScrollEdgeEffect(ScrollView scrollView, Activity activity) {
		// Same rule as applyRecyclerEdgeEffect: on S and later the cast is never evaluated.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && !((ThemedActivity) activity).getPreferences().isClassicTheme(activity)) {
			new DelayedAction(new ScrollEdgeHelper(14, scrollView), 1);
		}
	}

	/**
	 * Displays a rating dialog for the user to provide feedback on the app.
	 * The dialog appears based on configurable rules such as minimum launches,
	 * minimum days since installation, and number of times the app has been used.
	 *
	 * @param activity The themed activity context.
	 */
	public static void showRatingDialog(ThemedActivity activity) {
		String deviceData = "Device Modal : " + Build.MODEL +
			"\nDevice Manufacturer : " + Build.MANUFACTURER +
			"\nAndroid Version : " + Build.VERSION.SDK_INT +
			"\nApp Version : 41App Mode : " + ThemePrefs.getInstance(activity).isPremium(activity) +
			"& Ads" + AdConfig.get().enabled;
		String appMail = activity.getString(R.string.app_mail);

		RatingDialogOptions ratingDialogOptions = new RatingDialogOptions();

		// Minimum launch times before the dialog is shown
		Log.v("awesome_app_rating", "Set minimum launch times to 1.");
		// These values are rewritten on every call. apply() updates the in-memory preferences at
		// once and writes to disk asynchronously.
		SharedPreferences sharedPref = activity.getSharedPreferences("awesome_app_rate",
			Context.MODE_PRIVATE);
		SharedPreferences.Editor editor_1 = sharedPref.edit();
		editor_1.putInt("minimum_launch_times", 1);
		editor_1.apply();

		// Minimum days before the dialog is shown
		Log.v("awesome_app_rating", "Set minimum days to 0.");
		SharedPreferences sharedPref2 = activity.getSharedPreferences("awesome_app_rate",
			Context.MODE_PRIVATE);
		SharedPreferences.Editor editor_2 = sharedPref2.edit();
		editor_2.putInt("minimum_days", 0);
		editor_2.apply();

		// Launch times before the dialog is shown again
		Log.v("awesome_app_rating", "Set minimum launch times to show the dialog again to 5.");
		SharedPreferences sharedPref5 = activity.getSharedPreferences("awesome_app_rate",
			Context.MODE_PRIVATE);
		SharedPreferences.Editor editor_5 = sharedPref5.edit();
		editor_5.putInt("minimum_launch_times_to_show_again", 5);
		editor_5.apply();

		// Days before the dialog is shown again
		Log.v("awesome_app_rating", "Set minimum days to show the dialog again to 10.");
		SharedPreferences sharedPref6 = activity.getSharedPreferences("awesome_app_rate",
			Context.MODE_PRIVATE);
		SharedPreferences.Editor editor_6 = sharedPref6.edit();
		editor_6.putInt("minimum_days_to_show_again", 10);
		editor_6.apply();

		ratingDialogOptions.ratingThreshold = 9;

		Log.d("awesome_app_rating", "Set rating threshold to 4.");
		ratingDialogOptions.feedbackAction = new SendFeedbackAction(activity, appMail, deviceData);

		ActionHolder action_3 = new ActionHolder(activity);
		ratingDialogOptions.neutralButton.dispatcher = action_3;

		CancelRatingAction action_2 = new CancelRatingAction(activity);
		ratingDialogOptions.cancelButton.dispatcher = action_2;

		Log.d("awesome_app_rating", "In-app review from Google hasn't been activated. Showing library dialog now.");
		RatingDialogFragment ratingDialog = new RatingDialogFragment();
		Bundle bundle = new Bundle();
		// The options travel in the fragment arguments under this key, so they survive fragment
		// recreation.
		bundle.putSerializable("DialogOptions", ratingDialogOptions);
		ratingDialog.setArguments(bundle);
		// The tag lets the fragment manager find this dialog later by name.
		ratingDialog.show(activity.getSupportFragmentManager(), "AwesomeAppRatingDialog");
	}

	/**
	 * Provides a short vibration feedback.
	 *
	 * @param context The context needed to access system services.
	 */
	public static void vibrateShort(Context context) {
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		// Duration is in milliseconds.
		vibrator.vibrate(10);
	}

	/**
	 * Writes a given PDF document to a specified URI.
	 *
	 * @param activity The themed abstract note activity.
	 * @param uri      The URI to write the PDF to.
	 * @param pdf      The PdfDocument to be written.
	 */
	public static void writePdfToUri(AbstractNoteActivity activity, Uri uri, PdfDocument pdf) {
		// Only IOException is caught; any other exception propagates to the caller.
		// The stream is closed before the descriptor it wraps.
		try (ParcelFileDescriptor pfd = activity.getContentResolver().openFileDescriptor(uri, "w");
			 FileOutputStream fos = new FileOutputStream(pfd.getFileDescriptor())) {
			pdf.writeTo(fos);
		} catch (IOException e) {
			e.printStackTrace();
			e.getMessage();
			AppLogger.report(e);
		} finally {
			pdf.close();
		}
	}

	/**
	 * Checks if a given tag is the first tag in a list of tags.
	 *
	 * @param tag  The NoteTag to check.
	 * @param tags The list of tag IDs.
	 * @return True if the tag is the first in the list, false otherwise.
	 */
	public static boolean isTagFirstInList(NoteTag tag, List tags) {
		// A null or empty list gives false without reading the tag id.
		boolean hasTags = tags != null && !tags.isEmpty();
		Integer tagId = tag.getId();
		// The first element must be an Integer with the same value; a number of another boxed type
		// never matches.
		return hasTags && tagId.equals(tags.get(0));
	}

	/**
	 * Captures a LinearLayout (and its children) into a Bitmap.
	 *
	 * @param layout The LinearLayout to be captured.
	 * @return The captured Bitmap.
	 */
	public static Bitmap captureLayoutBitmap(LinearLayout layout) {
		// Bitmap.createBitmap throws if the measured width or height is still zero.
		if (layout.getMeasuredHeight() <= 0) {
			layout.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		// Create bitmap from the measured layout size
		Bitmap bitmap = Bitmap.createBitmap(layout.getMeasuredWidth(), layout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);

		// Lay out the view at its measured size before drawing
		layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());
		layout.draw(canvas);
		return bitmap;
	}

	/**
	 * Opens an email client to send an email.
	 *
	 * @param context The context needed to start the activity.
	 * @param to      The recipient's email address.
	 * @param subject The email subject.
	 * @param message The email body.
	 */
	public static void sendEmail(Context context, String to, String subject, String message) {
		Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
		// The SENDTO "mailto:" selector limits the chooser to email apps, while the SEND intent
		// carries the extras.
		emailIntent.setData(Uri.parse("mailto:"));

		Intent selectorIntent = new Intent(Intent.ACTION_SEND);
		// EXTRA_EMAIL takes an array of addresses, even for a single recipient.
		selectorIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
		selectorIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		selectorIntent.putExtra(Intent.EXTRA_TEXT, message);

		selectorIntent.setSelector(emailIntent);

		context.startActivity(Intent.createChooser(selectorIntent, "Send email..."));
	}

	/**
	 * Applies a specified alpha value to a given color.
	 *
	 * @param alpha The alpha value (0-255).
	 * @param baseColor The base color to apply the alpha to.
	 * @return The color with the new alpha value.
	 */
	public static int withAlpha(int alpha, int baseColor) {
		// The base colour's own alpha is discarded. For example, withAlpha(128, 0xFF336699)
		// returns 0x80336699.
		return Color.argb(alpha, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
	}

	/* resolve-colors */

	/**
	 * Retrieves the theme's 'colorOnPrimaryContainer' attribute color.
	 *
	 * @param context The application or activity context.
	 * @return The resolved color integer.
	 */
	public static int resolveColorOnPrimaryContainer(Context context) {
		int[] attribute = new int[]{R.attr.colorOnPrimaryContainer};
		TypedValue typedValue = new TypedValue();
		TypedArray ta = context.obtainStyledAttributes(typedValue.data, attribute);
		// The colour is read before recycle(), because a recycled TypedArray must not be used
		// again.
		int color = ta.getColor(0, 0);
		ta.recycle();
		return color;
	}

	/**
	 * Retrieves the theme's 'colorOnSecondary' attribute color.
	 *
	 * @param activity The application or activity context.
	 * @return The resolved color integer.
	 */
	public static int resolveColorOnSecondary(FragmentActivity activity) {
		int[] attribute = new int[]{R.attr.colorOnSecondary};
		TypedValue typedValue = new TypedValue();
		TypedArray ta = activity.obtainStyledAttributes(typedValue.data, attribute);
		int color = ta.getColor(0, 0);
		ta.recycle();
		return color;
	}

	/**
	 * Resolves the color to be used for content displayed on the surface, according to the current theme.
	 *
	 * @param context The context used to resolve the theme attribute.
	 * @return The color to be used for "on-surface" content, as defined by the theme's colorOnSurface attribute.
	 */
	public static int resolveColorOnSurface(Context context) {
		int[] attribute = new int[]{R.attr.colorOnSurface};
		TypedValue typedValue = new TypedValue();
		TypedArray ta = context.obtainStyledAttributes(typedValue.data, attribute);
		int color = ta.getColor(0, 0);
		ta.recycle();
		return color;
	}

	/**
	 * Retrieves the theme's 'colorSecondaryContainer' attribute color.
	 *
	 * @param context The application or activity context.
	 * @return The resolved color integer.
	 */
	public static int resolveColorSecondaryContainer(Context context) {
		int[] attribute = new int[]{R.attr.colorSecondaryContainer};
		TypedValue typedValue = new TypedValue();
		TypedArray ta = context.obtainStyledAttributes(typedValue.data, attribute);
		int color = ta.getColor(0, 0);
		ta.recycle();
		return color;
	}

	/**
	 * Retrieves the theme's 'colorOnPrimary' attribute color.
	 * This color is the default color to use on a primary colored background.
	 *
	 * @param activity The application or activity context.
	 * @return The resolved color integer.
	 */
	public static int resolveColorOnPrimary(FragmentActivity activity) {
		int[] attribute = new int[]{R.attr.colorOnPrimary};
		TypedValue typedValue = new TypedValue();
		TypedArray ta = activity.obtainStyledAttributes(typedValue.data, attribute);
		int color = ta.getColor(0, 0);
		ta.recycle();
		return color;
	}

	/**
	 * Retrieves the theme's colorPrimary attribute color.
	 *
	 * @param context The application or activity context.
	 * @return The primary color from the resolved theme.
	 */
	public static int resolvePrimaryColor(Context context) {
		TypedValue typedValue = new TypedValue();
		// Unlike the other resolvers, this reads the framework attribute and resolves references
		// through the theme.
		context.getTheme().resolveAttribute(android.R.attr.colorPrimary, typedValue, true);
		return typedValue.data;
	}

	/**
	 * Converts a Bitmap to a Bitmap with rounded corners.
	 *
	 * @param bitmap The Bitmap to be rounded.
	 * @return The Bitmap with rounded corners, or the original Bitmap if an error occurs.
	 */
	public static Bitmap toRoundedBitmap(Bitmap bitmap) {
		try {
			Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(output);

			final int color = 0xff424242;

			final Paint paint = new Paint();
			final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
			final RectF rectF = new RectF(rect);
			final float roundPx = 12;
			paint.setAntiAlias(true);
			canvas.drawARGB(0, 0, 0, 0);
			paint.setColor(color);
			// The rounded rect is drawn first as a mask. SRC_IN then keeps bitmap pixels only
			// where the mask was drawn, so the 12 px corners become transparent.
			canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
			// Only the mask's alpha affects the SRC_IN result, not its colour.
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			canvas.drawBitmap(bitmap, rect, rect, paint);

			return output;
		} catch (Exception e) {
			return bitmap;
		}
	}

	/**
	 * Retrieves the theme's 'colorSecondary' attribute color.
	 *
	 * @param context The application or activity context.
	 * @return The resolved color integer.
	 */
	public static int resolveColorSecondary(FragmentActivity context) {
		int[] attribute = new int[]{R.attr.colorSecondary};
		TypedValue typedValue = new TypedValue();
		TypedArray ta = context.obtainStyledAttributes(typedValue.data, attribute);
		int color = ta.getColor(0, 0);
		ta.recycle();
		return color;
	}

	/**
	 * Retrieves the theme's 'colorSurface' attribute color.
	 *
	 * @param context The application or activity context.
	 * @return The resolved color integer.
	 */
	public static int resolveColorSurface(Context context) {
		int[] attribute = new int[]{R.attr.colorSurface};
		TypedValue typedValue = new TypedValue();
		TypedArray ta = context.obtainStyledAttributes(typedValue.data, attribute);
		int color = ta.getColor(0, 0);
		ta.recycle();
		return color;
	}

	/**
	 * Retrieves the theme's 'colorAccent' attribute color.
	 *
	 * @param activity The application or activity context.
	 * @return The resolved color integer.
	 */
	public static int resolveColorAccent(Context activity) {
		int[] attribute = new int[]{R.attr.colorAccent};
		TypedValue typedValue = new TypedValue();
		TypedArray ta = activity.obtainStyledAttributes(typedValue.data, attribute);
		int color = ta.getColor(0, 0);
		ta.recycle();
		return color;
	}

	/**
	 * Checks if location services are enabled on the device.
	 *
	 * @param context The application context.
	 * @return true if either GPS or Network location provider is enabled, false otherwise.
	 */
	public static boolean isLocationEnabled(Context context) {
		LocationManager locationManager = (LocationManager) context
			.getSystemService(Context.LOCATION_SERVICE);

		return locationManager
			.isProviderEnabled(LocationManager.GPS_PROVIDER)
			|| locationManager
			.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}

	/**
	 * Checks if the device has an active internet connection.
	 *
	 * @param context The application context.
	 * @return true if the device is connected to a network, false otherwise.
	 */
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network means no default network, which counts as disconnected.
		return (connMgr.getActiveNetworkInfo() != null && connMgr.getActiveNetworkInfo().isConnected());
	}

	/**
	 * Converts a Bitmap to a PdfDocument.
	 *
	 * @param bitmap The Bitmap to be converted.
	 * @return A new PdfDocument containing the bitmap.
	 */
	public static PdfDocument bitmapToPdf(Bitmap bitmap) {
		PdfDocument pdfDocument = new PdfDocument();
		// The single page is exactly the bitmap's pixel size, and the bitmap is drawn at the
		// origin.
		PdfDocument.PageInfo pageInfo1 = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();
		PdfDocument.Page page1 = pdfDocument.startPage(pageInfo1);
		Canvas canvas = page1.getCanvas();
		Paint paint = new Paint();
		paint.setColor(Color.parseColor("#FFFFFF"));
		canvas.drawBitmap(bitmap, 0, 0, null);
		pdfDocument.finishPage(page1);
		// The caller owns the returned document and must close it after writing.
		return pdfDocument;
	}

	/**
	 * Initiates the creation of a PDF document.
	 * This method starts an activity for result, allowing the user to save
	 * the generated PDF document to storage.
	 *
	 * @param context  The context from which to start the activity.
	 * @param fileName The default name for the PDF file.
	 */
	public static void startPdfCreation(Context context, String fileName) {
		// The context must be an Activity, and its result handler must match request code 1000 to
		// receive the chosen URI.
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_CREATE_DOCUMENT);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("application/pdf");
		intent.putExtra(Intent.EXTRA_TITLE, fileName);
		((Activity) context).startActivityForResult(intent, 1000);
	}

}
