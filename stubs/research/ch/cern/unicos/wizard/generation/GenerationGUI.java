// Stand-in for the UAB host: the window of its generation wizards, with its panels and button bar.
package research.ch.cern.unicos.wizard.generation;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;

import research.ch.cern.unicos.wizard.AWizardGUI;
import research.ch.cern.unicos.wizard.actions.WizardActionMap;
import research.ch.cern.unicos.wizard.descriptors.GenerationPanelDescriptor;
import research.ch.cern.unicos.wizard.descriptors.IPanelDescriptor;
import research.ch.cern.unicos.wizard.dialogs.UpgradeDialog;

public class GenerationGUI extends AWizardGUI
{
  public static final String BACK_COMMAND = "BackButtonActionCommand";
  public static final String NEXT_COMMAND = "NextButtonActionCommand";
  public static final String NAVIGATION_BUTTON1_COMMAND = "NavigationButton1ActionCommand";

  protected JFrame wizardFrame = new JFrame();

  protected UpgradeDialog upgradeDialog;

  private final IGenerationModel model;

  private final CardLayout cardLayout = new CardLayout();

  private final JPanel cards = new JPanel(cardLayout);

  private final JPanel buttonBar = new JPanel(new FlowLayout(FlowLayout.RIGHT));

  private final JButton navigationButton1;

  private final JButton backButton;

  private final JButton nextButton;

  public GenerationGUI(IGenerationModel model, IGenerationController controller, int width, int height)
  {
    this.model = model;
    controller.setWizard(this);
    navigationButton1 = addButton("", NAVIGATION_BUTTON1_COMMAND, controller);
    backButton = addButton("Back", BACK_COMMAND, controller);
    nextButton = addButton("Next", NEXT_COMMAND, controller);

    wizardFrame.setIconImage(WIZARD_ICON.getImage());
    wizardFrame.add(cards, BorderLayout.CENTER);
    wizardFrame.add(buttonBar, BorderLayout.SOUTH);
    wizardFrame.setSize(width, height);
    wizardFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

    // Alt + the mnemonic of each keyboard action
    JRootPane rootPane = wizardFrame.getRootPane();
    WizardActionMap actions = WizardActionMap.getInstance();
    for (Object key : actions.keys())
    {
      int mnemonic = (Integer) actions.get(key).getValue(Action.MNEMONIC_KEY);
      rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(mnemonic, InputEvent.ALT_DOWN_MASK), key);
      rootPane.getActionMap().put(key, actions.get(key));
    }
  }

  private JButton addButton(String text, String command, ActionListener listener)
  {
    JButton button = new JButton(text);
    button.setActionCommand(command);
    button.addActionListener(listener);
    buttonBar.add(button);
    return button;
  }

  public JFrame getFrame()
  {
    return wizardFrame;
  }

  public IGenerationModel getModel()
  {
    return model;
  }

  public void registerWizardPanel(GenerationPanelDescriptor descriptor)
  {
    descriptor.setWizard(this);
    model.registerPanelDescriptor(descriptor);
    cards.add(descriptor.getPanelComponent(), descriptor.getPanelDescriptorIdentifier().toString());
  }

  public void setCurrentPanel(Object id)
  {
    if (model.getCurrentPanelDescriptor() != null)
    {
      model.getCurrentPanelDescriptor().aboutToHidePanel();
    }
    IPanelDescriptor descriptor = model.getPanelDescriptor(id);
    model.setCurrentPanelDescriptor(descriptor);
    cardLayout.show(cards, id.toString());

    boolean generate = IPanelDescriptor.GENERATE.equals(descriptor.getNextPanelIdentifier());
    nextButton.setText(generate ? "Generate" : "Next");
    nextButton.setIcon(generate ? FINISH_ICON : null);
    setBackButtonEnabled(descriptor.getBackPanelIdentifier() != null);
    setNextFinishButtonEnabled(descriptor.getNextPanelIdentifier() != null);

    descriptor.aboutToDisplayPanel();

    navigationButton1.setText(model.getNavigationButton1Text());
    navigationButton1.setEnabled(model.isNavigationButton1Enabled());
    navigationButton1.setVisible(model.isNavigationButton1Visible());
  }

  public void setBackButtonEnabled(boolean enabled)
  {
    backButton.setEnabled(enabled);
  }

  public void setNextFinishButtonEnabled(boolean enabled)
  {
    nextButton.setEnabled(enabled);
  }
}
