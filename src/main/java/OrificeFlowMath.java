public abstract class OrificeFlowMath {

    public static final float velocityFromFlowRate(float flowRate, float diameter) {
        return flowRate / (diameter * diameter * (float) Math.PI / 4.0f);
    }

    /**
     * Orifice Flow Formula
     *
     * @param deltaP
     *            Pressure drop in orifice
     * @param p
     *            Upstream pressure
     * @param k0
     *            Spec. Gravity of carrier
     * @param b
     *            = d/D
     * @param kp
     *            Kp = Ratio of specific heats
     */
    public static final float compressibleOrificeFlow(float deltaP, float p,
            float k0, float b, float kp) {
        float bSquared = (float) Math.pow(b, 2.0);
        float flowSquared = (deltaP - p) / (((float) Math.pow(
                (kp - 1.0f) / 2.0f * bSquared + 1.0f, kp / (kp - 1.0f)) - 1.0f)
                * k0 / (kp * bSquared));
        return (float) Math.pow(flowSquared, 0.5);
    }

    /**
     * @param deltaP
     *            Pressure drop in orifice
     * @param k0
     *            Spec. Gravity of carrier
     * @param area
     *            Cross-sectional area of orifice
     * @return flow rate
     */
    public static final float orificeFlowRate(float C, float deltaP, float k0,
            float area) {
        return (float) (Math.pow(deltaP / k0, (1 / 2.0f)) * area * C);
    }

    public static final float velocityFromPressureDrop(float deltaP, float k0,
            float cf) {
        return (float) (Math.pow(((2 * (deltaP / k0)) / cf), 1 / 2.0f));
    }

    public static final float velocityFromDynamicPressure(float p, float k0) {
        return (float) (Math.pow((2 * p / k0), 1 / 2.0f));
    }

    public static final float compressibleFlowVariant(float deltaP, float p,
            float k0, float b, float kp) {
        float bSquared = (float) Math.pow(b, 2.0);
        float exponent = kp / (kp - 1.0f);
        float flowSquared = (deltaP - p) / ((1.0f / ((float) Math.pow(
                ((kp - 1.0f) * bSquared + 2.0f) / ((kp + 1.0f) * bSquared),
                exponent) * (float) Math.pow(2.0f * kp / (kp + 1.0f) * bSquared - (kp - 1.0f)
                / (kp + 1.0f), 1.0f / (kp - 1.0f))) * (float) Math.pow(
                1.0f + (kp - 1.0f) * bSquared / 2.0f, exponent) - 1.0f) * (k0 / (kp * bSquared)));
        return (float) Math.pow(flowSquared, 0.5);
    }

    public static final float incompressibleFlowCorrected(float deltaP, float p,
            float k0, float b, float CF) {
        float flowSquared = (deltaP - p) / ((1.0f + (float) Math.pow(b, 2.0) / 4.0f
                + (2.0f - CF) / 24.0f * (float) Math.pow(b, 4.0)) * k0 / 2.0f);
        return (float) Math.pow(flowSquared, 0.5);
    }

    /**
     * @param deltaP
     *            Pressure drop in orifice
     * @param p
     *            Upstream pressure
     * @param k0
     *            Spec. Gravity of carrier
     * @param b
     *            = d/D
     * @param kf
     *            not used
     */
    public static final float flowWithEmpiricalCorrection(float deltaP,
            float p, float k0, float b, float kf) {
        float flowSquared = (deltaP - p) / ((float) (1.8394 - 0.7717 / (float) Math.pow(b, 2.0)
                + 0.1642 / (float) Math.pow(b, 4.0) + 0.0352 / (float) Math.pow(b, 6.0)) * k0 / 2.0f);
        return (float) Math.pow(flowSquared, (1 / 2.0f));
    }


}
