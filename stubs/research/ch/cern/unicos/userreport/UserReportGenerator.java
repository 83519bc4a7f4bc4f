// Stand-in for the UAB host: the user report's message types.
package research.ch.cern.unicos.userreport;

public class UserReportGenerator
{
  public enum type
  {
    PROGRAM
  }
}
