/*
 * Drives the CIET wizard end to end through its own Swing window and checks what each step leaves
 * behind. Each test clears a static field of AGenerationWizard by reflection and relaunches
 * through WizardLauncher. It then clicks buttons and picks combo items found by action command,
 * types into text fields, and sends Alt key presses, all on the event dispatch thread. The checks
 * read the model's current panel descriptor, the model's values, the application XML on disk and
 * the records captured from the "UABLogger" logger. The helpers open() and toGeneratorPanel() hold
 * the order of steps that reaches the later panels: mode, then path, then Next, then a generator
 * choice and Next again.
 */
package research.ch.cern.unicos.plugins.cietwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import research.ch.cern.unicos.plugins.cietfecigpackage.CietFrontEndInstancesGenerator;
import research.ch.cern.unicos.plugins.cietwinccoacgpackage.CietWinCCOAConfigGenerator;
import research.ch.cern.unicos.plugins.cietwizard.descriptors.AppConfigDescriptor;
import research.ch.cern.unicos.plugins.cietwizard.descriptors.FesaIeplcInstancesGeneratorDescriptor;
import research.ch.cern.unicos.plugins.cietwizard.descriptors.GeneratorSelectionDescriptor;
import research.ch.cern.unicos.plugins.cietwizard.descriptors.IntroductionPanelDescriptor;
import research.ch.cern.unicos.plugins.cietwizard.descriptors.WinCCOADescriptor;
import research.ch.cern.unicos.wizard.WizardLauncher;
import research.ch.cern.unicos.wizard.components.Component;
import research.ch.cern.unicos.wizard.components.WizardPanel;
import research.ch.cern.unicos.wizard.generation.AGenerationWizard;
import research.ch.cern.unicos.wizard.generation.IGenerationModel;

/**
 * What the wizard does, each part through the wizard as the host starts it.
 */
public class CietWizardTest
{
  /**
   * Held in a static field because java.util.logging keeps only weak references to named loggers,
   * so an unreferenced logger could be collected and recreated without the test's handler.
   */
  private static final Logger UAB_LOGGER = Logger.getLogger("UABLogger");

  /**
   * Buttons are looked up by action command, so these strings must match the commands the frame's
   * buttons carry.
   */
  private static final String BACK = "BackButtonActionCommand";
  private static final String NEXT = "NextButtonActionCommand";
  private static final String NAVIGATION_BUTTON1 = "NavigationButton1ActionCommand";
  /**
   * Each generator panel identifier is also the action command of its choice on the generator
   * selection panel, which is why click(FESA) works.
   */
  private static final String FESA = FesaIeplcInstancesGeneratorDescriptor.IDENTIFIER;
  private static final String WINCCOA = WinCCOADescriptor.IDENTIFIER;

  /**
   * A fresh directory per test, so application() can always call newFile, which fails if the file
   * already exists.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * JUnit 4 makes a new test instance per test method, so this list starts empty in each test.
   */
  private final List<LogRecord> logged = new ArrayList<>();

  /**
   * Captures every record at any level; wasLogged does the filtering.
   */
  private final Handler handler = new Handler()
  {
    public void publish(LogRecord record) { logged.add(record); }
    public void flush() { }
    public void close() { }
  };

  private Wizard wizard;
  private IGenerationModel model;
  private JFrame frame;

  @Before
  public void startTheWizard() throws Exception
  {
    // a new host for each test
    Field mySelf = AGenerationWizard.class.getDeclaredField("mySelf");
    // The field is not public, hence setAccessible; it is static, so the target passed to set is
    // null.
    mySelf.setAccessible(true);
    mySelf.set(null, null);
    WizardLauncher.main(new String[] {Wizard.class.getName()});
    // The same getPluginManager is expected to hand back the instance that the launcher just
    // started.
    wizard = (Wizard) Wizard.getPluginManager();
    model = wizard.getWizardModel();
    frame = wizard.getWizardGUI().getFrame();
    // Added only after launch, so records logged while starting are not seen; it is removed in
    // closeTheWizard so handlers do not pile up on the shared logger across tests.
    UAB_LOGGER.addHandler(handler);
  }

  @After
  public void closeTheWizard()
  {
    UAB_LOGGER.removeHandler(handler);
    // Disposing a window also disposes the windows it owns, such as the upgrade dialog.
    frame.dispose();
  }

  @Test
  public void startShowsTheIntroductionPanel()
  {
    assertEquals("ciet-wizard", wizard.getId());
    assertEquals("UAB CIET-Wizard v" + wizard.getVersionId(), frame.getTitle());
    assertEquals(new Dimension(650, 730), frame.getSize());
    assertTrue(frame.isShowing());
    assertEquals(IntroductionPanelDescriptor.IDENTIFIER, currentPanel());
    // Back and Next are both off on the first panel because no mode is chosen and no file is typed
    // yet.
    assertFalse(button(BACK).isEnabled());
    assertFalse(button(NEXT).isEnabled());
  }

