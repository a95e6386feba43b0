/**
 * Static helper that returns the float difference fl1 minus fl2.
 */
public abstract class Subtraction {
  public final static float subtract(float fl1, float fl2) {
    return (fl1 - fl2);
  }
}
