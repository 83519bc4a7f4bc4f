// Stand-in for the UAB host: a text field bound to one parameter of the open application.
package research.ch.cern.unicos.wizard.components;

import javax.swing.BorderFactory;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import research.ch.cern.unicos.core.CoreManager;
import research.ch.cern.unicos.utilities.XMLConfigMapper;

public class Component extends JTextField implements DocumentListener
{
  private final String parameter;

  private boolean loading;

  public Component(String title, String parameter)
  {
    this.parameter = parameter;
    setBorder(BorderFactory.createTitledBorder(title));
    getDocument().addDocumentListener(this);
  }

  public static XMLConfigMapper getConfigMapper()
  {
    return CoreManager.getITechnicalParameters().getXMLConfigMapper();
  }

  void loadData()
  {
    loading = true;
    setText(getConfigMapper().getParameter(parameter));
    loading = false;
  }

  private void changed()
  {
    if (!loading)
    {
      getConfigMapper().setParameter(parameter, getText());
    }
    WizardPanel panel = (WizardPanel) SwingUtilities.getAncestorOfClass(WizardPanel.class, this);
    if (panel != null)
    {
      panel.updateDataValid();
    }
  }

  public void insertUpdate(DocumentEvent evt) { changed(); }
  public void removeUpdate(DocumentEvent evt) { changed(); }
  public void changedUpdate(DocumentEvent evt) { changed(); }
}
