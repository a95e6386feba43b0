/*
 * Builds a left-aligned row holding the owner's label, a ten-column text entry and, if the owner
 * has unit specs, a drop-down of their labels. The selected index picks both the unit label and
 * its factor from owner.specs. A selection change passes the new and previous factors to
 * owner.recalculate. setValueString rounds plain decimals once setDecimalPlaces has been given a
 * value of zero or more.
 */
import java.awt.Choice;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;

/**
 * ValueField is the panel a Component shows: its label, a text entry for the
 * value and, when the Component has unit specs, a choice of its units.
 */
public class ValueField extends Panel implements ItemListener {
  private Component owner;
  private TextField entry;
  /**
   * Stays null when the owner has no specs; the unit getters then return "" or a factor of 1.0f.
   */
  private Choice unitChoice;
  /**
   * Both indexes start at 0, the item a freshly filled Choice selects first.
   */
  private int unitIndex;
  private int previousIndex;
  /**
   * -1 leaves text unrounded.
   */
  private int decimalPlaces = -1;

  public ValueField(Component owner_, int index, Font aFont) {
    owner = owner_;
    setLayout(new FlowLayout(FlowLayout.LEFT));
    setFont(aFont);
    add(new Label(owner.getLabel()));
    entry = new TextField(10);
    add(entry);

    if (owner.specs != null) {
      unitChoice = new Choice();
      // The item count is read only from specs[0].count, so specs must hold at least that many
      // entries, in the same order as the factors.
      for (int i = 0; i < owner.specs[0].count; i++)
        unitChoice.add(owner.specs[i].label);
      unitChoice.addItemListener(this);
      add(unitChoice);
    }
  }

  public void disableEntry(){ entry.setEditable(false);}
  public void enableEntry(){ entry.setEditable(true);}

  public String getValueString(){ return entry.getText();}

  public void setValueString(String text) {
    // Only text of an optional sign, digits, a point and at least one digit, with more fraction
    // digits than allowed, is rounded half up. For example "3.14159" at 2 places becomes "3.14",
    // while "1.23456E-7" and "3.1" pass through unchanged.
    if (decimalPlaces >= 0 && text.matches("[+-]?[0-9]*\\.[0-9]+")
        && text.length() - text.indexOf('.') - 1 > decimalPlaces)
      text = new BigDecimal(text).setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP).toPlainString();
    entry.setText(text);
  }

  public void setDecimalPlaces(int places){ decimalPlaces = places;}

  public String getUnit() {
    if (unitChoice == null) return "";
    return owner.specs[unitChoice.getSelectedIndex()].label;
  }

  public String getPreviousUnit() {
    if (unitChoice == null) return "";
    return owner.specs[previousIndex].label;
  }

  public float getUnitFactor() {
    if (unitChoice == null) return 1.0f;
    return owner.specs[unitChoice.getSelectedIndex()].amount;
  }

  public void itemStateChanged(ItemEvent e) {
    // The old index must be saved before unitIndex is overwritten. Going from item 0 (factor 1.0)
    // to item 1 (factor 1000.0) calls recalculate(1000.0f, 1.0f).
    previousIndex = unitIndex;
    unitIndex = unitChoice.getSelectedIndex();
    owner.recalculate(owner.specs[unitIndex].amount, owner.specs[previousIndex].amount);
  }
}
