import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * ErrorDialog tells which field's entry was refused. It is not modal; its OK
 * button and its close box hide it.
 */
public class ErrorDialog extends Dialog implements ActionListener {
  private Label message;

  public ErrorDialog(String title, Component source) {
    // There is no owner frame, and the last argument makes the dialog non-modal.
    super((Frame) null, title, false);
    message = new Label();
    Button ok = new Button("OK");
    ok.addActionListener(this);
    add("Center", message);
    add("South", ok);
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e){ setVisible(false);}
    });
  }

  public void setSource(Component source) {
    // The constructor leaves the message empty, so this must be called before the dialog is shown.
    message.setText(source.getName() + ": " + source.getValueText());
  }

  /**
   * The dialog is hidden, not disposed, so the same dialog can be shown again.
   */
  public void actionPerformed(ActionEvent e){ setVisible(false);}
}
