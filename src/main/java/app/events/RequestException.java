package app.events;

/**
 * Класс для обозначения исключительных ситуаций
 */
public class RequestException extends RuntimeException
{
	/**
	 * Unchecked, so callers need not declare it.
	 */
	public RequestException(String message)
	{
		super(message);
	}
}
