package research.ch.cern.unicos.plugins.cietwizard;

import java.util.logging.Level;

import research.ch.cern.unicos.core.CoreManager;
import research.ch.cern.unicos.plugins.cietwizard.descriptors.AppConfigDescriptor;
import research.ch.cern.unicos.plugins.cietwizard.descriptors.FesaIeplcInstancesGeneratorDescriptor;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;
import research.ch.cern.unicos.utilities.AbsolutePathBuilder;
import research.ch.cern.unicos.utilities.XMLConfigMapper;
import research.ch.cern.unicos.wizard.descriptors.IPanelDescriptor;
import research.ch.cern.unicos.wizard.generation.GenerationController;
import research.ch.cern.unicos.wizard.generation.IGenerationModel;

/**
 * 
 * <p>Description</p>
 * 
 * <pre>
 *   Class responsible for handling actions from the view and updating 
 *      the model in the necessary way
 *   This class extends GenerationController, and handles wizard specific 
 *      actions for the CIET wizard
 * </pre>
 */
public class CietWizardController extends GenerationController
{

  boolean navigationButton1Enabled;
  
  /**
   * Returns the wizard model.
   * 
   * @return  the wizard model
   */
  protected IGenerationModel getModel()
  {
    return wizard.getModel();
  }  

  /**
   * Constructor.
   * 
   * @throws Exception
   */
  public CietWizardController() throws Exception
  {
    // Builds the shared action map now, before Wizard creates the GUI after this controller.
    super();
    // set the default application create message
    createApplicationMessage = "Creating a new CIET application";  
    
    // initialize the CIET GUI's actions
    CietActionMap.getInstance();
  }
  
  /* (non-Javadoc)
   * @see research.ch.cern.unicos.wizard.generation.GenerationController#nextButtonPressed()
   */
  @Override
  protected void nextButtonPressed() throws Exception
  {    
    IGenerationModel model = getModel();
    IPanelDescriptor descriptor = model.getCurrentPanelDescriptor();
   
    // Extra work happens only when leaving the application config panel. Every other panel goes
    // straight to the default handling.
    if(descriptor.getPanelDescriptorIdentifier().equals(AppConfigDescriptor.IDENTIFIER))
    {        
      try
      {
        String specsPath = getModel().getSpecsPath();
        if(specsPath != null)
        {
          // The FESA panel data is reloaded only when the specs path differs from the configured
          // instances file. A null path skips the reload.
          if(!specsPath.equals(AbsolutePathBuilder.getApplicationPathParameter("GeneralData:InstancesConfigurationFileName")))
          {
            wizard.getModel().getPanelDescriptor(FesaIeplcInstancesGeneratorDescriptor.IDENTIFIER).getPanelComponent().loadData();
          }
        }
      }
      catch (Exception ex)
      {
        // A load failure is logged and does not block navigation, because the default handling
        // below still runs.
        UABLogger.getLogger("UABLogger").log(Level.SEVERE,"Exception loading the UnicosApplication.xml file: "+ex.getMessage(),UserReportGenerator.type.PROGRAM);
        ex.printStackTrace();
      }
    }
     
    super.nextButtonPressed();    
  }  
  
  protected void cleanupApplication()    
  {
    // Removes every PLCDeclarations node from the application configuration and writes the file
    // back.
    XMLConfigMapper config = CoreManager.getITechnicalParameters().getXMLConfigMapper();
    
    config.removeNodes("//applicationData/PLCDeclarations");

    config.saveXML();
  }  

}
