package com.smartnotes.richeditor.fonts;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.Log;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/** Loads the fonts in the app's assets/fonts folder once, so the editor can offer them without delay. */
public final class FontManager {

    private static final String FONT_DIR = "fonts";
    private static final Map<String, Typeface> FONTS = new TreeMap<>();

    private FontManager() {
    }

    /** Reads every .ttf and .otf file under assets/fonts into the cache; runs once per process. */
    public static void preLoadFonts(Context context) {
        synchronized (FONTS) {
            if (!FONTS.isEmpty()) {
                return;
            }
            AssetManager assets = context.getAssets();
            String[] files;
            try {
                files = assets.list(FONT_DIR);
            } catch (IOException e) {
                Log.w("FontManager", "Cannot list the font assets", e);
                return;
            }
            if (files == null) {
                return;
            }
            for (String file : files) {
                String lower = file.toLowerCase();
                if (!lower.endsWith(".ttf") && !lower.endsWith(".otf")) {
                    continue;
                }
                try {
                    FONTS.put(file, Typeface.createFromAsset(assets, FONT_DIR + "/" + file));
                } catch (RuntimeException e) {
                    Log.w("FontManager", "Cannot load font " + file, e);
                }
            }
        }
    }
}
