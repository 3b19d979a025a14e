// Stand-in for the field service's tracking endpoint on api.fieldsvc.example:8888, which can't be had here: it keeps and prints each point it receives and answers 200.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TrackingServer {

	public final List<Map<String, String>> points = Collections.synchronizedList(new ArrayList<Map<String, String>>());
	private HttpServer server;

	public TrackingServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/SolidSurveyRestServices/rest/location/track", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> point = new LinkedHashMap<String, String>();
				for (String pair : exchange.getRequestURI().getQuery().split("&")) {
					String[] keyValue = pair.split("=", 2);
					point.put(keyValue[0], keyValue[1]);
				}
				points.add(point);
				System.out.println("point " + point);
				exchange.sendResponseHeaders(200, -1);
				exchange.close();
			}
		});
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		new TrackingServer(Integer.parseInt(args[0]));
	}
}
