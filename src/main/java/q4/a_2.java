/*
 * Every draw goes through getImpl, which calls a() anew each time, so a subclass may return a
 * per-thread Random.
 */
package q4;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

/** kotlin.random's AbstractPlatformRandom under the method name ThreadLocalRandomProvider overrides. */
public abstract class a_2 extends AbstractPlatformRandom {
    public abstract Random a();

    @Override
    public Random getImpl() {
        return a();
    }
}
