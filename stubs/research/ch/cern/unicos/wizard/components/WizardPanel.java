// Stand-in for the UAB host: a panel of its wizards, one row per component.
package research.ch.cern.unicos.wizard.components;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

public class WizardPanel extends JPanel
{
  private boolean dataValid;

  public WizardPanel(JComponent... components)
  {
    super(new BorderLayout());
    JPanel rows = new JPanel(new GridLayout(0, 1, 0, 4));
    for (JComponent component : components)
    {
      rows.add(component);
    }
    add(rows, BorderLayout.NORTH);
    dataValid = isEveryFieldFilled();
  }

  // every component of that type inside the container, at any depth
  public static <T> List<T> find(Container container, Class<T> type)
  {
    List<T> found = new ArrayList<>();
    for (java.awt.Component child : container.getComponents())
    {
      if (type.isInstance(child))
      {
        found.add(type.cast(child));
      }
      if (child instanceof Container)
      {
        found.addAll(find((Container) child, type));
      }
    }
    return found;
  }

  public void addActionListener(ActionListener listener)
  {
    // not the arrow buttons of the combo boxes
    find(this, AbstractButton.class).stream().filter(button -> !(button.getParent() instanceof JComboBox))
        .forEach(button -> button.addActionListener(listener));
    find(this, JComboBox.class).forEach(comboBox -> comboBox.addActionListener(listener));
  }

  public void addDocumentListener(DocumentListener listener)
  {
    find(this, JTextField.class).forEach(field -> field.getDocument().addDocumentListener(listener));
  }

  public boolean getDataValid()
  {
    return dataValid;
  }

  public void loadData()
  {
    find(this, Component.class).forEach(Component::loadData);
  }

  void updateDataValid()
  {
    boolean oldValue = dataValid;
    dataValid = isEveryFieldFilled();
    firePropertyChange("dataValid", oldValue, dataValid);
  }

  private boolean isEveryFieldFilled()
  {
    return find(this, Component.class).stream().noneMatch(field -> field.getText().isEmpty());
  }
}
