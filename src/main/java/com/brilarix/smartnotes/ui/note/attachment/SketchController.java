package com.brilarix.smartnotes.ui.note.attachment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import app.attachment.BackgroundColorListener;
import app.attachment.ColorPopupDismissListener;
import app.attachment.SketchSeekBarListener;
import app.attachment.SketchToolClickListener;
import app.task.ClickHandler;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The drawing screen: a SketchView under a row of tools (back, pen, eraser, undo, redo, erase
 * all). A second tap on the active pen or eraser opens its popup with the stroke size and, for the
 * pen, the colour. Back saves the drawing as a PNG to the uri the editor passed in "SKETCH"
 * (MediaStore.EXTRA_OUTPUT) and returns RESULT_OK; with no strokes it returns RESULT_CANCELED. A
 * "base" uri starts the drawing from that image.
 */
public class SketchController extends AppCompatActivity implements BackgroundColorListener {

    /** The pen mode; 1 is the eraser. */
    public static final int DEFAULT_MODE = 0;

    private static final int[] PALETTE = {
        Color.BLACK, Color.DKGRAY, Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN, Color.BLUE, 0xFF9C27B0
    };

    /** The screen's views. */
    public Binding binding;
    /** The pen's colour choice, shown in the pen popup. */
    public ColorPicker colorPicker;
    public Uri outputUri;

    /** The views of the drawing screen. */
    public static final class Binding {
        public LinearLayout root;
        public SketchView sketchView;
        public ImageView backButton;
        public ImageView firstToolIcon;
        public ImageView secondToolIcon;
        public ImageView undoButton;
        public ImageView redoButton;
        public ImageView eraseButton;
    }

    /**
     * A row of colour swatches. The chosen colour becomes the pen colour; the old centre colour
     * is the one in use before the popup opened.
     */
    public final class ColorPicker extends LinearLayout {
        private int color;
        private int oldCenterColor;

        public ColorPicker(Context context, int initialColor) {
            super(context);
            this.color = initialColor;
            this.oldCenterColor = initialColor;
            setOrientation(HORIZONTAL);
            int size = dp(32);
            for (final int swatch : PALETTE) {
                View view = new View(context);
                view.setBackground(new ColorDrawable(swatch));
                view.setOnClickListener(v -> setColor(swatch));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMargins(dp(4), dp(4), dp(4), dp(4));
                addView(view, params);
            }
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
            binding.sketchView.setStrokeColor(color);
        }

        public int getOldCenterColor() {
            return oldCenterColor;
        }

        public void setOldCenterColor(int color) {
            this.oldCenterColor = color;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = buildViews();
        setContentView(binding.root);
        colorPicker = new ColorPicker(this, binding.sketchView.getStrokeColor());

        Bundle sketch = getIntent().getBundleExtra("SKETCH");
        if (sketch != null) {
            outputUri = sketch.getParcelable(MediaStore.EXTRA_OUTPUT);
            Uri base = sketch.getParcelable("base");
            if (base != null) {
                loadBase(base);
            }
        }
    }

    private Binding buildViews() {
        Binding views = new Binding();
        views.root = new LinearLayout(this);
        views.root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout tools = new LinearLayout(this);
        tools.setOrientation(LinearLayout.HORIZONTAL);
        tools.setGravity(Gravity.CENTER_VERTICAL);
        views.backButton = toolButton(tools, android.R.drawable.ic_menu_revert);
        views.firstToolIcon = toolButton(tools, android.R.drawable.ic_menu_edit);
        views.secondToolIcon = toolButton(tools, android.R.drawable.ic_menu_close_clear_cancel);
        views.undoButton = toolButton(tools, android.R.drawable.ic_media_previous);
        views.redoButton = toolButton(tools, android.R.drawable.ic_media_next);
        views.eraseButton = toolButton(tools, android.R.drawable.ic_menu_delete);
        views.root.addView(tools, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        views.sketchView = new SketchView(this, null);
        views.root.addView(views.sketchView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        binding = views;

        views.sketchView.setOnDrawChangedListener(this);
        views.backButton.setOnClickListener(new SketchToolClickListener(this, 0));
        views.firstToolIcon.setOnClickListener(new SketchToolClickListener(this, 1));
        views.secondToolIcon.setOnClickListener(new SketchToolClickListener(this, 2));
        views.undoButton.setOnClickListener(new SketchToolClickListener(this, 3));
        views.redoButton.setOnClickListener(new SketchToolClickListener(this, 4));
        views.eraseButton.setOnClickListener(new ClickHandler(7, this));
        views.secondToolIcon.setAlpha(0.4f);
        return views;
    }

    private ImageView toolButton(LinearLayout row, int icon) {
        ImageView button = new ImageView(this);
        button.setImageResource(icon);
        int padding = dp(12);
        button.setPadding(padding, padding, padding, padding);
        row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private void loadBase(Uri base) {
        try (InputStream in = getContentResolver().openInputStream(base)) {
            Bitmap bitmap = in != null ? BitmapFactory.decodeStream(in) : null;
            if (bitmap != null) {
                binding.sketchView.cacheBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                binding.sketchView.invalidate();
            }
        } catch (Exception e) {
            Log.w("SketchController", "Cannot open the sketch to edit", e);
        }
    }

    /** Opens the popup of the pen (mode 0: size and colour) or of the eraser (mode 1: size). */
    public void showStrokePopup(View anchor, int mode) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackground(new ColorDrawable(Color.WHITE));
        SeekBar seekBar = new SeekBar(this);
        seekBar.setMax(100);
        seekBar.setProgress(Math.round(mode == 0 ? binding.sketchView.strokeSize : binding.sketchView.eraserSize));
        seekBar.setOnSeekBarChangeListener(new SketchSeekBarListener(this, mode));
        content.addView(seekBar, new LinearLayout.LayoutParams(dp(240), ViewGroup.LayoutParams.WRAP_CONTENT));
        if (mode == 0) {
            if (colorPicker.getParent() != null) {
                ((ViewGroup) colorPicker.getParent()).removeView(colorPicker);
            }
            content.addView(colorPicker);
        }
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOnDismissListener(new ColorPopupDismissListener(this, colorPicker.getColor()));
        popup.showAsDropDown(anchor);
    }

    /** Sets the pen (index 0) or eraser (index 1) size from the seek bar; at least 1 pixel. */
    public void applyStrokeSize(int progress, int index) {
        float size = Math.max(1, progress);
        if (index == 0) {
            binding.sketchView.strokeSize = size;
        } else {
            binding.sketchView.eraserSize = size;
        }
    }

    /** Clears the whole drawing, the starting image included. */
    public void eraseSketch() {
        SketchView view = binding.sketchView;
        view.paths.clear();
        view.undonePaths.clear();
        view.cacheBitmap = null;
        view.invalidate();
    }

    /** Saves the drawing to the output uri and hands it back to the editor. */
    @Override
    public void onBackPressed() {
        Bitmap bitmap = binding.sketchView.getBitmap();
        if (bitmap == null || outputUri == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        try (OutputStream out = getContentResolver().openOutputStream(outputUri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            setResult(Activity.RESULT_OK, new Intent().setData(outputUri));
        } catch (Exception e) {
            Log.e("SketchController", "Cannot save the sketch", e);
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }
}
