// Stand-in for the UAB host: the interface of its wizards' windows.
package research.ch.cern.unicos.wizard;

import javax.swing.JFrame;

public interface IWizardGUI
{
  JFrame getFrame();

  void setCurrentPanel(Object id);
}
