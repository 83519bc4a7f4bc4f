// Stand-in for the UAB host: its launcher, starting the wizard plug-in named on the command line.
package research.ch.cern.unicos.wizard;

import java.lang.reflect.Method;

import javax.swing.SwingUtilities;

import research.ch.cern.unicos.wizard.generation.AGenerationWizard;

public class WizardLauncher
{
  public static void main(String[] args) throws Exception
  {
    Method getPluginManager = Class.forName(args[0]).getMethod("getPluginManager");
    SwingUtilities.invokeAndWait(() -> {
      try
      {
        ((AGenerationWizard) getPluginManager.invoke(null)).start();
      }
      catch (ReflectiveOperationException e)
      {
        throw new IllegalStateException(e);
      }
    });
  }
}
