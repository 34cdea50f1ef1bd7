package yy.tidialogs;

import org.appcelerator.kroll.KrollExternalModule;

public class TidialogsBootstrap implements KrollExternalModule
{
  @Override
  public void bootstrap() {
	  nativeBootstrap();
  }

  /**
   * Bound by the module's native library, which the runtime loads before bootstrap().
   */
  private native void nativeBootstrap();
}
