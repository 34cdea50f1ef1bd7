/*
 * Bootstrap hook for the boot-receiver module: bootstrap() passes straight to a native method
 * through JNI.
 */
package pw.bootreceiver;

import org.appcelerator.kroll.KrollExternalModule;

public class PwBootreceiverBootstrap implements KrollExternalModule
{
  @Override
  public void bootstrap() {
	  nativeBootstrap();
  }

  private native void nativeBootstrap();
}
