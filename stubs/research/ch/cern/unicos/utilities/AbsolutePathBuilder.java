// Stand-in for the UAB host: application parameters as absolute paths.
package research.ch.cern.unicos.utilities;

import java.io.File;

import research.ch.cern.unicos.core.CoreManager;

public class AbsolutePathBuilder
{
  public static String getApplicationPathParameter(String name)
  {
    XMLConfigMapper config = CoreManager.getITechnicalParameters().getXMLConfigMapper();
    File path = new File(config.getApplicationParameter(name));
    if (!path.isAbsolute())
    {
      path = new File(config.getFile().getAbsoluteFile().getParentFile(), path.getPath());
    }
    return path.getPath();
  }
}
