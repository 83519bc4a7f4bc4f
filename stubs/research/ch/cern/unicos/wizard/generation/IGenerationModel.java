// Stand-in for the UAB host: the interface of its generation wizards' models.
package research.ch.cern.unicos.wizard.generation;

import java.util.Collection;
import java.util.Set;

import research.ch.cern.unicos.plugins.interfaces.IPlugin;
import research.ch.cern.unicos.wizard.descriptors.IPanelDescriptor;

public interface IGenerationModel
{
  // the wizard modes
  String CREATE_MODE = "create";
  String OPEN_MODE = "open";
  String UPGRADE_MODE = "upgrade";

  Set<IPlugin> getPluginsSet();

  String getWizardMode();
  void setWizardMode(String wizardMode);

  String getApplicationPath();
  void setApplicationPath(String applicationPath);

  String getResourcesVersion();
  void setResourcesVersion(String resourcesVersion);

  String getUpgradeResourcesVersion();
  void setUpgradeResourcesVersion(String upgradeResourcesVersion);

  boolean isPreserveExistingSheets();
  void setPreserveExistingSheets(boolean preserveExistingSheets);

  String getProjectName();
  void setProjectName(String projectName);

  String getApplicationName();
  void setApplicationName(String applicationName);

  String getApplicationVersion();
  void setApplicationVersion(String applicationVersion);

  String getSpecsPath();
  void setSpecsPath(String specsPath);

  void registerPanelDescriptor(IPanelDescriptor descriptor);
  IPanelDescriptor getPanelDescriptor(Object id);
  Collection<IPanelDescriptor> getPanelDescriptors();

  IPanelDescriptor getCurrentPanelDescriptor();
  void setCurrentPanelDescriptor(IPanelDescriptor descriptor);

  String getNavigationButton1Text();
  void setNavigationButton1Text(String text);

  boolean isNavigationButton1Enabled();
  void setNavigationButton1Enabled(boolean enabled);

  boolean isNavigationButton1Visible();
  void setNavigationButton1Visible(boolean visible);
}
