// Stand-in for the UAB host: the technical parameters of the open application.
package research.ch.cern.unicos.core;

import research.ch.cern.unicos.utilities.XMLConfigMapper;

public interface ITechnicalParameters
{
  XMLConfigMapper getXMLConfigMapper();
}
