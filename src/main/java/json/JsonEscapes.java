package json;

/**
 * How a JSON string writes each char up to '\\': ESCAPE_MARKERS[c] is 0 for a char written as it
 * is, 1 for one written as ESCAPE_STRINGS[c], else the char written after a backslash.
 */
public final class JsonEscapes {
    public static final String[] ESCAPE_STRINGS = new String['\\' + 1];
    public static final byte[] ESCAPE_MARKERS = new byte['\\' + 1];

    static {
        for (int c = 0; c < 0x20; c++) {
            ESCAPE_STRINGS[c] = String.format("\\u%04x", c);
            ESCAPE_MARKERS[c] = 1;
        }
        String chars = "\b\t\n\f\r\"\\";
        String letters = "btnfr\"\\";
        for (int i = 0; i < chars.length(); i++) {
            ESCAPE_STRINGS[chars.charAt(i)] = "\\" + letters.charAt(i);
            ESCAPE_MARKERS[chars.charAt(i)] = (byte) letters.charAt(i);
        }
    }

    private JsonEscapes() {
    }
}
