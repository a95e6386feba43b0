public class Ratio {

  static float preResult, f, g, h, i;

  public static float multiplyThree(float d,
                                    float e,
                                    float f) {
    g = d;
    i = e;
    h = f;
    return (g * i * h);
  }

  public static float divideByProductOfLastTwo(float d, float e, float f) {
    preResult = d;
    i = e;
    h = f;
    return( preResult / (i * h) );
  }

  public static float divideByProductOfArgs(float d, float e, float f) {
    preResult = d;
    g = e;
    i = f;
    return( preResult / (i * g) );
  }



}
