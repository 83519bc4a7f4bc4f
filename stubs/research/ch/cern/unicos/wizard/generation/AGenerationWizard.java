// Stand-in for the UAB host: the base of its generation wizards, as the host starts them.
package research.ch.cern.unicos.wizard.generation;

import java.util.HashSet;
import java.util.ServiceLoader;
import java.util.Set;

import research.ch.cern.unicos.plugins.interfaces.IPlugin;
import research.ch.cern.unicos.wizard.IWizard;

public abstract class AGenerationWizard implements IWizard
{
  protected static AGenerationWizard mySelf;

  public Set<IPlugin> getPluginsSet()
  {
    Set<IPlugin> plugins = new HashSet<>();
    for (IPlugin plugin : ServiceLoader.load(IPlugin.class))
    {
      plugins.add(plugin);
    }
    return plugins;
  }

  public String getVersionId()
  {
    return "1.0.0";
  }

  protected abstract IGenerationController getWizardController();

  public void start()
  {
    getWizardGUI().setCurrentPanel(getInitialPanelIdentifier());
    getWizardGUI().getFrame().setVisible(true);
  }
}
