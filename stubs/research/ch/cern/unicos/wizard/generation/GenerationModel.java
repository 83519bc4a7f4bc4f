// Stand-in for the UAB host: the model of its generation wizards.
package research.ch.cern.unicos.wizard.generation;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import research.ch.cern.unicos.plugins.interfaces.IPlugin;
import research.ch.cern.unicos.wizard.descriptors.IPanelDescriptor;

public class GenerationModel implements IGenerationModel
{
  private final Set<IPlugin> pluginsSet;
  private final Map<Object, IPanelDescriptor> panelDescriptors = new LinkedHashMap<>();
  private IPanelDescriptor currentPanelDescriptor;
  private String wizardMode = "";
  private String applicationPath = "";
  private String resourcesVersion;
  private String upgradeResourcesVersion;
  private boolean preserveExistingSheets;
  private String projectName;
  private String applicationName;
  private String applicationVersion;
  private String specsPath;
  private String navigationButton1Text;
  private boolean navigationButton1Enabled;
  private boolean navigationButton1Visible;

  public GenerationModel(Set<IPlugin> pluginsSet)
  {
    this.pluginsSet = pluginsSet;
  }

  public Set<IPlugin> getPluginsSet() { return pluginsSet; }

  public String getWizardMode() { return wizardMode; }
  public void setWizardMode(String wizardMode) { this.wizardMode = wizardMode; }

  public String getApplicationPath() { return applicationPath; }
  public void setApplicationPath(String applicationPath) { this.applicationPath = applicationPath; }

  public String getResourcesVersion() { return resourcesVersion; }
  public void setResourcesVersion(String resourcesVersion) { this.resourcesVersion = resourcesVersion; }

  public String getUpgradeResourcesVersion() { return upgradeResourcesVersion; }
  public void setUpgradeResourcesVersion(String version) { this.upgradeResourcesVersion = version; }

  public boolean isPreserveExistingSheets() { return preserveExistingSheets; }
  public void setPreserveExistingSheets(boolean preserve) { this.preserveExistingSheets = preserve; }

  public String getProjectName() { return projectName; }
  public void setProjectName(String projectName) { this.projectName = projectName; }

  public String getApplicationName() { return applicationName; }
  public void setApplicationName(String applicationName) { this.applicationName = applicationName; }

  public String getApplicationVersion() { return applicationVersion; }
  public void setApplicationVersion(String version) { this.applicationVersion = version; }

  public String getSpecsPath() { return specsPath; }
  public void setSpecsPath(String specsPath) { this.specsPath = specsPath; }

  public void registerPanelDescriptor(IPanelDescriptor descriptor)
  {
    panelDescriptors.put(descriptor.getPanelDescriptorIdentifier(), descriptor);
  }

  public IPanelDescriptor getPanelDescriptor(Object id) { return panelDescriptors.get(id); }
  public Collection<IPanelDescriptor> getPanelDescriptors() { return panelDescriptors.values(); }

  public IPanelDescriptor getCurrentPanelDescriptor() { return currentPanelDescriptor; }
  public void setCurrentPanelDescriptor(IPanelDescriptor descriptor) { this.currentPanelDescriptor = descriptor; }

  public String getNavigationButton1Text() { return navigationButton1Text; }
  public void setNavigationButton1Text(String text) { this.navigationButton1Text = text; }

  public boolean isNavigationButton1Enabled() { return navigationButton1Enabled; }
  public void setNavigationButton1Enabled(boolean enabled) { this.navigationButton1Enabled = enabled; }

  public boolean isNavigationButton1Visible() { return navigationButton1Visible; }
  public void setNavigationButton1Visible(boolean visible) { this.navigationButton1Visible = visible; }
}
