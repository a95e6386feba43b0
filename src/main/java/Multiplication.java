/**
 * Static helper that returns the float product of two arguments.
 */
public abstract class Multiplication {
  public final static float multiply(float fl1, float fl2) {
    return (fl1 * fl2);
  }
}
