/*
 * Routes events through a private EventDispatcher so that the inherited process runs on the
 * dispatcher's background thread, not on the caller's thread. The public constructor first runs
 * the private one, which initialises the storage key and registers this object as the listener,
 * then stores the context.
 */
package app.events;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import model.Event;
import storage.StorablePropertyY;

public class EventRequestManager extends BaseRequestManager implements EventDispatcher.Listener
{
	private final EventDispatcher dispatcher = new EventDispatcher();

	private final StorablePropertyY requestsKey =
			new StorablePropertyY("TR Event Requests Key");

	private EventRequestManager()
	{
		requestsKey.init();
		dispatcher.setListener(this);
	}

	public EventRequestManager(final Context context)
	{
		this();
		this.context = context;
	}

	public void enqueue(final Event data)
	{
		sendEvent(data);
	}

	@Override
	protected void onEventAdded(final Event data)
	{
	}

	@Override
	protected void onStart()
	{
	}

	public void handleEvent(final Event data)
	{
	}

	@Override
	protected void onStop()
	{
	}

	public void sendEvent(final Event data)
	{
		dispatcher.dispatch(data);
	}

	@Override
	protected int getTimeoutMillis()
	{
		// One second converts to 1000 ms, which fits in an int.
		return (int) TimeUnit.SECONDS.toMillis(1L);
	}

	@Override
	public void onEvent(final Event data)
	{
		process(data);
	}
}
