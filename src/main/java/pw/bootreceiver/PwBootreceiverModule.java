/*
 * Kroll module whose members only write a debug log line: example and getExampleProp both return
 * the constant hello world, and setExampleProp drops its value once it is logged.
 */
package pw.bootreceiver;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

public class PwBootreceiverModule extends KrollModule {

  private static final String TAG = "PwBootreceiverModule";

  public static void onAppCreate(TiApplication app) {
    Log.d(TAG, "inside onAppCreate");
  }

  public String example() {
    Log.d(TAG, "example called");
    return "hello world";
  }

  public String getExampleProp() {
    Log.d(TAG, "get example property");
    return "hello world";
  }

  public void setExampleProp(String value) {
    Log.d(TAG, "set example property: " + value);
  }
}
