package research.ch.cern.unicos.plugins.cietwizard.descriptors;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import research.ch.cern.unicos.plugins.cietwinccoacgpackage.CietWinCCOAConfigGenerator;
import research.ch.cern.unicos.plugins.cietwizard.CietGui;
import research.ch.cern.unicos.wizard.components.WizardPanel;
import research.ch.cern.unicos.wizard.generation.IGenerationModel;

/**
 * Class that keeps the needed information for the WinCC OA Generator Panel.
 */
public class WinCCOADescriptor extends CietPanelDescriptor implements PropertyChangeListener
{
  /** Panel identifier.*/
  public static final String IDENTIFIER = "WINCCOA_GENERATOR_PANEL";	
	
  /**
   * Constructor.
   * 
   * @param thePanel instance of the panel component
   */
  public WinCCOADescriptor(WizardPanel thePanel)
  {
    // Listens to "dataValid" so the Next/Finish button follows this panel's validation.
    super(IDENTIFIER, thePanel);

    // listen for changes in the inputed data 
    thePanel.addPropertyChangeListener("dataValid", this);
  }

  /* (non-Javadoc)
   * @see research.ch.cern.unicos.wizard.descriptors.IPanelDescriptor#getNextPanelIdentifier()
   */
  public Object getNextPanelIdentifier()
  {
    // Finishing here goes to generation, not to another panel.
    return GENERATE;
  }

  /* (non-Javadoc)
   * @see research.ch.cern.unicos.wizard.descriptors.IPanelDescriptor#getBackPanelIdentifier()
   */
  public Object getBackPanelIdentifier()
  {
    return GeneratorSelectionDescriptor.IDENTIFIER;
  }

  @Override
  public Object getNavigationButton1PanelIdentifier()
  {
    // Button 1 returns to the FESA panel, mirroring that panel's link here.
    return FesaIeplcInstancesGeneratorDescriptor.IDENTIFIER;
  }
  
  public Object getNavigationButton2PanelDescriptor()
  {
    return FesaIeplcInstancesGeneratorDescriptor.IDENTIFIER;
  }  

  @Override
  public String getPluginId()
  {    
    // Builds a fresh generator instance only to read its id.
    return new CietWinCCOAConfigGenerator().getId();
  } 	

  /* (non-Javadoc)
   * @see research.ch.cern.unicos.wizard.descriptors.IPanelDescriptor#aboutToDisplayPanel()
   */
  public void aboutToDisplayPanel()
  {
    // enable the next / finish button if the data is okay
    getWizard().setNextFinishButtonEnabled(getPanelComponent().getDataValid());
    
    // initialize the button 1 (use the model)
    IGenerationModel model = getWizard().getModel();        
    // The label names the FESA generator, the target of button 1.
    model.setNavigationButton1Text(CietGui.CIET_FEC_INSTANCES_GENERATOR_TEXT);
    model.setNavigationButton1Enabled(true);
    model.setNavigationButton1Visible(true);    
  }

  /* (non-Javadoc)
   * @see research.ch.cern.unicos.wizard.descriptors.IPanelDescriptor#aboutToHidePanel()
   */
  public void aboutToHidePanel()
  {
    // The button is hidden on leave so panels that do not use it never show it.
    getWizard().getModel().setNavigationButton1Visible(false);
  }

  /* (non-Javadoc)
   * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
   */
  @Override
  public void propertyChange(PropertyChangeEvent evt)
  {
    // only manage events when we're the current panel
    if (!getWizard().getModel().getCurrentPanelDescriptor().getPanelDescriptorIdentifier().equals(WinCCOADescriptor.IDENTIFIER))
    {
      // Events that arrive while another panel is current are dropped.
      return;
    }

    String propertyName = evt.getPropertyName();
    Object propertyValue = evt.getNewValue();

    if (propertyName != null && propertyName.equals("dataValid"))
    {
      // The new value must be a non-null Boolean.
      boolean dataValid = ((Boolean)propertyValue).booleanValue();
      getWizard().setNextFinishButtonEnabled(dataValid);
    }
  }  
}
