package f4;

/**
 * A download mission's saved state: app.media.TaskThread writes it as JSON to "c/a.giga" while
 * holding lock, and clears saving when the write is done.
 */
public class PersistentState {
    /** The mission's file name. */
    public String a;
    /** The folder the file and its ".giga" state go to. */
    public String c;
    /** The link the file is downloaded from. */
    public String url;
    /** The file's length as the server gave it (-1 when unknown), and the bytes written so far. */
    public long length;
    public long done;
    /** Set once the whole file is written. */
    public boolean finished;
    /** Guards writes of the state file. */
    public final transient Object lock = new Object();
    /** Set while the state is being written. */
    public transient boolean saving;
}
