/*
 * Checks the flow and root formulas against hand-worked numbers and against each other. Also
 * checks small arithmetic helpers whose results are exact in float.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormulasTest {

  @Test
  public void flowFormulas() {
    // 0.5 * pi/4 * 1^2 / sqrt(1 - 0.5^4) * sqrt(2 * 2 / 1), worked out by hand
    assertEquals(0.811156f, FlowFormulas.compressibleFlow(2.0f, 1.0f, 2.0f, 1.0f, 0.5f), 1e-5f);
    // The first two arguments differ by 2, the pressure drop used above, and the same flow is
    // expected.
    assertEquals(0.811156f, FlowFormulas.pressureDropFlow(5.0f, 3.0f, 1.0f, 2.0f, 1.0f, 0.5f), 1e-5f);
    // density 300 / (2 * 50) = 3
    assertEquals(FlowFormulas.compressibleFlow(200.0f, 3.0f, 2.0f, 1.0f, 0.5f),
                 FlowFormulas.flowWithDensityRatio(300.0f, 100.0f, 2.0f, 50.0f, 2.0f, 1.0f, 0.5f), 1e-5f);
  }

  @Test
  public void rootFormulasInvertTheFlow() {
    float flow = FlowFormulas.compressibleFlow(2.0f, 1.0f, 2.0f, 1.0f, 0.5f);
    // Feeding that flow back with 2.0 recovers 1.0, the value passed in fourth place above.
    assertEquals(1.0f, RootFormulas.rootValue(5.0f, 3.0f, 1.0f, flow, 2.0f, 0.5f), 1e-5f);
    assertEquals(2.0f, RootFormulas.limitedRootValue(5.0f, 3.0f, 1.0f, flow, 1.0f, 0.5f), 1e-4f);
    // With 2.0 instead of 1.0 the result must be exactly -1.0, so the tolerance is zero.
    assertEquals(-1.0f, RootFormulas.limitedRootValue(5.0f, 3.0f, 1.0f, flow, 2.0f, 0.5f), 0.0f);
  }

  @Test
  public void orificeFlowMath() {
    // 0.5 / (pi/4 * 1^2) = 0.63662.
    assertEquals(0.63662f, OrificeFlowMath.velocityFromFlowRate(0.5f, 1.0f), 1e-5f);
    // sqrt(2 * 8 / 1) = 4.
    assertEquals(4.0f, OrificeFlowMath.velocityFromDynamicPressure(8.0f, 1.0f), 1e-6f);
    // area outside the root, gravity dividing: 0.5 * 3 * sqrt(8 / 2), and sqrt(2 * (8 / 2) / 2)
    assertEquals(3.0f, OrificeFlowMath.orificeFlowRate(0.5f, 8.0f, 2.0f, 3.0f), 1e-6f);
    assertEquals(2.0f, OrificeFlowMath.velocityFromPressureDrop(8.0f, 2.0f, 2.0f), 1e-6f);
    // kp = 2, b = 1, k0 = 1: the denominator is (1.5^2 - 1) / 2 = 0.625, and 2.5 / 0.625 = 2^2
    assertEquals(2.0f, OrificeFlowMath.compressibleOrificeFlow(3.5f, 1.0f, 1.0f, 1.0f, 2.0f), 1e-5f);
    // The variant must agree with compressibleOrificeFlow on the same arguments.
    assertEquals(2.0f, OrificeFlowMath.compressibleFlowVariant(3.5f, 1.0f, 1.0f, 1.0f, 2.0f), 1e-5f);
  }

  @Test
  public void arithmetic() {
    // Zero tolerance holds because every input and result here is exact in binary float: 24 / (3 *
    // 4) = 2 and 24 / (2 * 3) = 4.
    assertEquals(24.0f, Ratio.multiplyThree(2.0f, 3.0f, 4.0f), 0.0f);
    assertEquals(2.0f, Ratio.divideByProductOfLastTwo(24.0f, 3.0f, 4.0f), 0.0f);
    assertEquals(4.0f, Ratio.divideByProductOfArgs(24.0f, 2.0f, 3.0f), 0.0f);
    assertEquals(1.5f, FloatMath.subtract(4.0f, 2.5f), 0.0f);
    assertEquals(6.5f, FloatMath.add(4.0f, 2.5f), 0.0f);
    assertEquals(10.0f, Multiplication.multiply(4.0f, 2.5f), 0.0f);
    assertEquals(1.5f, Subtraction.subtract(4.0f, 2.5f), 0.0f);
  }
}
