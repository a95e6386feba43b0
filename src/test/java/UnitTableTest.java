/*
 * Checks the conversion factors of the length and pressure tables in their fixed order. Also
 * checks that a key matching no unit gives a count of zero.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnitTableTest {
  // the size keys are hidden strings and stand empty, so the empty key selects every unit
  private static final String[] KEYS = { "" };

  private static void assertFactors(float[] expected, ItemSpec[] specs) {
    // The count lives only in specs[0], as ValueField reads it.
    assertEquals(expected.length, specs[0].count);
    for (int i = 0; i < expected.length; i++)
      assertEquals(expected[i], specs[i].amount, 0.0f);
  }

  @Test
  public void tablesReturnTheirFactorsInOrder() {
    assertFactors(new float[] { 1.0f, 0.01f, 0.001f, 0.0254f, 0.3048f, 0.9144f },
                  UnitTable.lengthUnits(KEYS, 1));
    assertFactors(new float[] { 1.0f, 1.0e+3f, 1.0e+6f, 9.81f, 133.0f, 1.0e+5f, 100.0f, 98100.0f,
                                101325.0f, 9.81f, 98100.0f, 9.81e+6f, 7.030e3f, 4.40e2f, 4.82e1f,
                                9.81e1f, 9.81e3f, 2.49174e+2f, 2.990088e+3f, 3.3782e3f },
                  UnitTable.pressureUnits(KEYS, 1));
    // Reading [0] means even a key with no match must return a non-empty array, with a count of 0.
    assertEquals(0, UnitTable.lengthUnits(new String[] { "no such size" }, 1)[0].count);
  }
}
