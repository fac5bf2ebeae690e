// Stands in for FirebaseApp.
package h9;

/** A Firebase app: its name. No Firebase project exists here. */
public class c_2 {
    public final String name;

    public c_2(String name) {
        this.name = name;
    }
}
