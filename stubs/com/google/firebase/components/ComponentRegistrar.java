// Stand-in for Firebase's component registrar interface (Firebase is not served).
package com.google.firebase.components;

import java.util.List;

/** Lists the components a library registers. */
public interface ComponentRegistrar {
    List getComponents();
}
