package research.ch.cern.unicos.plugins.cietwizard.descriptors;

import research.ch.cern.unicos.plugins.cietwizard.CietGui;
import research.ch.cern.unicos.wizard.components.WizardPanel;
import research.ch.cern.unicos.wizard.descriptors.GenerationPanelDescriptor;
import research.ch.cern.unicos.wizard.generation.IGenerationModel;

/**
 * Base panel descriptor for the CIET wizard panels.
 */
public abstract class CietPanelDescriptor extends GenerationPanelDescriptor
{

  /**
   * Constructor.
   * 
   * @param id panel id
   * @param thePanel reference to the panel component
   */
  public CietPanelDescriptor(Object id, WizardPanel thePanel)
  {
    super(id, thePanel);    
  }

  /* (non-Javadoc)
   * @see research.ch.cern.unicos.wizard.descriptors.GenerationPanelDescriptor#getWizard()
   */
  @Override
  public final CietGui getWizard()
  {
    // The cast holds only while descriptors are registered on a CietGui. Final, so subclasses
    // cannot return another GUI type.
    return (CietGui)super.getWizard();
  }
  
  /* (non-Javadoc)
   * @see research.ch.cern.unicos.wizard.descriptors.GenerationPanelDescriptor#getModel()
   */
  @Override
  public IGenerationModel getModel()
  {
    // Goes through super.getWizard(), so it does not depend on the CietGui cast.
    return super.getWizard().getModel();
  }
  
  /**
   * Null by default. Each generator panel returns its generator's id instead.
   */
  public String getPluginId()
  {    
    // dont show any button
    return null;
  }
  
  /**
   * Only the two generator panels override this, each to point at the other.
   */
  public Object getNavigationButton1PanelIdentifier()
  {      
    // dont show 1st navig button
    return null;
  }
  
  public Object getNavigationButton2PanelIdentifier()
  {    
    // dont show 2nd navig button
    return null;
  }  
  
  
  public Object getNavigationButton3PanelIdentifier()
  {    
    // dont show 3rd navig button
    return null;
  }   
  
  public Object getNavigationButton4PanelIdentifier()
  {    
    // dont show 4th navig button
    return null;
  }  
}
