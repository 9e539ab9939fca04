/*
 * s() hands back the same object, so the screen number chosen at construction stays fixed in a.
 */
package m5;

/**
 * A navigation command: the screen to show, by its number (23 location edit, 24 main screen,
 * 25 settings, 26 share, 27 update), or BACK. s() builds it.
 */
public class u_2 {
    public static final int BACK = 0;
    public final int a;

    public u_2(int screen) {
        this.a = screen;
    }

    public final u_2 s() {
        return this;
    }
}
