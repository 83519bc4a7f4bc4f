// Stand-in for the UAB host: the controller of its generation wizards, listening to the button bar.
package research.ch.cern.unicos.wizard.generation;

import java.awt.event.ActionEvent;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.logging.Level;

import research.ch.cern.unicos.core.CoreManager;
import research.ch.cern.unicos.plugins.interfaces.IPlugin;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;
import research.ch.cern.unicos.utilities.AbsolutePathBuilder;
import research.ch.cern.unicos.wizard.descriptors.IPanelDescriptor;

public class GenerationController implements IGenerationController
{
  protected GenerationGUI wizard;

  protected String createApplicationMessage = "Creating a new application";

  public void setWizard(GenerationGUI wizard)
  {
    this.wizard = wizard;
  }

  public void actionPerformed(ActionEvent evt)
  {
    IPanelDescriptor descriptor = wizard.getModel().getCurrentPanelDescriptor();
    try
    {
      if (GenerationGUI.BACK_COMMAND.equals(evt.getActionCommand()))
      {
        wizard.setCurrentPanel(descriptor.getBackPanelIdentifier());
      }
      else if (GenerationGUI.NEXT_COMMAND.equals(evt.getActionCommand()))
      {
        nextButtonPressed();
      }
      else
      {
        wizard.setCurrentPanel(descriptor.getNavigationButton1PanelIdentifier());
      }
    }
    catch (Exception ex)
    {
      log(Level.SEVERE, ex.toString());
    }
  }

  protected void nextButtonPressed() throws Exception
  {
    IGenerationModel model = wizard.getModel();
    IPanelDescriptor descriptor = model.getCurrentPanelDescriptor();
    if (descriptor.getBackPanelIdentifier() == null)
    {
      openApplication(model);
    }
    if (IPanelDescriptor.GENERATE.equals(descriptor.getNextPanelIdentifier()))
    {
      generate(model, descriptor.getPluginId());
    }
    else
    {
      wizard.setCurrentPanel(descriptor.getNextPanelIdentifier());
    }
  }

  private void openApplication(IGenerationModel model) throws Exception
  {
    boolean create = IGenerationModel.CREATE_MODE.equals(model.getWizardMode());
    if (create)
    {
      try (InputStream template = GenerationController.class.getResourceAsStream("UnicosApplicationTemplate.xml"))
      {
        Files.copy(template, Paths.get(model.getApplicationPath()), StandardCopyOption.REPLACE_EXISTING);
      }
      log(Level.INFO, createApplicationMessage);
    }
    CoreManager.openApplication(model.getApplicationPath());
    if (create)
    {
      cleanupApplication();
    }
    if (IGenerationModel.UPGRADE_MODE.equals(model.getWizardMode()))
    {
      wizard.upgradeDialog.open(model.getUpgradeResourcesVersion(), model.isPreserveExistingSheets());
    }
    for (IPanelDescriptor descriptor : model.getPanelDescriptors())
    {
      descriptor.getPanelComponent().loadData();
    }
    model.setSpecsPath(AbsolutePathBuilder.getApplicationPathParameter("GeneralData:InstancesConfigurationFileName"));
  }

  protected void cleanupApplication()
  {
  }

  private void generate(IGenerationModel model, String pluginId)
  {
    for (IPlugin plugin : model.getPluginsSet())
    {
      if (plugin.getId().equals(pluginId))
      {
        log(Level.INFO, "Generating " + model.getApplicationName() + " v" + model.getApplicationVersion() + " with " + pluginId);
        return;
      }
    }
    log(Level.SEVERE, "No plug-in " + pluginId + " to generate with");
  }

  private static void log(Level level, String message)
  {
    UABLogger.getLogger("UABLogger").log(level, message, UserReportGenerator.type.PROGRAM);
  }
}
