// Stand-in for the UAB host: the keyboard actions of its wizards.
package research.ch.cern.unicos.wizard.actions;

import javax.swing.ActionMap;

public class WizardActionMap extends ActionMap
{
  protected static WizardActionMap myself;

  public static WizardActionMap getInstance()
  {
    if (myself == null)
    {
      myself = new WizardActionMap();
    }
    return myself;
  }
}
