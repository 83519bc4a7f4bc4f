// Stand-in for the UAB host: the interface of its wizards.
package research.ch.cern.unicos.wizard;

import research.ch.cern.unicos.wizard.generation.IGenerationModel;

public interface IWizard
{
  IGenerationModel getWizardModel();

  IWizardGUI getWizardGUI();

  Object getInitialPanelIdentifier();
}
