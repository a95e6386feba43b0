public class RootFormulas{

//  inverse fourth-root formula; returns -1 when the term under the root would not be positive
  public final static float limitedRootValue(float a, float b, float c, float d, float e, float f){
      a -= b;
      double t = Math.pow(e, 4);
      double u = Math.pow(Math.PI, 2);
      double v = Math.pow(d, 2);
      double w = (t * u * Math.pow(f, 2)) / (16.0 * v) * 2.0 * a / c;

      if (w >= 1.0)
          return -1.0F;
      else
          return (float)(e * Math.pow(1 - w, -0.25));
  }

//  inverse fourth-root formula without the limit check
  public final static float rootValue(float a, float b, float c, float d, float e, float f){
      float enthalpy = a - b;
      double x, y;

      x = Math.pow(e, 4) ;
      y = (Math.pow(Math.PI, 2) * Math.pow(f, 2)) / (16 * Math.pow(d, 2)) * 2*enthalpy/c;

      return (float)(Math.pow(1/x + y, -0.25));
  }


}
