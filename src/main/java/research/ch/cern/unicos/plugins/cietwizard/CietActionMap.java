/*
 * Builds one shared map of CIET keyboard actions, stored under the ID constants declared here. The
 * Alt-G action pairs a finish icon with the next-button command, and the Alt-L and Alt-O actions
 * take their text from CietGui and a panel identifier from the FESA and WinCC OA generator
 * descriptors. getInstance creates the map on its first call and returns the same object after
 * that.
 */
package research.ch.cern.unicos.plugins.cietwizard;

import java.awt.event.KeyEvent;

import research.ch.cern.unicos.plugins.cietwizard.descriptors.FesaIeplcInstancesGeneratorDescriptor;
import research.ch.cern.unicos.plugins.cietwizard.descriptors.WinCCOADescriptor;
import research.ch.cern.unicos.wizard.AWizardGUI;
import research.ch.cern.unicos.wizard.actions.KeyboardAction;
import research.ch.cern.unicos.wizard.actions.WizardActionMap;

/**
 * 
 * <p>Title: CERN - UNICOS </p>
 * 
 * <p>Description: Class that is responsible for creating all CIET specific action </p>
 */

public class CietActionMap extends WizardActionMap
{
  private static final long  serialVersionUID    = 4698079087356005980L;

  /** The generate action idenitifier.*/
  public static final String GENERATE_ACTION_ID = "generateAction";
  
  public static final String CIET_WINCCOA_CONFIG_GENERATOR_ID = "cietWinccoaConfigGeneratorAction";
  
  public static final String CIET_FEC_INSTANCES_GENERATOR_ID = "cietFrontEndInstancesGeneratorAction";

  /**
   * Constructor.
   */
  private CietActionMap()
  {
    super();

    String alt_key = "Alt-";
    this.put(
        GENERATE_ACTION_ID,
        new KeyboardAction("Generate", AWizardGUI.FINISH_ICON,
            "NextButtonActionCommand", alt_key + "G",
            Integer.valueOf(KeyEvent.VK_G)));
    
    // Renaming FesaIeplcInstancesGeneratorDescriptor.IDENTIFIER or
    // CIET_FEC_INSTANCES_GENERATOR_TEXT changes this action as well.
    this.put(CIET_FEC_INSTANCES_GENERATOR_ID, 
        new KeyboardAction(CietGui.CIET_FEC_INSTANCES_GENERATOR_TEXT, 
        		           FesaIeplcInstancesGeneratorDescriptor.IDENTIFIER,
        		           alt_key +"L",
        		            Integer.valueOf(KeyEvent.VK_L)));    
    
    this.put(CIET_WINCCOA_CONFIG_GENERATOR_ID, 
        new KeyboardAction(CietGui.CIET_WINCCOA_CONFIG_GENERATOR_TEXT,
        		           WinCCOADescriptor.IDENTIFIER,
        		           alt_key +"O",
        		            Integer.valueOf(KeyEvent.VK_O)));
    
  }

  /**
   * Returns unique instance.
   * 
   * @return unique instance
   */
  public static CietActionMap getInstance()
  {
    // The private constructor runs only here, once, while the inherited myself field is still
    // null.
    if (myself == null)
    {
      myself = new CietActionMap();
    }

    // The cast relies on myself holding the CietActionMap created above.
    return (CietActionMap) myself;
  }
}
