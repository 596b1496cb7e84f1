package app.dictionary.db;

/**
 * The Room type converter of translation_history.type, which the shrinker merged into
 * app.ads.util.AdUtils (its mapLoadType is the same read side; that object has no public
 * constructor for the DAO's converter field). Reads turn the stored code (0 text, 1 camera,
 * 3 communication) into the type the DAO holds (1, 2, 3); androidx.activity.e_2.i is the way back.
 */
public final class AdUtils {
    /**
     * Maps 0 to 1, 1 to 2, and 3 to 3. Any other stored code, 2 included, throws while the row is
     * read.
     */
    public static int mapLoadType(int type) {
        if (type == 1) {
            return 2;
        } else if (type == 0) {
            return 1;
        } else if (type == 3) {
            return 3;
        }
        throw new IllegalArgumentException("Could not recognize type");
    }
}
