package research.ch.cern.unicos.plugins.cietwizard.descriptors;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

import research.ch.cern.unicos.wizard.components.WizardPanel;

/**
 * 
 * <p>Description</p>
 * 
 * <pre>
 * Panel descriptor for the introduction panel.
 * </pre>
 */
public class IntroductionPanelDescriptor extends CietPanelDescriptor implements ActionListener,
                                                                                       DocumentListener
{

  /** Panel identifier.*/
  public static final String IDENTIFIER = "INTRODUCTION_PANEL";

  /**
   * Constructor.
   * 
   * @param thePanel instance of the panel component
   */
  public IntroductionPanelDescriptor(WizardPanel thePanel)
  {
    super(IDENTIFIER, thePanel);

    // Gets the mode radios, both version combos and the checkbox.
    thePanel.addActionListener(this);

    // Gets the edits of the application file text field.
    thePanel.addDocumentListener(this);
  }

  /* (non-Javadoc)
   * @see research.ch.cern.unicos.wizard.descriptors.IPanelDescriptor#getNextPanelIdentifier()
   */
  public Object getNextPanelIdentifier()
  {
	return AppConfigDescriptor.IDENTIFIER;  
  }

  /* (non-Javadoc)
   * @see research.ch.cern.unicos.wizard.descriptors.IPanelDescriptor#getBackPanelIdentifier()
   */
  public Object getBackPanelIdentifier()
  {
    // First panel, so there is no back target.
    return null;
  }

  /* (non-Javadoc)
   * @see research.ch.cern.unicos.wizard.descriptors.IPanelDescriptor#aboutToDisplayPanel()
   */
  public void aboutToDisplayPanel()
  {
    // Setup the next button
    setNextButton();
  }

  /* (non-Javadoc)
   * @see research.ch.cern.unicos.wizard.descriptors.IPanelDescriptor#aboutToHidePanel()
   */
  public void aboutToHidePanel()
  {
    // Next is left disabled. The following panel sets its own state when displayed.
    getWizard().setNextFinishButtonEnabled(false);
  }

  /* (non-Javadoc)
   * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
   */
  @Override
  public void actionPerformed(ActionEvent evt)
  {
    String actionCommand = evt.getActionCommand();
    Object source = evt.getSource();
    
    // Dispatches on the commands set in CietGui. Any unmatched command is stored as the wizard
    // mode, so a new control here needs its own branch.
    if(actionCommand.equals("RESOURCES"))
    {
      String selectedItem = (String) ((JComboBox)source).getSelectedItem();
      getWizard().getModel().setResourcesVersion(selectedItem);  
    }
    else if("UPGRADE_RESOURCES_VERSION".equals(actionCommand))
    {
      getModel( ).setUpgradeResourcesVersion( (String) ((JComboBox) source).getSelectedItem() );
    }
    else if ("PRESERVE_EXISTING_SHEETS".equals(actionCommand))
    {
      getModel( ).setPreserveExistingSheets( ((JCheckBox) source).isSelected() );
    }    
    else
    {
      getWizard().getModel().setWizardMode(evt.getActionCommand());      
    }
    // Every action rechecks the Next button, since a mode choice can complete the required inputs.
    setNextButton();
  }

  /**
   * Set the next button.
   */
  private void setNextButton()
  {
    // enabled only when both a wizard mode and an application path are set
    if (!getWizard().getModel().getWizardMode().equals("")
        && !getWizard().getModel().getApplicationPath().equals(""))
    {
      getWizard().setNextFinishButtonEnabled(true);
    }
    else
    {
      getWizard().setNextFinishButtonEnabled(false);
    }
  }

  /**
   * Set selected document.
   * 
   * @param evt fires when the file name is being written in the text field
   *           or it is selected from the file chooser dialog.
   */
  private void setSelectedDocument(DocumentEvent evt)
  {
    try
    {
      // The whole text is read on each change, so the path always equals the full field content.
      // An emptied field disables Next.
      getWizard().getModel().setApplicationPath(evt.getDocument().getText(
                               0,
                               evt.getDocument().getLength()));
      setNextButton();
    }
    catch (BadLocationException lex)
    {
      // On failure the path and the Next button are left as they were.
      lex.printStackTrace();
    }
  }

  /* (non-Javadoc)
   * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
   */
  @Override
  public void changedUpdate(DocumentEvent evt)
  {
    // All three document events take the same path, so insertions, removals and attribute changes
    // are handled alike.
    setSelectedDocument(evt);
  }

  /* (non-Javadoc)
   * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
   */
  @Override
  public void insertUpdate(DocumentEvent evt)
  {
    setSelectedDocument(evt);
  }

  /* (non-Javadoc)
   * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
   */
  @Override
  public void removeUpdate(DocumentEvent evt)
  {
    setSelectedDocument(evt);
  }

}