  @Test
  public void introductionPanelNeedsAModeAndAnApplicationFile() throws Exception
  {
    assertEquals(Arrays.asList("1.1.0", "1.1.0"), Arrays.asList(model.getResourcesVersion(), model.getUpgradeResourcesVersion()));
    // The path is typed before a mode is clicked, to show that a path alone does not enable Next;
    // clearing it afterwards shows the path is still required once a mode is set.
    type(fields(IntroductionPanelDescriptor.IDENTIFIER).get(0), "UnicosApplication.xml");
    assertFalse(button(NEXT).isEnabled());
    click(IGenerationModel.OPEN_MODE);
    assertTrue(button(NEXT).isEnabled());
    type(fields(IntroductionPanelDescriptor.IDENTIFIER).get(0), "");
    assertFalse(button(NEXT).isEnabled());

    // Combos are found by action command and change the model as soon as an item is selected.
    select("RESOURCES", "1.0.0");
    select("UPGRADE_RESOURCES_VERSION", "1.1.0");
    click("PRESERVE_EXISTING_SHEETS");
    assertEquals("1.0.0", model.getResourcesVersion());
    assertEquals("1.1.0", model.getUpgradeResourcesVersion());
    assertTrue(model.isPreserveExistingSheets());
  }

  @Test
  public void createModeWritesACleanedUpApplication() throws Exception
  {
    // The file does not exist yet; create mode has to write it.
    File file = new File(folder.getRoot(), "UnicosApplication.xml");
    open(IGenerationModel.CREATE_MODE, file);
    assertTrue(wasLogged(Level.INFO, "Creating a new CIET application"));
    assertEquals(AppConfigDescriptor.IDENTIFIER, currentPanel());
    String saved = read(file);
    assertTrue(saved.contains("<ApplicationName>"));
    // No PLCDeclarations element in the written file means the new application was cleaned up
    // after it was created.
    assertFalse(saved.contains("PLCDeclarations"));
  }

  @Test
  public void openModeReadsTheApplicationAsItIs() throws Exception
  {
    File file = application();
    open(IGenerationModel.OPEN_MODE, file);
    // Field order on the configuration panel: project name and version from configInfo, then
    // application name and instances file from GeneralData.
    assertEquals(Arrays.asList("Cryo", "2.3", "CRYO_APP", "Specs/Cryo.xlsx"), texts(AppConfigDescriptor.IDENTIFIER));
    // Open mode leaves the file as written, so the empty PLCDeclarations element survives.
    assertTrue(read(file).contains("<PLCDeclarations/>"));
    assertFalse(wasLogged(Level.INFO, "Creating"));
  }

  @Test
  public void upgradeModeShowsTheUpgradeDialog() throws Exception
  {
    // The upgrade version and the preserve option are set on the introduction panel before
    // opening, and the dialog text must reflect both ("kept" because the option was clicked on).
    select("UPGRADE_RESOURCES_VERSION", "1.0.0");
    click("PRESERVE_EXISTING_SHEETS");
    open(IGenerationModel.UPGRADE_MODE, application());
    // The upgrade dialog is expected to be the frame's first owned window.
    assertTrue(frame.getOwnedWindows()[0].isShowing());
    String message = WizardPanel.find(frame.getOwnedWindows()[0], JTextArea.class).get(0).getText();
    assertTrue(message, message.contains("1.0.0") && message.contains("kept"));
  }

  @Test
  public void anUnreadableApplicationIsLoggedAndTheWizardStays() throws Exception
  {
    open(IGenerationModel.OPEN_MODE, new File(folder.getRoot(), "missing.xml"));
    // A missing file must give a SEVERE record naming it, and the wizard must not move on.
    assertTrue(wasLogged(Level.SEVERE, "missing.xml"));
    assertEquals(IntroductionPanelDescriptor.IDENTIFIER, currentPanel());
  }

