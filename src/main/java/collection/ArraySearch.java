package collection;

final class ArraySearch {
    /**
     * Binary search of keys[0..size), which must be ascending. Returns the key's index, or the
     * complement (~) of the index where it would be inserted.
     */
    static int binarySearch(int size, int key, int[] keys) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = keys[mid];
            if (midVal < key) {
                lo = mid + 1;
            } else if (midVal > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
