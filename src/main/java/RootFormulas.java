public class RootFormulas{

//  inverse fourth-root formula; returns -1 when the term under the root would not be positive
  public final static float limitedRootValue(float high, float low, float density, float flow, float diameter, float cd){
      float pressureDrop = high - low;
      double w = (Math.pow(diameter, 4) * Math.pow(Math.PI, 2) * Math.pow(cd, 2)) / (16.0 * Math.pow(flow, 2)) * 2.0 * pressureDrop / density;

      if (w >= 1.0)
          return -1.0F;
      else
          return (float)(diameter * Math.pow(1 - w, -0.25));
  }

//  inverse fourth-root formula without the limit check
  public final static float rootValue(float high, float low, float density, float flow, float diameter, float cd){
      float pressureDrop = high - low;
      double y = (Math.pow(Math.PI, 2) * Math.pow(cd, 2)) / (16 * Math.pow(flow, 2)) * 2*pressureDrop/density;

      return (float)(Math.pow(1/Math.pow(diameter, 4) + y, -0.25));
  }


}
