package research.ch.cern.unicos.plugins.cietwizard;

import java.util.logging.Level;

import research.ch.cern.unicos.plugins.cietwizard.descriptors.IntroductionPanelDescriptor;
import research.ch.cern.unicos.plugins.interfaces.IPlugin;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;
import research.ch.cern.unicos.wizard.IWizard;
import research.ch.cern.unicos.wizard.IWizardGUI;
import research.ch.cern.unicos.wizard.generation.AGenerationWizard;
import research.ch.cern.unicos.wizard.generation.GenerationModel;
import research.ch.cern.unicos.wizard.generation.IGenerationController;
import research.ch.cern.unicos.wizard.generation.IGenerationModel;

/**
 * 
 * <p>Description</p>
 * 
 * <pre>
 * The Wizard is the main container for the wizard panels.
 * Responsibilities include:
 * 1. Providing the plugin manager instance
 * 2. Instantiating the global model and the global controller.
 * </pre>
 */
public class Wizard extends AGenerationWizard implements IPlugin, IWizard
{

  /** Wizard identifier.*/
  private final String pluginId = "ciet-wizard";

  /** Wizards GUI. */
  private CietGui      wizardGUI;

  /** reference to the plugin manager*/
  public static IPlugin  wizardManager;
  
  /** CIET wizards model.*/
  private IGenerationModel model;

  /** CIET wizards controller.*/
  private IGenerationController controller;

  /**
   * Constructor
   */
  public Wizard()
  {
    super();
    // The order matters: the GUI needs the model and the controller. An exception is only logged,
    // so the fields after the failing step stay null and their getters return null.
    try
    {
      // the wizard model
      model = new GenerationModel(super.getPluginsSet());
      // the wizard controller
      controller = new CietWizardController();
      // the wizard gui
      wizardGUI = new CietGui(model, controller, 650, 730);
      // The frame title is "UAB CIET-Wizard v" followed by the plugin version.
      wizardGUI.getFrame().setTitle("UAB CIET-Wizard v"+getVersionId());
    }
    catch (Exception ex)
    {
      UABLogger.getLogger("UABLogger").log(Level.SEVERE,"Exception initializing the "+getId()+" plug-in: "+ex.getMessage(),UserReportGenerator.type.PROGRAM);
      ex.printStackTrace();
    }
  }

  /**
   * Returns the unique plugin instance.
   * 
   * @return the plugin instance
   */
  public static IPlugin getPluginManager()
  {
    // The first call creates the plugin and later calls return the same one.
    if (mySelf == null)
    {
      mySelf = new Wizard();
    }
    return (IPlugin) mySelf;
  }

  /* (non-Javadoc)
   * @see research.ch.cern.unicos.plugins.interfaces.IPlugin#getId()
   */
  public String getId()
  {    
    return pluginId;
  }

  public IWizardGUI getWizardGUI()
  {    
    return wizardGUI;
  }

  /* (non-Javadoc)
   * @see research.ch.cern.unicos.wizard.IWizard#getWizardModel()
   */
  @Override
  public IGenerationModel getWizardModel()
  {
    return model;
  }
  
  /* (non-Javadoc)
   * @see research.ch.cern.unicos.wizard.generation.AGenerationWizard#getWizardController()
   */
  protected IGenerationController getWizardController()
  {    
    return controller;
  }

  /**
   * The wizard always starts on the introduction panel.
   */
  public Object getInitialPanelIdentifier()
  {
    return IntroductionPanelDescriptor.IDENTIFIER;
  }
}
