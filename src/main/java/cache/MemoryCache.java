package cache;

import java.util.HashMap;
import java.util.Map;

/** Cached values by key; callers lock the cache itself while they change entries. */
public class MemoryCache {

    public final Map<String, Object> entries = new HashMap<>();
}
