package com.smartnotes.richeditor.api;

import android.content.Context;

import java.io.File;

/** Where the rich text editor keeps media files: external app storage when asked and present. */
public class RTMediaFactoryImpl {

    public final Context context;
    public final boolean externalStorage;

    public RTMediaFactoryImpl(Context context, boolean externalStorage) {
        this.context = context;
        this.externalStorage = externalStorage;
    }

    /** The folder for the editor's media. */
    public File getMediaDir() {
        File dir = externalStorage ? context.getExternalFilesDir(null) : null;
        return dir != null ? dir : context.getFilesDir();
    }
}
