package app.random;

import f4.e_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends q4.a_2 {
  @Override
  public final Random a() {
    ThreadLocalRandom current = ThreadLocalRandom.current();
    e_2.o(current, "current(...)");
    return current;
  }
}
