package research.ch.cern.unicos.plugins.cietwizard;

import java.io.IOException;
import java.util.MissingResourceException;

import javax.swing.ImageIcon;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

import research.ch.cern.unicos.wizard.dialogs.UpgradeDialog;
import research.ch.cern.unicos.wizard.generation.GenerationGUI;
import research.ch.cern.unicos.wizard.generation.IGenerationController;
import research.ch.cern.unicos.wizard.generation.IGenerationModel;

/**
 * GUI of the CIET wizard.
 */
public class CietGui  extends GenerationGUI
{
  
  public static String CIET_FEC_INSTANCES_GENERATOR_TEXT = "Fesa Generator";  
  public static String CIET_WINCCOA_CONFIG_GENERATOR_TEXT =  "WinCC OA Generator";  
  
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
      System.out.println(mre);
      System.exit(1);
    }
    catch (IOException e)
    {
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
  }  
}
