/*
 * Stores the asset manager and factory passed to its constructor in two final public fields; it
 * adds no other behaviour.
 */
package app.loader;

import android.content.res.AssetManager;

/** Loads models from the app's assets. */
public final class AssetLoader implements Loader {

    public final AssetManager assets;
    public final Object factory;

    public AssetLoader(AssetManager assets, Object factory) {
        this.assets = assets;
        this.factory = factory;
    }
}
