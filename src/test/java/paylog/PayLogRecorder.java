/*
 * Keeps each received request body in a blocking queue, so a test can wait with poll for the
 * report that the upload thread sends.
 */
package paylog;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** The pay-log server stand-in, keeping each report for a test instead of printing it. */
public class PayLogRecorder extends PayLogServer {
	/**
	 * A thread-safe queue, because the server's handler thread adds reports while the test thread
	 * polls for them.
	 */
	public final BlockingQueue<String> reports = new LinkedBlockingQueue<String>();

	@Override
	protected void received(String report) {
		reports.add(report);
	}
}
