package util;

/** Texts as the app reads them. */
public abstract class ItemFilter {
    /** A config key name as the code holds it. */
    public static String u(String name) {
        return name;
    }

    /** The API server's answer as the app parses it: the body without surrounding blanks. */
    public static String filter(String body) {
        return body.trim();
    }
}
