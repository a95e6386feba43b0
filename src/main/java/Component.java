/*
 * Holds one named input value whose text lives in a ValueField and is checked against a pattern
 * before use. The field text is in the field's current unit. getScaledValue turns it into a base
 * value by multiplying by the unit factor, or in temperature mode by fixed offset and scale
 * formulas, and setDisplayValue goes the other way. recalculate rewrites the shown value when the
 * unit changes. Text that fails validation opens an error dialog and leaves the field as it was.
 */
import java.awt.Font;

public class Component{
  private String name;
  private String symbol;
  private String fullLabel;
  private float baseValue;
  private float convertedValue;
  private boolean enabled;
  private int decimals;
  private boolean modified;
  /**
   * Only the constructor that takes specs assigns this; the other constructor leaves it null.
   */
  public ItemSpec[] specs;
  private ValueField valueHolder;
  private ErrorDialog errorDialog;

  private int index;
  public boolean temperatureMode = false;

  /**
   * Leaves modified false and passes the decimal count to the field. setDecimals must come after
   * the ValueField is created.
   */
  public Component(String name_, String symbol_, boolean enabled_, int index_, int dec, ItemSpec[] specs_, Font aFont) {
      name = new String(name_);
      symbol = new String(symbol_);
      fullLabel = symbol + suffix;
      decimals = dec;
      specs = specs_;

      index = index_;
      valueHolder = new ValueField(this, index, aFont);
      errorDialog = new ErrorDialog(dialogTitle, this);

      modified = false;
      enabled = enabled_;
      if (!enabled) valueHolder.disableEntry();

      setDecimals(decimals);
  }

  /**
   * Unlike the other constructor, this one sets modified to true, leaves specs null and does not
   * pass the decimal count to the field.
   */
  public Component(String name_, String symbol_, boolean enabled_, int index_, int dec, Font aFont){
    name = new String(name_);
    symbol = new String(symbol_);
    fullLabel = symbol + suffix;
    enabled = enabled_;

    index = index_;
    decimals = dec;
    valueHolder = new ValueField(this, index, aFont);
    errorDialog = new ErrorDialog(dialogTitle, this);
    if (!enabled) valueHolder.disableEntry();

    modified = true;
  }

  public final boolean isEnabled(){ return enabled;}

  /**
   * Updates the field's entry state before storing the flag.
   */
  public final void setEnabled(boolean state){
    if(state == false) valueHolder.disableEntry();
    else valueHolder.enableEntry();
    enabled = state;
  }

  public final String getName(){ return name;}

  /**
   * Parses the field text with Float.valueOf, which throws NumberFormatException when the text is
   * not a number.
   */
  public final float getValue(){ return Float.valueOf(valueHolder.getValueString()).floatValue();}

  /**
   * In temperature mode, a kelvinUnit value comes back unchanged and a celsiusUnit value of 100
   * gives 373. Any other unit uses (v - 32) / 1.8 + 273, so 212 gives 373. Outside temperature
   * mode the value is multiplied by the unit factor.
   */
  public final float getScaledValue() {
      if (temperatureMode) {
          if (valueHolder.getUnit().equals(kelvinUnit) )
              return getValue();
          else if (valueHolder.getUnit().equals(celsiusUnit) )
              return getValue() + 273.f;
          else
              return (getValue() - 32.f)/1.8f + 273.f;
      } else {
        return getValue() * valueHolder.getUnitFactor();
      }
  }

  public final String getValueText(){ return valueHolder.getValueString();}

  public final void setValueText(String text) {
      valueHolder.setValueString(NumericStringNormalizer.normalizeNumber(text));
  }

  /**
   * Does the reverse of getScaledValue, taking text that holds a base value. For example, 373
   * shows as 100 under celsiusUnit and as 212 under any other unit. Outside temperature mode, 5000
   * with a unit factor of 1000 shows as 5.
   */
  public final void setDisplayValue(String text) {
    if (temperatureMode) {
          if (valueHolder.getUnit().equals(kelvinUnit) )
              valueHolder.setValueString(String.valueOf(Float.valueOf(text).floatValue()));
          else if (valueHolder.getUnit().equals(celsiusUnit) )
              valueHolder.setValueString(String.valueOf(Float.valueOf(text).floatValue() - 273.f));
          else
              valueHolder.setValueString(String.valueOf(32.f + 1.8f*(Float.valueOf(text).floatValue() - 273.f)));
    } else {
          valueHolder.setValueString(NumericStringNormalizer.normalizeNumber(String.valueOf(Float.valueOf(text).floatValue()/valueHolder.getUnitFactor())));
    }
  }

