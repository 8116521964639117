package config;

/** The config as stored in the preferences: the text the server sent, after ItemFilter.filter. */
public abstract class ConfigSource {
    public static String decode(String stored) {
        return stored == null ? "" : stored;
    }
}
