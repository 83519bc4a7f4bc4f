// Stand-in for the UAB host: its core, holding the open application file.
package research.ch.cern.unicos.core;

import java.io.File;

import research.ch.cern.unicos.utilities.XMLConfigMapper;

public class CoreManager
{
  private static ITechnicalParameters technicalParameters;

  public static void openApplication(String applicationPath) throws Exception
  {
    XMLConfigMapper config = new XMLConfigMapper(new File(applicationPath));
    technicalParameters = () -> config;
  }

  public static ITechnicalParameters getITechnicalParameters()
  {
    return technicalParameters;
  }
}
