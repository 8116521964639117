/*
 * Maps int keys to objects using two parallel arrays kept sorted by key, with size counting the
 * used slots. put appends directly when the key is larger than the last one. Otherwise it hands
 * off to insert, which looks the key up with ArraySearch.binarySearch, then overwrites, reuses a
 * DELETED slot or shifts the tail right. Both paths grow the arrays by the same rounding rule, and
 * get treats a DELETED value as absent.
 */
package collection;

public final class SparseObjectArray implements Cloneable {
    /**
     * Marker meaning a slot's mapping is removed; get reports such a slot as missing, and insert
     * may reuse it.
     */
    public static final Object DELETED = new Object();

    public int[] keys;
    public Object[] values;
    public int size;

    /**
     * Creates an empty array with room for at least ten mappings.
     */
    public SparseObjectArray() {
        // round the needed byte size up to the ideal allocation size
        int need = 40;
        // For need 40, 16-12=4 and 32-12=20 are too small and 64-12=52 fits, so n is 52/4 = 13
        // slots.
        for (int i = 4; i < 32; i++) {
            if (need <= (1 << i) - 12) {
                need = (1 << i) - 12;
                break;
            }
        }
        int n = need / 4;

        keys = new int[n];
        values = new Object[n];
    }

    public void put(int key, Object value) {
        // A key not above the last one may already exist or belong earlier, so the sorted insert
        // path handles it; an empty array always appends.
        if (size != 0 && key <= keys[size - 1]) {
            insert(key, value);
            return;
        }

        if (size >= keys.length) {
            // round the needed byte size up to the ideal allocation size
            int need = (size + 1) * 4;
            // At size 13, need is 56; 52 is too small and 116 fits, so both arrays grow to 29
            // slots.
            for (int i = 4; i < 32; i++) {
                if (need <= (1 << i) - 12) {
                    need = (1 << i) - 12;
                    break;
                }
            }
            int n = need / 4;

            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];

            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);

            keys = nkeys;
            values = nvalues;
        }

        keys[size] = key;
        values[size] = value;
        size = size + 1;
    }

    /**
     * {@inheritDoc}
     *
     * <p>This implementation composes a string by iterating over its mappings.
     */
    @Override
    public String toString() {
        if (size <= 0) {
            return "{}";
        }

        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keys[i];
            buffer.append(key);
            buffer.append('=');
            Object value = values[i];
            // A value that is this map would call back into toString without end, so a placeholder
            // is printed instead.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    @Override
    public SparseObjectArray clone() {
        SparseObjectArray clone = null;
        try {
            clone = (SparseObjectArray) super.clone();
            // The arrays are copied so that inserts on the clone do not disturb this map; the
            // stored objects themselves are shared.
            clone.keys = keys.clone();
            clone.values = values.clone();
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
        return clone;
    }

    /**
     * Gets the Object mapped from the specified key, or the specified Object
     * if no such mapping has been made.
     */
    public Object get(int key, Integer valueIfKeyNotFound) {
        Object result = null;
        int i = ArraySearch.binarySearch(size, key, keys);

        // A found index whose slot holds DELETED counts as missing, the same as a search miss.
        if (i < 0 || values[i] == SparseObjectArray.DELETED) {
            result = valueIfKeyNotFound;
        } else {
            result = values[i];
        }
        return result;
    }

    public void insert(int key, Object value) {
        int i = ArraySearch.binarySearch(size, key, keys);

        if (i >= 0) {
            values[i] = value;
        } else {
            // The complement of the negative search result gives the index where the key belongs.
            i = ~i;

            // If that slot holds a removed mapping, the key is written in place, which keeps the
            // order without shifting.
            if (i < size && values[i] == SparseObjectArray.DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            if (size >= keys.length) {
                // round the needed byte size up to the ideal allocation size
                int need = (size + 1) * 4;
                for (int j = 4; j < 32; j++) {
                    if (need <= (1 << j) - 12) {
                        need = (1 << j) - 12;
                        break;
                    }
                }
                int n = need / 4;

                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            // Moves the entries from i to the end one place right to open slot i; the capacity was
            // ensured above.
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }

            keys[i] = key;
            values[i] = value;
            size = size + 1;
        }
    }
}