  public final String getSymbol(){ return symbol;}
  public final String getLabel(){ return fullLabel;}

  /**
   * Validating first rejects bad text and also writes the normalized text back, so getValue then
   * parses the normalized form.
   */
  public void recalculate(float newFactor, float previousFactor) {
      if (validateAndSet(getValueText())) {
          convertedValue = getValue();

          // The field's previous unit decides which formula converts from the old unit.
          if (temperatureMode) {
              if (valueHolder.getUnit().equals(kelvinUnit)) {
                  // This branch writes the result straight into convertedValue and leaves
                  // baseValue as it was.
                  if (valueHolder.getPreviousUnit().equals(celsiusUnit))
                      convertedValue += 273.0f;
                  else
                      convertedValue = (convertedValue - 32.0f)/1.8f + 273.0f;
              } else if (valueHolder.getUnit().equals(celsiusUnit)) {
                  // When the previous unit is not kelvinUnit, (v - 32) / 1.8 + 273 is applied: 212
                  // becomes 373 and then 100.
                  if (valueHolder.getPreviousUnit().equals(kelvinUnit))
                      baseValue = convertedValue;
                  else
                      baseValue = (convertedValue - 32.0f)/1.8f + 273.0f;
                  convertedValue = baseValue - 273.0f;
              } else { // Fahrenheit
                  // When the previous unit is not kelvinUnit, 273 is added: 100 becomes 373 and
                  // then 32 + 1.8 * 100 = 212.
                  if (valueHolder.getPreviousUnit().equals(kelvinUnit))
                      baseValue = convertedValue;
                  else
                      baseValue = convertedValue + 273.0f;
                  convertedValue = 32.0f + 1.8f*(baseValue - 273.0f);
              }
          } else {
              // Converts through the base unit: 2 with previousFactor 1000 and newFactor 1 becomes
              // 2000.
              baseValue = convertedValue * previousFactor;
              convertedValue = baseValue / newFactor;
          }

          valueHolder.setValueString(NumericStringNormalizer.normalizeNumber(String.valueOf(convertedValue)));
      }

  }

  public final ValueField getValueHolder(){ return valueHolder;}
  private void setDecimals(int i) { valueHolder.setDecimalPlaces(i);}

  /**
   * Trims first, so surrounding spaces neither fail the pattern nor reach the field. On a mismatch
   * the field keeps its old text.
   */
  public boolean validateAndSet(String text) {
    text = text.trim();

    if (!NumericStringNormalizer.matchesNumberFormat(validationPattern, text, true)) {
      showErrorDialog();
      return false;
    }
    valueHolder.setValueString(NumericStringNormalizer.normalizeNumber(text));
    return true;
  }

  /**
   * Points the dialog at this Component and packs it to fit its contents before showing it.
   */
  private void showErrorDialog(){
    errorDialog.setSource(this);
    errorDialog.pack();
    errorDialog.show();
  }

  /**
   * XORs each character with a fixed constant, and the cast to char keeps the low 16 bits.
   * Applying it twice gives back the input.
   */
  private static String decodeString( String string )
  {
    int length  = string.length();
    char[] temp = new char[ length ];

    for ( int i = 0; i < length; i++ ) {
      temp[i] = (char) ( string.charAt( i ) ^ 95498 );
    }
    return new String( temp );
  }

  private static String suffix = "";
  private static String dialogTitle = "";
  private static String kelvinUnit = "";
  private static String celsiusUnit = "";
  private static String validationPattern = "";
  static {
    suffix = decodeString(suffix);
    dialogTitle = decodeString(dialogTitle);
    kelvinUnit = decodeString(kelvinUnit);
    celsiusUnit = decodeString(celsiusUnit);
    validationPattern = decodeString(validationPattern);
  }
}
