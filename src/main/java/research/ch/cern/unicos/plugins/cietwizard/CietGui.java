package research.ch.cern.unicos.plugins.cietwizard;

import java.io.IOException;
import java.util.MissingResourceException;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

import research.ch.cern.unicos.plugins.cietwizard.descriptors.AppConfigDescriptor;
import research.ch.cern.unicos.plugins.cietwizard.descriptors.FesaIeplcInstancesGeneratorDescriptor;
import research.ch.cern.unicos.plugins.cietwizard.descriptors.GeneratorSelectionDescriptor;
import research.ch.cern.unicos.plugins.cietwizard.descriptors.IntroductionPanelDescriptor;
import research.ch.cern.unicos.plugins.cietwizard.descriptors.WinCCOADescriptor;
import research.ch.cern.unicos.wizard.components.Component;
import research.ch.cern.unicos.wizard.components.WizardPanel;
import research.ch.cern.unicos.wizard.dialogs.UpgradeDialog;
import research.ch.cern.unicos.wizard.generation.GenerationGUI;
import research.ch.cern.unicos.wizard.generation.IGenerationController;
import research.ch.cern.unicos.wizard.generation.IGenerationModel;

/**
 * GUI of the CIET wizard.
 */
public class CietGui  extends GenerationGUI
{
  
  /**
   * These texts are the generator radio labels, the action names and the navigation button labels,
   * so changing one changes all three.
   */
  public static String CIET_FEC_INSTANCES_GENERATOR_TEXT = "Fesa Generator";  
  public static String CIET_WINCCOA_CONFIG_GENERATOR_TEXT =  "WinCC OA Generator";  

  /** The resources versions to choose from.*/
  private static final String[] RESOURCES_VERSIONS = {"1.1.0", "1.0.0"};

  /** The application parameter of the instances configuration file.*/
  private static final String INSTANCES_CONFIGURATION_FILE = "applicationData:GeneralData:InstancesConfigurationFileName";
  
  /**
   * Runs once when the class loads, before any GUI is built.
   */
  static
  {
    // create the icons used by the framework
    Resource res = null;
    try
    {
      res = new ClassPathResource("/research/ch/cern/unicos/plugins/wizard/icons/ciet.png");
      WIZARD_ICON = new ImageIcon(res.getURL());
    }
    catch (MissingResourceException mre)
    {
      // A missing icon resource ends the JVM with status 1.
      System.out.println(mre);
      System.exit(1);
    }
    catch (IOException e)
    {
      // A read failure is only printed, and WIZARD_ICON is not set here.
      e.printStackTrace();
    }
  }  
  
  /**
   * Constructor.
   * 
   * @param theModel reference to the wizard model
   * @param theController reference to the wizard controller
   * @param width width of the frame
   * @param height height of the frame
   */
  public CietGui(IGenerationModel theModel, 
                 IGenerationController theController, 
                 int width, 
                 int height)
  {
    super(theModel, theController, width, height);
    upgradeDialog =  new UpgradeDialog( wizardFrame, 3);

    // the wizard panels
    ButtonGroup modes = new ButtonGroup();
    // The combo action commands "RESOURCES" and "UPGRADE_RESOURCES_VERSION" are what
    // IntroductionPanelDescriptor switches on.
    JComboBox<String> resources = resourcesVersions("RESOURCES");
    JComboBox<String> upgradeResources = resourcesVersions("UPGRADE_RESOURCES_VERSION");
    JCheckBox preserveExistingSheets = new JCheckBox("Preserve existing sheets");
    // IntroductionPanelDescriptor matches this command to store the checkbox state in the model.
    preserveExistingSheets.setActionCommand("PRESERVE_EXISTING_SHEETS");
    // The mode radio commands are the model's mode constants and are stored as the wizard mode.
    // This registration has to come before the setSelectedIndex calls below.
    registerWizardPanel(new IntroductionPanelDescriptor(new WizardPanel(
        choice(modes, "Create a new application", IGenerationModel.CREATE_MODE),
        choice(modes, "Open an existing application", IGenerationModel.OPEN_MODE),
        choice(modes, "Upgrade an existing application", IGenerationModel.UPGRADE_MODE),
        new JLabel("Resources version"), resources,
        new JLabel("Upgrade resources version"), upgradeResources,
        preserveExistingSheets,
        new JLabel("Application file (UnicosApplication.xml)"), new JTextField())));
    // the versions shown at first reach the model too
    resources.setSelectedIndex(0);
    upgradeResources.setSelectedIndex(0);
    // These keys are the ones AppConfigDescriptor reads back when the panel is hidden.
    registerWizardPanel(new AppConfigDescriptor(new WizardPanel(
        new Component("Project name", "configInfo:name"),
        new Component("Project version", "configInfo:version"),
        new Component("Application name", "applicationData:GeneralData:ApplicationName"),
        new Component("Instances configuration file", INSTANCES_CONFIGURATION_FILE))));
    ButtonGroup generators = new ButtonGroup();
    // Each choice carries a panel identifier as its action command, and
    // GeneratorSelectionDescriptor uses it as the next panel.
    registerWizardPanel(new GeneratorSelectionDescriptor(new WizardPanel(
        choice(generators, CIET_FEC_INSTANCES_GENERATOR_TEXT, FesaIeplcInstancesGeneratorDescriptor.IDENTIFIER),
        choice(generators, CIET_WINCCOA_CONFIG_GENERATOR_TEXT, WinCCOADescriptor.IDENTIFIER))));
    // This panel and the WinCC OA panel edit the same parameter as the application config panel.
    registerWizardPanel(new FesaIeplcInstancesGeneratorDescriptor(new WizardPanel(
        new Component("Instances configuration file", INSTANCES_CONFIGURATION_FILE))));
    registerWizardPanel(new WinCCOADescriptor(new WizardPanel(
        new Component("Instances configuration file", INSTANCES_CONFIGURATION_FILE))));
  }  

  /**
   * Creates one choice of a group.
   * 
   * @param group the group of the choice
   * @param text text of the choice
   * @param actionCommand action command of the choice
   * @return the choice
   */
  private static JRadioButton choice(ButtonGroup group, String text, String actionCommand)
  {
    JRadioButton choice = new JRadioButton(text);
    choice.setActionCommand(actionCommand);
    // Adding the choice to the group makes the choices in it mutually exclusive.
    group.add(choice);
    return choice;
  }

  /**
   * Creates a combo box of the resources versions.
   * 
   * @param actionCommand action command of the combo box
   * @return the combo box
   */
  private static JComboBox<String> resourcesVersions(String actionCommand)
  {
    // The first entry is the initial selection sent to the model, so the default version has to
    // stay first.
    JComboBox<String> versions = new JComboBox<>(RESOURCES_VERSIONS);
    versions.setActionCommand(actionCommand);
    return versions;
  }
}
