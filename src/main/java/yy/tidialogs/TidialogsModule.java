/*
 * Module class whose onAppCreate hook, called when the app starts, does nothing.
 */
package yy.tidialogs;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiApplication;

public class TidialogsModule extends KrollModule
{

    public static void onAppCreate(TiApplication app)
    {
    }

}
