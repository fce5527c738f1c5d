package app.table;

/**
 * Mixes two numbers with a step count into one. A plain mix: no key schedule.
 */
public final class KeyChain {
  private final long first, second;

  private KeyChain(long first, long second) {
    this.first = first;
    this.second = second;
  }

  public static KeyChain create(long first, long second, Object owner) {
    return new KeyChain(first, second);
  }

  public long advance(long steps) {
    return (first + steps) ^ second;
  }
}
