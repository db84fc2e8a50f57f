/*
 * A LinkedHashMap whose mode byte sets both an eviction size limit and the key and value types
 * that the lookup and remove overrides accept. Modes 1, 2 and 5 take String keys, mode 3 takes
 * Pair3 and mode 4 takes CacheKey. Any other mode forwards calls unchanged. A key or value of the
 * wrong type returns false, null or the default without reaching the map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.text.Regex;

public final class BoundedLinkedMap extends LinkedHashMap {
    public final byte mode;

    /**
     * With accessOrder true, reads move entries to the end, so eviction drops the least recently
     * used entry. With it false, eviction follows insertion order.
     */
    public BoundedLinkedMap(int initialCapacity, float loadFactor, boolean accessOrder, byte mode) {
        super(initialCapacity, loadFactor, accessOrder);
        this.mode = mode;
    }

    @Override
    public boolean containsKey(final Object key) {
        // put is not overridden, so any key can be stored. In modes 1 to 5, though, a key of
        // another type can never be found or removed through these overrides.
        switch (this.mode) {
            case 1:
                if (key instanceof String) {
                    return super.containsKey(((String) key));
                } else {
                    return false;
                }
            case 2:
                if (key instanceof String) {
                    return super.containsKey(((String) key));
                } else {
                    return false;
                }
            case 3:
                if (key instanceof Pair) {
                    return super.containsKey(((Pair) key));
                } else {
                    return false;
                }
            case 4:
                if (key instanceof MatchKey) {
                    return super.containsKey(((MatchKey) key));
                } else {
                    return false;
                }
            case 5:
                if (key instanceof String) {
                    return super.containsKey(((String) key));
                } else {
                    return false;
                }
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public boolean containsValue(final Object value) {
        // Accepted value types: RegexPattern in mode 1, String in modes 2 and 5, and List in modes
        // 3 and 4. Any other type reports false.
        switch (this.mode) {
            case 1:
                if (value instanceof Regex) {
                    return super.containsValue(((Regex) value));
                } else {
                    return false;
                }
            case 2:
                if (value instanceof String) {
                    return super.containsValue(((String) value));
                } else {
                    return false;
                }
            case 3:
                if (value instanceof List) {
                    return super.containsValue(((List) value));
                } else {
                    return false;
                }
            case 4:
                if (value instanceof List) {
                    return super.containsValue(((List) value));
                } else {
                    return false;
                }
            case 5:
                if (value instanceof String) {
                    return super.containsValue(((String) value));
                } else {
                    return false;
                }
            default:
                return super.containsValue(value);
        }
    }

    @Override
    public Object get(final Object key) {
        // A matching key is looked up and the result is cast to the mode's value type, so a
        // foreign value stored through put would throw ClassCastException here.
        switch (this.mode) {
            case 1:
                if (key instanceof String) {
                    return (Regex) super.get(((String) key));
                } else {
                    return null;
                }
            case 2:
                if (key instanceof String) {
                    return (String) super.get(((String) key));
                } else {
                    return null;
                }
            case 3:
                if (key instanceof Pair) {
                    return (List) super.get(((Pair) key));
                } else {
                    return null;
                }
            case 4:
                if (key instanceof MatchKey) {
                    return (List) super.get(((MatchKey) key));
                } else {
                    return null;
                }
            case 5:
                if (key instanceof String) {
                    return (String) super.get(((String) key));
                } else {
                    return null;
                }
            default:
                return super.get(key);
        }
    }

    @Override
    public Object getOrDefault(final Object key, final Object defaultValue) {
        // When the key type matches, defaultValue is cast to the mode's value type, so it must be
        // of that type. A mismatched key returns defaultValue uncast.
        switch (this.mode) {
            case 1:
                if (key instanceof String) {
                    return (Regex) super.getOrDefault(((String) key), ((Regex) defaultValue));
                } else {
                    return defaultValue;
                }
            case 2:
                if (key instanceof String) {
                    return (String) super.getOrDefault(((String) key), ((String) defaultValue));
                } else {
                    return defaultValue;
                }
            case 3:
                if (key instanceof Pair) {
                    return (List) super.getOrDefault(((Pair) key), ((List) defaultValue));
                } else {
                    return defaultValue;
                }
            case 4:
                if (key instanceof MatchKey) {
                    return (List) super.getOrDefault(((MatchKey) key), ((List) defaultValue));
                } else {
                    return defaultValue;
                }
            case 5:
                if (key instanceof String) {
                    return (String) super.getOrDefault(((String) key), ((String) defaultValue));
                } else {
                    return defaultValue;
                }
            default:
                return super.getOrDefault(key, defaultValue);
        }
    }

    @Override
    public final boolean removeEldestEntry(final Map.Entry eldest) {
        // LinkedHashMap calls this after each insertion. Limits are 4 entries in mode 0, 1024 in
        // mode 1, 60000 in mode 2, 20000 in mode 3, and 4000 in mode 4 and all others. For
        // example, in mode 1 the 1025th insertion evicts one eldest entry.
        switch (this.mode) {
            case 0:
                return size() > 4;
            case 1:
                return super.size() > 1024;
            case 2:
                return super.size() > 60000;
            case 3:
                return super.size() > 20000;
            case 4:
                return super.size() > 4000;
            default:
                return super.size() > 4000;
        }
    }

    @Override
    public boolean remove(final Object key, final Object value) {
        // Both the key and the value must match the mode's types. Otherwise nothing is removed and
        // false is returned.
        switch (this.mode) {
            case 1:
                if (key instanceof String && value instanceof Regex) {
                    return super.remove(((String) key), ((Regex) value));
                } else {
                    return false;
                }
            case 2:
                if (key instanceof String && value instanceof String) {
                    return super.remove(((String) key), ((String) value));
                } else {
                    return false;
                }
            case 3:
                if (key instanceof Pair && value instanceof List) {
                    return super.remove(((Pair) key), ((List) value));
                } else {
                    return false;
                }
            case 4:
                if (key instanceof MatchKey && value instanceof List) {
                    return super.remove(((MatchKey) key), ((List) value));
                } else {
                    return false;
                }
            case 5:
                if (key instanceof String && value instanceof String) {
                    return super.remove(((String) key), ((String) value));
                } else {
                    return false;
                }
            default:
                return super.remove(key, value);
        }
    }

    @Override
    public Object remove(final Object key) {
        // A key of the wrong type returns null without touching the map, exactly as for a key that
        // is absent.
        switch (this.mode) {
            case 1:
                if (key instanceof String) {
                    return (Regex) super.remove(((String) key));
                } else {
                    return null;
                }
            case 2:
                if (key instanceof String) {
                    return (String) super.remove(((String) key));
                } else {
                    return null;
                }
            case 3:
                if (key instanceof Pair) {
                    return (List) super.remove(((Pair) key));
                } else {
                    return null;
                }
            case 4:
                if (key instanceof MatchKey) {
                    return (List) super.remove(((MatchKey) key));
                } else {
                    return null;
                }
            case 5:
                if (key instanceof String) {
                    return (String) super.remove(((String) key));
                } else {
                    return null;
                }
            default:
                return super.remove(key);
        }
    }
}
