/*
 * A string passes only if each of its characters is in the allowed set; one stray 'x' fails it.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NumericStringNormalizerTest {

  @Test
  public void matchesNumberFormatChecksEveryCharacter() {
    assertTrue(NumericStringNormalizer.matchesNumberFormat("0123456789.", "12.50", false));
    assertFalse(NumericStringNormalizer.matchesNumberFormat("0123456789.", "12.5x", false));
  }
}
