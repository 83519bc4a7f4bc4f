package research.ch.cern.unicos.plugins.cietwizard.descriptors;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import research.ch.cern.unicos.utilities.XMLConfigMapper;
import research.ch.cern.unicos.wizard.components.Component;
import research.ch.cern.unicos.wizard.components.WizardPanel;

/**
 * 
 * <p>Description</p>
 * 
 * <pre>
 * Panel descriptor for the application configuration.
 * </pre>
 */
public class AppConfigDescriptor extends CietPanelDescriptor implements PropertyChangeListener
{

  /** Panel identifier.*/
  public static final String IDENTIFIER = "APPLICATION_CONFIG_PANEL";

  /** Reference to the configuration data model.*/
  private XMLConfigMapper    config;

  /**
   * Listens to "dataValid" so the Next button follows the panel's validation.
   */
  public AppConfigDescriptor(WizardPanel thePanel)
  {
    super(IDENTIFIER, thePanel);

    // listen for changes in the inputed data 
    thePanel.addPropertyChangeListener("dataValid", this);
  }

  /* (non-Javadoc)
   * @see research.ch.cern.unicos.wizard.descriptors.IPanelDescriptor#getNextPanelIdentifier()
   */
  public Object getNextPanelIdentifier()
  {
    return GeneratorSelectionDescriptor.IDENTIFIER;    
  }

  /* (non-Javadoc)
   * @see research.ch.cern.unicos.wizard.descriptors.IPanelDescriptor#getBackPanelIdentifier()
   */
  public Object getBackPanelIdentifier()
  {
    return IntroductionPanelDescriptor.IDENTIFIER;    
  }

  /* (non-Javadoc)
   * @see research.ch.cern.unicos.wizard.descriptors.IPanelDescriptor#aboutToDisplayPanel()
   */
  public void aboutToDisplayPanel()
  {
    // The mapper is fetched again each time the panel is shown, not cached from construction.
    config = Component.getConfigMapper();
        
    getWizard().setBackButtonEnabled(true);
    getWizard().setNextFinishButtonEnabled(getPanelComponent().getDataValid());
    
  }

  /* (non-Javadoc)
   * @see research.ch.cern.unicos.wizard.descriptors.IPanelDescriptor#aboutToHidePanel()
   */
  public void aboutToHidePanel()
  {		
	// The configuration is saved to file each time this panel is hidden.
	config = Component.getConfigMapper();    
	    
	// save changes and update the model
	config.saveXML();
		    
	// "name" feeds the project name and "version" feeds the application version. They are the
	// configInfo keys edited on this panel.
	getWizard().getModel().setProjectName(config.getConfigInfoParameter("name"));
	getWizard().getModel().setApplicationName(config.getApplicationParameter("GeneralData:ApplicationName"));
	getWizard().getModel().setApplicationVersion(config.getConfigInfoParameter("version"));
  }

  /* (non-Javadoc)
   * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
   */
  @Override
  public void propertyChange(PropertyChangeEvent evt)
  {
    // only manage events when we're the current panel
    if (!getWizard().getModel().getCurrentPanelDescriptor().getPanelDescriptorIdentifier().equals(AppConfigDescriptor.IDENTIFIER))
    {
      // The listener stays registered while other panels are shown, so their events must not touch
      // the Next button.
      return;
    }
    
    // retrieve the information about the modification
    String propertyName  = evt.getPropertyName();
    Object propertyValue = evt.getNewValue();
    
    
    if (propertyName != null && propertyName.equals("dataValid"))
    {      
        // The new value must be a non-null Boolean.
        boolean dataValid = ((Boolean)propertyValue).booleanValue();
        getWizard().setNextFinishButtonEnabled(dataValid);
    }
  }

}
