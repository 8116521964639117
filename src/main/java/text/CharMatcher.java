package text;

/** Judges the first count chars of a text: 0 for yes, 1 for no, any other value when undecided. */
public interface CharMatcher {
    int matchAt(CharSequence text, int count);
}
