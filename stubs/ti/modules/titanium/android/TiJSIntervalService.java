// Stand-in for the Titanium SDK's TiJSIntervalService (no registry serves the SDK): runs its
// script when started, then every "interval" milliseconds that the starting intent gives, until
// the service is destroyed.
package ti.modules.titanium.android;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.appcelerator.kroll.KrollRuntime;

public class TiJSIntervalService extends Service
{
	private final String url;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private long interval;

	private final Runnable tick = new Runnable() {
		@Override
		public void run()
		{
			KrollRuntime.getInstance().runModule(url);
			if (interval > 0) {
				handler.postDelayed(this, interval);
			}
		}
	};

	public TiJSIntervalService(String url)
	{
		this.url = url;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		interval = intent.getLongExtra("interval", 0);
		handler.removeCallbacks(tick);
		tick.run();
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy()
	{
		handler.removeCallbacks(tick);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}
}
