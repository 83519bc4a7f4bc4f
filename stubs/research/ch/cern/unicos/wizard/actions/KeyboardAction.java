// Stand-in for the UAB host: a keyboard action, clicking the button of its command.
package research.ch.cern.unicos.wizard.actions;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.SwingUtilities;

import research.ch.cern.unicos.wizard.components.WizardPanel;

public class KeyboardAction extends AbstractAction
{
  public KeyboardAction(String name, Icon icon, String command, String shortcut, Integer mnemonic)
  {
    super(name, icon);
    putValue(ACTION_COMMAND_KEY, command);
    putValue(SHORT_DESCRIPTION, shortcut);
    putValue(MNEMONIC_KEY, mnemonic);
  }

  public KeyboardAction(String name, String command, String shortcut, Integer mnemonic)
  {
    this(name, null, command, shortcut, mnemonic);
  }

  // clicks the shown, enabled button of the window that has this action's command
  public void actionPerformed(ActionEvent evt)
  {
    for (AbstractButton button : WizardPanel.find(SwingUtilities.getWindowAncestor((Component) evt.getSource()), AbstractButton.class))
    {
      if (getValue(ACTION_COMMAND_KEY).equals(button.getActionCommand()) && button.isShowing() && button.isEnabled())
      {
        button.doClick();
        return;
      }
    }
  }
}
