// Stand-in for Firebase's ComponentRegistrarProcessor (Firebase is not served).
package components;

import java.util.List;

import com.google.firebase.components.ComponentRegistrar;

/** Turns a registrar's components into the list the container registers. */
public interface RegistrarProcessor {

    List processRegistrar(ComponentRegistrar registrar);
}
