// Stand-in for the UAB host: the base of its generation wizards' panel descriptors.
package research.ch.cern.unicos.wizard.descriptors;

import research.ch.cern.unicos.wizard.components.WizardPanel;
import research.ch.cern.unicos.wizard.generation.GenerationGUI;
import research.ch.cern.unicos.wizard.generation.IGenerationModel;

public abstract class GenerationPanelDescriptor implements IPanelDescriptor
{
  private final Object identifier;

  private final WizardPanel panel;

  private GenerationGUI wizard;

  public GenerationPanelDescriptor(Object id, WizardPanel panel)
  {
    this.identifier = id;
    this.panel = panel;
  }

  public Object getPanelDescriptorIdentifier()
  {
    return identifier;
  }

  public WizardPanel getPanelComponent()
  {
    return panel;
  }

  public GenerationGUI getWizard()
  {
    return wizard;
  }

  public void setWizard(GenerationGUI wizard)
  {
    this.wizard = wizard;
  }

  public IGenerationModel getModel()
  {
    return wizard.getModel();
  }

  public void aboutToDisplayPanel()
  {
  }

  public void aboutToHidePanel()
  {
  }
}
