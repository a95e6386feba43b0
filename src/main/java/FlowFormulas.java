public abstract class FlowFormulas {

  public final static float compressibleFlow  (float diff, float avDens, float p, float d, float c) {
    double Cd = (double)c;
    double dia = (double)d;
    double insideDia = (double)p;
    return (float)( Cd*(Math.PI * Math.pow(dia,2) / 4.0*(1.0 / Math.sqrt(1.0-Math.pow((Math.pow((dia/insideDia),2.0)),2.0) ))*Math.sqrt( (2.0F * (float)diff / (float)avDens) )) );
  }

  public final static float pressureDropFlow(float high, float low, float density, float pi, float po, float co){
    high = high - low;
    return compressibleFlow(high, density, pi, po, co);
  }

  public final static float flowWithDensityRatio(float pd, float po, float rt, float tt, float diam1, float diam2, float co){
    return compressibleFlow(pd - po, Ratio.divideByProductOfLastTwo(pd, tt, rt), diam1, diam2, co);
  }

  public final static float circularArea(float f,
                                         float d){
    return( f * ( (float)Math.pow(d, 2.0) * (float)Math.PI / 4.0F ) );
  }

  public final static float divide(float numerator, float dividend){
    return (numerator / dividend);
  }

  public final static float scaleBySqrtRatio(float pwr, float from, float to){
    return (pwr*(float)Math.sqrt(to/from));
  }



}
