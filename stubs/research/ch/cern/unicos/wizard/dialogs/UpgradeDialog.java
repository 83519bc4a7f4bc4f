// Stand-in for the UAB host: the dialog telling how the application is upgraded.
package research.ch.cern.unicos.wizard.dialogs;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextArea;

public class UpgradeDialog extends JDialog
{
  private final JTextArea message;

  public UpgradeDialog(JFrame owner, int lines)
  {
    super(owner, "Upgrade", false);
    message = new JTextArea(lines, 40);
    message.setEditable(false);
    add(message);
    pack();
  }

  public void open(String upgradeResourcesVersion, boolean preserveExistingSheets)
  {
    message.setText("Upgrading the application to the resources version " + upgradeResourcesVersion
        + "\nExisting sheets are " + (preserveExistingSheets ? "kept" : "replaced"));
    setVisible(true);
  }
}
