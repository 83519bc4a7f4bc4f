// Stand-in for the UAB host: its CIET front-end instances generator plug-in.
package research.ch.cern.unicos.plugins.cietfecigpackage;

import research.ch.cern.unicos.plugins.interfaces.IPlugin;

public class CietFrontEndInstancesGenerator implements IPlugin
{
  public String getId()
  {
    return "ciet-fec-instances-generator";
  }
}
