/**
 * Static float helpers. divideByProductOfLastTwo and divideByProductOfArgs both compute d / (e *
 * f), differing only in the order of multiplication.
 */
public class Ratio {

  public static float multiplyThree(float d,
                                    float e,
                                    float f) {
    return (d * e * f);
  }

  public static float divideByProductOfLastTwo(float d, float e, float f) {
    return( d / (e * f) );
  }

  public static float divideByProductOfArgs(float d, float e, float f) {
    return( d / (f * e) );
  }



}
