/**
 * Static float formulas. compressibleFlow returns Cd * (pi * d^2 / 4) / sqrt(1 - (d / p)^4) *
 * sqrt(2 * diff / avDens). pressureDropFlow uses high minus low as diff. flowWithDensityRatio
 * takes the density as upstream / (temperature * gasConstant). circularArea scales pi * d^2 / 4 by
 * a factor, and scaleBySqrtRatio multiplies pwr by sqrt(to / from).
 */
public abstract class FlowFormulas {

  public final static float compressibleFlow  (float diff, float avDens, float p, float d, float c) {
    double Cd = c;
    double dia = d;
    double insideDia = p;
    return (float)( Cd*(Math.PI * Math.pow(dia,2) / 4.0*(1.0 / Math.sqrt(1.0-Math.pow((Math.pow((dia/insideDia),2.0)),2.0) ))*Math.sqrt( (2.0F * diff / avDens) )) );
  }

  public final static float pressureDropFlow(float high, float low, float density, float insideDia, float dia, float cd){
    return compressibleFlow(high - low, density, insideDia, dia, cd);
  }

  public final static float flowWithDensityRatio(float upstream, float downstream, float gasConstant, float temperature, float insideDia, float dia, float cd){
    return compressibleFlow(upstream - downstream, Ratio.divideByProductOfLastTwo(upstream, temperature, gasConstant), insideDia, dia, cd);
  }

  public final static float circularArea(float factor,
                                         float d){
    return( factor * ( (float)Math.pow(d, 2.0) * (float)Math.PI / 4.0F ) );
  }

  public final static float divide(float numerator, float divisor){
    return (numerator / divisor);
  }

  public final static float scaleBySqrtRatio(float pwr, float from, float to){
    return (pwr*(float)Math.sqrt(to/from));
  }



}
