package o;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class WebMessageFactory {

	/**
	 * Constructs a {@link WebMessage} from the given data and ports.
	 *
	 * @param data  the main payload of the message.
	 * @param ports the array of {@link WebMessagePort} objects being sent.
	 */
	public static WebMessage create(String data, WebMessagePort[] ports)
	{
		// The android.webkit.WebMessage constructor requires API level 23 or higher.
		return new WebMessage(data, ports);
	}

	public static void noOp()
	{
	}
}
