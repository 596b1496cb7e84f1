package d9;

/**
 * Feature constants for the app set id.
 */
public final class g {
    public static final h9.d_2 a = new h9.d_2("app_set_id", 1L);
    /**
     * b lists a as its only entry.
     */
    public static final h9.d_2[] b = {g.a};
}
