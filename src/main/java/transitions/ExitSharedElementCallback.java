package transitions;

import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

/**
 * The exit side of the container transform from a listed note into the editor: Material's
 * {@link MaterialContainerTransformSharedElementCallback}.
 */
public final class ExitSharedElementCallback extends MaterialContainerTransformSharedElementCallback {
}
