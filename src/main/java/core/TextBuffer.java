package core;

import java.util.Arrays;

/** A growable char buffer: the first size chars of array are the text written so far. */
public final class TextBuffer {
    public char[] array = new char[128];
    public int size;

    public void append(String text) {
        ensureCapacity(size, text.length());
        text.getChars(0, text.length(), array, size);
        size += text.length();
    }

    /** Makes room for additional chars after oldSize and returns oldSize + additional. */
    public int ensureCapacity(int oldSize, int additional) {
        int newSize = oldSize + additional;
        if (array.length <= newSize) {
            array = Arrays.copyOf(array, Math.max(newSize, oldSize * 2));
        }
        return newSize;
    }

    @Override
    public String toString() {
        return new String(array, 0, size);
    }
}
