/*
 * Exercises a Component with three units through its own AWT widgets, found by type inside its
 * value panel. The tests check the scaled value, the entry's editability, the error dialog on a
 * refused entry and on a unit change, and decimal rounding. JUnit builds a new instance for each
 * test, so each test starts with a fresh field. Every window is disposed afterwards.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Font;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import org.junit.After;
import org.junit.Test;

public class ComponentTest {
  private Font font = new Font("Dialog", Font.PLAIN, 12);
  private Component field = new Component("Pressure drop", "dp", true, 0, 2, units(), font);

  /**
   * Factors 1, 1000 and 0.001; only specs[0].count is set, because that is the one count
   * ValueField reads.
   */
  private static ItemSpec[] units() {
    ItemSpec[] specs = new ItemSpec[3];
    for (int i = 0; i < 3; i++) specs[i] = new ItemSpec();
    specs[0].amount = 1.0f;
    specs[1].amount = 1000.0f;
    specs[2].amount = 0.001f;
    specs[0].count = 3;
    return specs;
  }

  /**
   * Looks only at direct children and returns the first of the given type, or null.
   */
  private static java.awt.Component child(java.awt.Container parent, Class type) {
    java.awt.Component[] all = parent.getComponents();
    for (int i = 0; i < all.length; i++)
      if (type.isInstance(all[i])) return all[i];
    return null;
  }

  private TextField entry(){ return (TextField) child(field.getValueHolder(), TextField.class);}
  private Choice unitChoice(){ return (Choice) child(field.getValueHolder(), Choice.class);}

  /**
   * Hidden dialogs still appear in Window.getWindows until disposed, so visibility is checked as
   * well.
   */
  private ErrorDialog shownDialog() {
    Window[] windows = Window.getWindows();
    for (int i = 0; i < windows.length; i++)
      if (windows[i] instanceof ErrorDialog && windows[i].isVisible()) return (ErrorDialog) windows[i];
    return null;
  }

  @After
  public void closeWindows() {
    // Without disposal, a dialog from one test could be found by shownDialog in the next.
    Window[] windows = Window.getWindows();
    for (int i = 0; i < windows.length; i++) windows[i].dispose();
  }

  @Test
  public void scaledValueIsTypedValueTimesSelectedUnitFactor() {
    entry().setText("2.5");
    // Choice.select fires no ItemEvent, so no recalculation happens; the scaled value reads the
    // current factor: 2.5 * 1000 = 2500.
    unitChoice().select(1);
    assertEquals(2500.0f, field.getScaledValue(), 1e-3f);
  }

  @Test
  public void setEnabledSwitchesEntryBetweenReadOnlyAndTypeable() {
    field.setEnabled(false);
    assertFalse(entry().isEditable());
    // Disabling the field makes the entry read-only but leaves the unit choice usable.
    assertTrue(unitChoice().isEnabled());
    field.setEnabled(true);
    assertTrue(entry().isEditable());
  }

  @Test
  public void refusedEntryAndUnitChangeShowTheErrorDialog() {
    entry().setText("abc");
    assertFalse(field.validateAndSet(field.getValueText()));
    ErrorDialog dialog = shownDialog();
    String message = ((Label) child(dialog, Label.class)).getText();
    assertTrue(message.indexOf("Pressure drop") >= 0 && message.indexOf("abc") >= 0);

    Button ok = (Button) child(dialog, Button.class);
    // The OK button's ActionEvent reaches ErrorDialog.actionPerformed, which hides the dialog.
    ok.dispatchEvent(new ActionEvent(ok, ActionEvent.ACTION_PERFORMED, ok.getLabel()));
    assertEquals(null, shownDialog());

    Choice choice = unitChoice();
    choice.select(2);
    // The event is dispatched by hand because select notifies no listeners. It reaches
    // itemStateChanged while the entry still holds "abc", and the same dialog object is shown
    // again.
    choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, choice.getItem(2), ItemEvent.SELECTED));
    assertEquals(dialog, shownDialog());
  }

  @Test
  public void decimalPlacesRoundPlainDecimalsOnly() {
    ValueField holder = field.getValueHolder();
    holder.setValueString("3.14159");
    assertEquals("3.14", entry().getText());
    // Exponent notation fails the plain-decimal pattern and is left as typed.
    holder.setValueString("1.23456E-7");
    assertEquals("1.23456E-7", entry().getText());

    Component plain = new Component("Density", "rho", true, 1, 2, font);
    plain.getValueHolder().setValueString("3.14159");
    assertEquals("3.14159", plain.getValueText());
    // With no unit specs the factor is 1.0f, so scaled and raw values match exactly.
    assertEquals(plain.getValue(), plain.getScaledValue(), 0.0f);
  }
}