  @Test
  public void applicationConfigurationEditsAndSavesTheApplication() throws Exception
  {
    File file = application();
    open(IGenerationModel.OPEN_MODE, file);
    assertTrue(button(BACK).isEnabled());
    assertTrue(button(NEXT).isEnabled());
    // Index 2 is the application name, per the field order checked in
    // openModeReadsTheApplicationAsItIs.
    JTextField applicationName = fields(AppConfigDescriptor.IDENTIFIER).get(2);
    type(applicationName, "");
    assertFalse(button(NEXT).isEnabled());
    type(applicationName, "NEW_APP");
    assertTrue(button(NEXT).isEnabled());
    // The typed name reaches the open application's parameters at once, before Next is pressed.
    assertEquals("NEW_APP", Component.getConfigMapper().getApplicationParameter("GeneralData:ApplicationName"));

    click(NEXT);
    assertEquals(GeneratorSelectionDescriptor.IDENTIFIER, currentPanel());
    // Next writes the edited name to disk and fills the model's project, application name and
    // version.
    assertTrue(read(file).contains("<ApplicationName>NEW_APP</ApplicationName>"));
    assertEquals(Arrays.asList("Cryo", "NEW_APP", "2.3"),
        Arrays.asList(model.getProjectName(), model.getApplicationName(), model.getApplicationVersion()));
  }

  @Test
  public void onlyAChangedInstancesFileReloadsTheFesaPanel() throws Exception
  {
    open(IGenerationModel.OPEN_MODE, application());
    JTextField fesaFile = fields(FESA).get(0);
    // A one-element array serves as a counter because the lambda can only capture effectively
    // final locals.
    int[] edits = {0};
    // setText records undoable edits whenever it rewrites a field, even with the same text, so
    // zero edits after Next means the FESA field was not reloaded at all.
    fesaFile.getDocument().addUndoableEditListener(evt -> edits[0]++);
    click(NEXT);
    assertEquals(0, edits[0]);

    click(BACK);
    // Index 3 is the instances configuration file; changing it must reload the FESA field on the
    // next Next.
    type(fields(AppConfigDescriptor.IDENTIFIER).get(3), "Specs/Other.xlsx");
    click(NEXT);
    assertEquals("Specs/Other.xlsx", fesaFile.getText());
  }

  @Test
  public void generatorSelectionChoosesTheNextPanel() throws Exception
  {
    open(IGenerationModel.OPEN_MODE, application());
    click(NEXT);
    // Next stays off until a generator is chosen.
    assertFalse(button(NEXT).isEnabled());
    click(FESA);
    assertTrue(button(NEXT).isEnabled());
    assertEquals(FESA, model.getCurrentPanelDescriptor().getNextPanelIdentifier());
    // Alt+O switches the choice to WinCC OA, so the next panel changes without clicking.
    pressAlt(KeyEvent.VK_O);
    assertEquals(WINCCOA, model.getCurrentPanelDescriptor().getNextPanelIdentifier());
    click(BACK);
    assertEquals(AppConfigDescriptor.IDENTIFIER, currentPanel());
  }

  @Test
  public void fesaPanelGeneratesThroughTheFrontEndInstancesGenerator() throws Exception
  {
    toGeneratorPanel(FESA);
    // On a generator panel, Next is labelled Generate, and the first navigation button jumps to
    // the other generator.
    assertEquals("Generate", button(NEXT).getText());
    assertEquals("WinCC OA Generator", button(NAVIGATION_BUTTON1).getText());
    assertTrue(button(NAVIGATION_BUTTON1).isVisible());
    type(fields(FESA).get(0), "");
    assertFalse(button(NEXT).isEnabled());
    type(fields(FESA).get(0), "Specs/Cryo.xlsx");

    click(NEXT);
    // The record must name the plug-in id and the application name and version read from the file.
    assertTrue(wasLogged(Level.INFO, new CietFrontEndInstancesGenerator().getId(), "CRYO_APP", "2.3"));
    // Generating keeps the wizard on the same panel.
    assertEquals(FESA, currentPanel());
    click(BACK);
    // On the selection panel, the navigation button is hidden; coming back with Next shows it
    // again on the FESA panel, where it leads to WinCC OA.
    assertFalse(button(NAVIGATION_BUTTON1).isVisible());
    click(NEXT);
    click(NAVIGATION_BUTTON1);
    assertEquals(WINCCOA, currentPanel());
  }

  @Test
  public void winccoaPanelGeneratesThroughTheWinCCOAConfigGenerator() throws Exception
  {
    toGeneratorPanel(WINCCOA);
    assertEquals("Generate", button(NEXT).getText());
    assertEquals("Fesa Generator", button(NAVIGATION_BUTTON1).getText());
    type(fields(WINCCOA).get(0), "");
    assertFalse(button(NEXT).isEnabled());
    type(fields(WINCCOA).get(0), "Specs/Cryo.xlsx");

    click(NEXT);
    assertTrue(wasLogged(Level.INFO, new CietWinCCOAConfigGenerator().getId(), "CRYO_APP", "2.3"));
    click(NAVIGATION_BUTTON1);
    assertEquals(FESA, currentPanel());
  }

