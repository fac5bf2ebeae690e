// Stands in for Play billing's internal immutable list.
package e9;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

/** A list that cannot be changed. */
public class v_2 extends AbstractList {
    private final List items;

    public v_2(Object[] items) {
        this.items = Arrays.asList(items.clone());
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
