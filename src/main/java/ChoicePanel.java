/*
 * Builds an AWT panel with a caption above a column of checkboxes that share one group, labelled
 * either from each Component's symbol and name or from plain strings. checkAndSave records the
 * current selection and restoreSaved puts it back. For a panel built from Components,
 * applyToComponents turns each Component's entry on or off to match its box. The invert flag
 * reverses that mapping, and the locked flag stops it.
 */
import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

public class ChoicePanel extends Panel
{

	/**
	 * Every box shares this group, so checking one box clears the others and at most one box is on
	 * at a time.
	 */
	private CheckboxGroup groupbox;
	/**
	 * The array has ten slots, so numberOfCheckboxes must be ten or fewer for the fill loop to
	 * stay inside it.
	 */
	private Checkbox[] boxes;
        private Label label;
	private int count;
	/**
	 * Matches boxes by index. Only the Component constructor sets it.
	 */
	private Component[] components;
	private boolean usesComponents;
        /**
         * A copy of the box states taken by checkAndSave and read back by restoreSaved.
         */
        private boolean[] savedStates;
        /**
         * invert reverses the box-to-enabled mapping and locked makes applyToComponents do
         * nothing. Both are public and start false.
         */
        public boolean invert;
        public boolean locked;

	public ChoicePanel(Component[] arrayComps, String labelTxt, int numberOfCheckboxes, Font font)
	{
                invert = false;
                locked = false;
		groupbox = new CheckboxGroup();
		boxes = new Checkbox[10];
                savedStates = new boolean[10];
                label = new Label(initialLabelText);

		components = arrayComps;
		count = numberOfCheckboxes;

		Panel master = new Panel();

		//Create and initialize comps and add them to the layout, to the approiate components
                label.setFont(font);
                label.setText(labelTxt);

		String[] boxText;
		boxText = new String[numberOfCheckboxes];
		// The grid has one row per box, so its height follows numberOfCheckboxes.
		master.setLayout(new GridLayout(numberOfCheckboxes, 1));

                // arrayComps must hold at least count entries. Each label is the symbol, then the
                // separator, then the name.
                for (int i = 0; i < count; i++) {
                    boxText[i] = components[i].getSymbol() + separator +
                                 components[i].getName();
                    boxes[i] = new Checkbox(boxText[i], groupbox, false);
                    boxes[i].setFont(font);
                    master.add(boxes[i]);
                }

		this.setLayout(new BorderLayout());
                // BorderLayout places the caption and the box column at the positions named by the
                // two static strings.
                this.add(labelPosition, label);
		this.add(contentPosition, master);

		usesComponents = true;
	}


        public ChoicePanel(String[] theStrings, String labelTxt, int numberOfCheckboxes, Font font)
        {
                invert = false;
                locked = false;
		groupbox = new CheckboxGroup();
		boxes = new Checkbox[10];
                savedStates = new boolean[10];
                label = new Label(initialLabelText);

		count = numberOfCheckboxes;

		Panel master = new Panel();

		//Create and initialize comps and add them to the layout, to the approiate components
                label.setFont(font);
                label.setText(labelTxt);

		String[] boxText;
		boxText = new String[numberOfCheckboxes];
		master.setLayout(new GridLayout(numberOfCheckboxes, 1));

                for (int i = 0; i < count; i++) {
                    boxText[i] = theStrings[i];
                    boxes[i] = new Checkbox(boxText[i], groupbox, false);
                    boxes[i].setFont(font);
                    master.add(boxes[i]);
                }

		this.setLayout(new BorderLayout());
                this.add(labelPosition, label);
		this.add(contentPosition, master);

		usesComponents = false;
        }


	/**
	 * Checking a box through the group clears whichever box was checked before. The saved copy
	 * does not change.
	 */
	public void check(int index) {
            boxes[index].setState(true);
        }

        /**
         * Checks the box before copying every state, so the saved copy includes the new selection.
         */
        public void checkAndSave(int index) {
            boxes[index].setState(true);
            for (int i = 0; i < count; i++)
                savedStates[i] = boxes[i].getState();
        }

        /**
         * Does nothing while the panel is disabled. Before any checkAndSave the saved copy is all
         * false, so every box is cleared.
         */
        public void restoreSaved() {
            if (this.isEnabled()) {
                for (int i = 0; i < count; i++)
                    boxes[i].setState(savedStates[i]);
            }
        }


	/**
	 * Returns the first checked index. When no box is checked it also returns 0, so a 0 does not
	 * prove the first box is on.
	 */
	public int getSelectedIndex()
	{
		for (int a = 0; a < count; a++)
			if (boxes[a].getState())
				return a;

		return 0;
	}


	/**
	 * With three Components, box 1 checked and invert false, Components 0 and 2 are disabled and 1
	 * is enabled; invert true flips this. Panels built from plain strings change nothing here.
	 */
	public void applyToComponents()
	{
                if (!locked) {
                    for (int i = 0; i < count; i++) {
                        if (usesComponents) {
                            if (invert)
                                components[i].setEnabled(!boxes[i].getState());
                            else
                                components[i].setEnabled(boxes[i].getState());
                        }
                    }
                }
	}

        /**
         * Changes only the boxes. The panel's own enabled state, which restoreSaved tests, stays
         * as it is.
         */
        public void setBoxesEnabled(boolean aBool) {
            for (int i = 0; i < count; i++) {
                if (!aBool) boxes[i].disable();
                else boxes[i].enable();
            }
        }


        /**
         * XORs each character with a fixed constant, and the cast to char keeps the low 16 bits.
         * Applying it twice gives back the input.
         */
        private static String decodeString( String string )
        {
          int length  = string.length();
          char[] temp = new char[ length ];

          for ( int i = 0; i < length; i++ )
            temp[ i ] = (char) ( string.charAt( i ) ^ 70504 );

          return new String( temp );
        }

        private static String initialLabelText = "";
        private static String separator = "";
        private static String labelPosition = "";
        private static String contentPosition = "";
        static {
          initialLabelText = decodeString(initialLabelText);
          separator = decodeString(separator);
          labelPosition = decodeString(labelPosition);
          contentPosition = decodeString(contentPosition);
        }

}
