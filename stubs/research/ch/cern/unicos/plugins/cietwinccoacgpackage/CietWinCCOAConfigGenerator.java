// Stand-in for the UAB host: its CIET WinCC OA configuration generator plug-in.
package research.ch.cern.unicos.plugins.cietwinccoacgpackage;

import research.ch.cern.unicos.plugins.interfaces.IPlugin;

public class CietWinCCOAConfigGenerator implements IPlugin
{
  public String getId()
  {
    return "ciet-winccoa-config-generator";
  }
}
