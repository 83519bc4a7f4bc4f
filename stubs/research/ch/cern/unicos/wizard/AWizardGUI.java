// Stand-in for the UAB host: the base of its wizards' windows, with their icons.
package research.ch.cern.unicos.wizard;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public abstract class AWizardGUI implements IWizardGUI
{
  public static ImageIcon WIZARD_ICON;

  // a blank placeholder
  public static Icon FINISH_ICON = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
}
