// Stand-in for the UAB host: the interface of its plug-ins.
package research.ch.cern.unicos.plugins.interfaces;

public interface IPlugin
{
  String getId();
}
