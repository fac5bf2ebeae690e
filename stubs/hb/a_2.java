// Stands in for Firebase Remote Config's config cache client.
package hb;

/** Holds the config container last stored in the cache (none until one is put). */
public class a_2 {
    public b_2 container;

    public void put(b_2 container) {
        this.container = container;
    }
}
