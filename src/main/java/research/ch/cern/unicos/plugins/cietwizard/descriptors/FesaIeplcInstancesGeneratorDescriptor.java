package research.ch.cern.unicos.plugins.cietwizard.descriptors;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import research.ch.cern.unicos.plugins.cietfecigpackage.CietFrontEndInstancesGenerator;
import research.ch.cern.unicos.plugins.cietwizard.CietGui;
import research.ch.cern.unicos.wizard.components.WizardPanel;
import research.ch.cern.unicos.wizard.generation.IGenerationModel;

/**
 * Class that keeps the needed information for the FESA IEPLC Instances Generator Panel.
 */
public class FesaIeplcInstancesGeneratorDescriptor extends CietPanelDescriptor implements PropertyChangeListener
{
  /** Panel identifier.*/
  public static final String IDENTIFIER = "FESA_IEPLC_INSTANCES_GENERATOR_PANEL";	
	
  /**
   * Constructor.
   * 
   * @param thePanel instance of the panel component
   */
  public FesaIeplcInstancesGeneratorDescriptor(WizardPanel thePanel)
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
    // The next step is generation itself, not another panel.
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
    // Navigation button 1 jumps to the WinCC OA panel, which points back here, so the user can
    // switch generators without going back to selection.
    return WinCCOADescriptor.IDENTIFIER;
  }
  
  public Object getNavigationButton2PanelDescriptor()
  {
    return WinCCOADescriptor.IDENTIFIER;
  }  

  @Override
  public String getPluginId()
  {  
    // A new generator is built on every call just to read its id.
    return new CietFrontEndInstancesGenerator().getId();
  } 	

  /* (non-Javadoc)
   * @see research.ch.cern.unicos.wizard.descriptors.IPanelDescriptor#aboutToDisplayPanel()
   */
  public void aboutToDisplayPanel()
  {
    // On entry Next follows the stored validity. propertyChange keeps it current afterwards.
    getWizard().setNextFinishButtonEnabled(getPanelComponent().getDataValid());
    
    // initialize the button 1 (use the model)
    IGenerationModel model = getWizard().getModel();        
    // The label names the WinCC OA generator, matching the panel that button 1 opens.
    model.setNavigationButton1Text(CietGui.CIET_WINCCOA_CONFIG_GENERATOR_TEXT);
    model.setNavigationButton1Enabled(true);    
    model.setNavigationButton1Visible(true);    
  }

  /* (non-Javadoc)
   * @see research.ch.cern.unicos.wizard.descriptors.IPanelDescriptor#aboutToHidePanel()
   */
  public void aboutToHidePanel()
  {    
    // Only visibility is reset when leaving. Text and enabled state stay as set until the next
    // panel sets them.
    getWizard().getModel().setNavigationButton1Visible(false);
  }

  /* (non-Javadoc)
   * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
   */
  @Override
  public void propertyChange(PropertyChangeEvent evt)
  {
    // only manage events when we're the current panel
    if (!getWizard().getModel().getCurrentPanelDescriptor().getPanelDescriptorIdentifier().equals(FesaIeplcInstancesGeneratorDescriptor.IDENTIFIER))
    {
      // Ignored unless this panel is current, because the listener stays attached while others are
      // shown.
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
