/*
 * Hands events to one listener on a single background thread, one at a time in submission order.
 * The executor is created in the constructor and can be replaced through resetExecutor. dispatch
 * only queues work while the executor is running, and otherwise logs a warning.
 */
package app.events;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import log.AppLog;
import model.Event;

/**
 * Отправщик данныx
 */
public class EventDispatcher
{
	/**
	 * Получатель событий
	 */
	public interface Listener
	{
		void onEvent(final Event data);
	}

	private ExecutorService executor;
	private Listener listener;

	public EventDispatcher()
	{
		resetExecutor();
	}

	private boolean isActive()
	{
		return executor != null && !executor.isShutdown();
	}

	/**
	 * Добавление слушателя
	 *
	 * @param listener - cлушатель
	 */
	public void setListener(final Listener listener)
	{
		this.listener = listener;
	}

	/**
	 * Передаём данные слушателю в фоновом потоке
	 *
	 * @param data - данные
	 */
	public void dispatch(final Event data)
	{
		if (isActive())
		{
			// The listener is read when the task runs, not when it is queued, so a listener set
			// after dispatch still receives the event. A null listener drops the event silently.
			executor.submit(new Runnable()
			{
				@Override
				public void run()
				{
					if (listener != null)
					{
						listener.onEvent(data);
					}
				}
			});
		}
		else
		{
			AppLog.warn("Executor is going down, stop sending requests - " + data.getName());
		}
	}

	/**
	 * Пересоздаём однопоточный исполнитель, останавливая прежний
	 */
	public void resetExecutor()
	{
		// shutdown lets tasks already queued finish. A new executor is created even when the old
		// one was already shut down, so calling this revives dispatching.
		if (isActive())
		{
			executor.shutdown();
			executor = null;
		}

		executor = Executors.newSingleThreadExecutor();
	}
}
