/*
 * Marker object whose only behaviour is printing itself as "Failed".
 */
package app.launcher;

public class FailedMarker {

  @Override
  public String toString() {
    return "Failed";
  }

}
