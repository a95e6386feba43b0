/*
 * Builds a window with five numeric entry rows, a button and a result label, and on each click
 * computes a flow from the entries. The button's listener first tries to parse every field's text
 * as a float. At the first field that fails, it hands that text to the field's validateAndSet and
 * stops without computing. Otherwise it passes the three unit-carrying fields as scaled values,
 * and density and coefficient as typed, to FlowFormulas.compressibleFlow.
 */
import java.awt.Button;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * FlowExample plays the host: it places five fields in a Frame and shows the
 * flow that FlowFormulas.compressibleFlow gives for their values.
 */
public class FlowExample {

  public static void main(String[] args) {
    Font font = new Font("Dialog", Font.PLAIN, 12);
    // the hidden size keys stand empty, so the empty key selects every unit
    String[] keys = { "" };

    // Pressure drop and both diameters get unit tables, so their scaled value is the typed number
    // times the selected unit's factor; density and coefficient have no units.
    final Component pressureDrop = new Component("Pressure drop", "dp", true, 0, 3, UnitTable.pressureUnits(keys, 1), font);
    final Component density = new Component("Density", "rho", true, 1, 3, font);
    final Component pipeDiameter = new Component("Pipe diameter", "D", true, 2, 3, UnitTable.lengthUnits(keys, 1), font);
    final Component orificeDiameter = new Component("Orifice diameter", "d", true, 3, 3, UnitTable.lengthUnits(keys, 1), font);
    final Component coefficient = new Component("Discharge coefficient", "C", true, 4, 3, font);
    final Component[] fields = { pressureDrop, density, pipeDiameter, orificeDiameter, coefficient };

    Frame frame = new Frame("Flow");
    // Five fields plus the button and the label make seven rows in one column.
    frame.setLayout(new GridLayout(fields.length + 2, 1));
    for (int i = 0; i < fields.length; i++) frame.add(fields[i].getValueHolder());
    Button compute = new Button("Compute flow");
    final Label result = new Label();
    frame.add(compute);
    frame.add(result);

    compute.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The label is cleared first so that a refused entry does not leave the previous result
        // showing.
        result.setText("");
        for (int i = 0; i < fields.length; i++) {
          try {
            // The parsed float is discarded; the call only checks that the text parses.
            Float.valueOf(fields[i].getValueText());
          } catch (NumberFormatException notANumber) {
            // validateAndSet refuses the same unparseable text and shows the error dialog. The
            // return means later fields go unchecked and no flow is computed on this click.
            fields[i].validateAndSet(fields[i].getValueText());
            return;
          }
        }
        result.setText("Q = " + FlowFormulas.compressibleFlow(pressureDrop.getScaledValue(), density.getValue(),
            pipeDiameter.getScaledValue(), orificeDiameter.getScaledValue(), coefficient.getValue()));
      }
    });
    frame.addWindowListener(new WindowAdapter() {
      // Closing a Frame does not end the program on its own, so the window listener exits the JVM.
      public void windowClosing(WindowEvent e){ System.exit(0);}
    });
    frame.pack();
    frame.setVisible(true);
  }
}