  @Test
  public void altGPressesNextAndGenerate() throws Exception
  {
    open(IGenerationModel.OPEN_MODE, application());
    // Alt+G acts as Next on the configuration panel, then as Generate on a generator panel.
    pressAlt(KeyEvent.VK_G);
    assertEquals(GeneratorSelectionDescriptor.IDENTIFIER, currentPanel());
    // Alt+L picks the choice that leads to the FESA panel, as the following Alt+G shows.
    pressAlt(KeyEvent.VK_L);
    pressAlt(KeyEvent.VK_G);
    assertEquals(FESA, currentPanel());
    pressAlt(KeyEvent.VK_G);
    assertTrue(wasLogged(Level.INFO, new CietFrontEndInstancesGenerator().getId()));
  }

  private File application() throws Exception
  {
    // A minimal application: configInfo name and version, GeneralData with a relative instances
    // file path, and an empty PLCDeclarations element that shows whether cleanup ran.
    File file = folder.newFile("UnicosApplication.xml");
    Files.write(file.toPath(), ("<UnicosApplication><configInfo><name>Cryo</name><version>2.3</version></configInfo>"
        + "<applicationData><GeneralData><ApplicationName>CRYO_APP</ApplicationName>"
        + "<InstancesConfigurationFileName>Specs/Cryo.xlsx</InstancesConfigurationFileName></GeneralData>"
        + "<PLCDeclarations/></applicationData></UnicosApplication>").getBytes(StandardCharsets.UTF_8));
    return file;
  }

  /**
   * Order matters: Next is enabled only once both a mode and a path are set.
   */
  private void open(String mode, File file) throws Exception
  {
    click(mode);
    type(fields(IntroductionPanelDescriptor.IDENTIFIER).get(0), file.getPath());
    click(NEXT);
  }

  private void toGeneratorPanel(String generator) throws Exception
  {
    // From the configuration panel, Next reaches generator selection; the generator choice and a
    // second Next reach its panel.
    open(IGenerationModel.OPEN_MODE, application());
    click(NEXT);
    click(generator);
    click(NEXT);
  }

  private static String read(File file) throws Exception
  {
    // Read as UTF-8, matching how application() writes the file.
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }

  private Object currentPanel()
  {
    return model.getCurrentPanelDescriptor().getPanelDescriptorIdentifier();
  }

  private List<JTextField> fields(String panel)
  {
    // Indexes such as get(2) depend on the order in which find returns the fields.
    return WizardPanel.find(model.getPanelDescriptor(panel).getPanelComponent(), JTextField.class);
  }

  private List<String> texts(String panel)
  {
    List<String> texts = new ArrayList<>();
    fields(panel).forEach(field -> texts.add(field.getText()));
    return texts;
  }

  private AbstractButton button(String command)
  {
    // get() throws if no button has that command, failing the test with NoSuchElementException.
    return WizardPanel.find(frame.getContentPane(), AbstractButton.class).stream()
        .filter(button -> command.equals(button.getActionCommand())).findFirst().get();
  }

  private boolean wasLogged(Level level, String... parts)
  {
    // Matches a record with exactly that level whose raw message contains every part; with no
    // parts, any record of that level matches.
    return logged.stream().anyMatch(record -> record.getLevel().equals(level)
        && Arrays.stream(parts).allMatch(record.getMessage()::contains));
  }

  private void click(String command) throws Exception
  {
    // invokeAndWait runs the click on the event dispatch thread and waits, so all listeners have
    // finished before the next assertion; doClick(0) skips the pressed-look delay.
    SwingUtilities.invokeAndWait(() -> button(command).doClick(0));
  }

  private void type(JTextField field, String text) throws Exception
  {
    // setText fires document events, just as real typing would.
    SwingUtilities.invokeAndWait(() -> field.setText(text));
  }

  private void select(String command, String item) throws Exception
  {
    // A JComboBox's default action command is "comboBoxChanged", so each combo must have its own
    // command set to be found here.
    SwingUtilities.invokeAndWait(() -> WizardPanel.find(frame.getContentPane(), JComboBox.class).stream()
        .filter(comboBox -> command.equals(comboBox.getActionCommand())).findFirst().get().setSelectedItem(item));
  }

  private void pressAlt(int keyCode) throws Exception
  {
    JRootPane rootPane = frame.getRootPane();
    // Builds only a KEY_PRESSED event with the Alt modifier and no key character, aimed at the
    // root pane.
    SwingUtilities.invokeAndWait(() -> rootPane.dispatchEvent(new KeyEvent(rootPane, KeyEvent.KEY_PRESSED,
        System.currentTimeMillis(), InputEvent.ALT_DOWN_MASK, keyCode, KeyEvent.CHAR_UNDEFINED)));
  }
}
