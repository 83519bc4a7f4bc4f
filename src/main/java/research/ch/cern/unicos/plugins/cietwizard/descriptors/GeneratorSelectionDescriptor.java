package research.ch.cern.unicos.plugins.cietwizard.descriptors;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import research.ch.cern.unicos.wizard.components.WizardPanel;

/**
 * Class that keeps the needed information for the Generator Selection Panel.
 */
public class GeneratorSelectionDescriptor extends CietPanelDescriptor implements ActionListener
{

  /** Panel identifier.*/
  public static final String IDENTIFIER = "GENERATOR_SELECTION_PANEL";

  /** String holding the id of the generator that needs to be executed.*/
  private String             nextPanelIdentifier = "";

  /**
   * Constructor.
   * 
   * @param thePanel instance of the panel component
   */
  public GeneratorSelectionDescriptor(WizardPanel thePanel)
  {
    // Every action from this panel is treated as a generator choice.
    super(IDENTIFIER, thePanel);

    thePanel.addActionListener(this);
  }

  /* (non-Javadoc)
   * @see research.ch.cern.unicos.wizard.descriptors.IPanelDescriptor#getNextPanelIdentifier()
   */
  public Object getNextPanelIdentifier()
  {
    // Until a choice is made the stored id is "", so no next panel is returned.
    if (nextPanelIdentifier != null && false == nextPanelIdentifier.equals(""))
    {
      return this.nextPanelIdentifier;
    }
    else
    {
      return null;
    }
  }

  /* (non-Javadoc)
   * @see research.ch.cern.unicos.wizard.descriptors.IPanelDescriptor#getBackPanelIdentifier()
   */
  public Object getBackPanelIdentifier()
  {
    return AppConfigDescriptor.IDENTIFIER;
  }

  /*
   * (non-Javadoc)
   * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
   */
  @Override
  public void actionPerformed(ActionEvent evt)
  {
	// The action command is a generator panel identifier set in CietGui.
	setNextPanelIdentifier(evt.getActionCommand());
  }

  /**
   * Set the id of the next panel.
   * 
   * @param id the id of the next panel.
   */
  private void setNextPanelIdentifier(String id)
  {
    this.nextPanelIdentifier = id;
    // Next is enabled once any choice is made. Nothing in this class disables it again.
    getWizard().setNextFinishButtonEnabled(true);
  }
}
