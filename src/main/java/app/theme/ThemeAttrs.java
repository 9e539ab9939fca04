/*
 * A fixed array of thirteen int values, built once when the class loads and shared through
 * themeAttrs.
 */
package app.theme;

public abstract class ThemeAttrs {
    public static final int[] themeAttrs;

    static {
        themeAttrs = new int[]{16843071, 16843072, 2130903194, 2130903197, 2130903198, 2130903200, 2130903201,
                2130903202, 2130903361, 2130903362, 2130903364, 2130903365, 2130903367};
    }
}
