// Stand-in for the UAB host: the interface of its wizards' panel descriptors.
package research.ch.cern.unicos.wizard.descriptors;

import research.ch.cern.unicos.wizard.components.WizardPanel;

public interface IPanelDescriptor
{
  // the next identifier of a panel whose Next button generates
  String GENERATE = "GENERATE";

  Object getPanelDescriptorIdentifier();

  WizardPanel getPanelComponent();

  Object getNextPanelIdentifier();

  Object getBackPanelIdentifier();

  Object getNavigationButton1PanelIdentifier();

  String getPluginId();

  void aboutToDisplayPanel();

  void aboutToHidePanel();
}
