/**
 * Static float helpers that return the difference or the sum of two arguments.
 */
public abstract class FloatMath {
  public final static float subtract(float fl1, float fl2) {
    return (fl1 - fl2);
  }

  public final static float add(float fl1, float fl2) {
    return (fl1 + fl2);
  }
}
