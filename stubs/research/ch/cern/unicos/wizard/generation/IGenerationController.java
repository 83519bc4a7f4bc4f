// Stand-in for the UAB host: the interface of its wizards' controllers.
package research.ch.cern.unicos.wizard.generation;

import java.awt.event.ActionListener;

public interface IGenerationController extends ActionListener
{
  void setWizard(GenerationGUI wizard);
}
