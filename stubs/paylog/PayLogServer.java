package paylog;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the pay-log server: listens on this machine at the URL of the string resource
 * pay_log_url (read from res/values/strings.xml) and prints each report it receives.
 */
public class PayLogServer implements HttpHandler {
	public static void main(String[] args) throws IOException {
		String strings = new String(Files.readAllBytes(Paths.get("res/values/strings.xml")),
				StandardCharsets.UTF_8);
		Matcher matcher = Pattern.compile("name=\"pay_log_url\">([^<]+)<").matcher(strings);
		matcher.find();
		URI uri = URI.create(matcher.group(1));
		new PayLogServer().listen(uri);
		System.out.println("支付日志服务已启动：" + uri);
	}

	public HttpServer listen(URI uri) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
		server.createContext(uri.getPath(), this);
		server.start();
		return server;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		received(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		exchange.sendResponseHeaders(200, -1);
		exchange.close();
	}

	protected void received(String report) {
		System.out.println(report);
	}
}
