// Stand-in for the UAB host: its logger, printing on the console through java.util.logging.
package research.ch.cern.unicos.userreport;

import java.util.logging.Level;
import java.util.logging.Logger;

public class UABLogger
{
  private final Logger logger;

  private UABLogger(String name)
  {
    logger = Logger.getLogger(name);
  }

  public static UABLogger getLogger(String name)
  {
    return new UABLogger(name);
  }

  public void log(Level level, String message, UserReportGenerator.type type)
  {
    logger.log(level, type + ": " + message);
  }
}
