// Stand-in for the OSRM routing server (router.project-osrm.org), which these machines cannot reach: an HTTP
// server on loopback answering /route/v1/driving/{lng,lat;lng,lat...} in OSRM's JSON. It has no road network:
// the route runs through the given coordinates with a midpoint on each leg, its distance is measured on the
// great circle and its duration is that distance at 50 km/h.
package osrm;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class OsrmServer implements AutoCloseable {
    private static final String PREFIX = "/route/v1/driving/";
    private static final double EARTH_RADIUS_METERS = 6371008.8;
    private static final double SPEED_METERS_PER_SECOND = 50 / 3.6;

    private final HttpServer server;

    /** Starts on the given loopback port; 0 picks a free one. */
    public OsrmServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to give the app's "osrm.url" setting. */
    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/route/v1/driving";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Only the path is read, so query options are ignored. The geometry therefore always comes
        // back as GeoJSON coordinates, unlike OSRM, whose default geometries=polyline gives an
        // encoded string.
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith(PREFIX)) {
            answer(exchange, 400, "{\"code\":\"InvalidUrl\",\"message\":\"URL string malformed\"}");
            return;
        }
        List<double[]> points = new ArrayList<>();
        try {
            for (String pair : path.substring(PREFIX.length()).split(";")) {
                String[] lngLat = pair.split(",");
                if (lngLat.length != 2) throw new NumberFormatException(pair);
                points.add(new double[] {Double.parseDouble(lngLat[0]), Double.parseDouble(lngLat[1])});
            }
        } catch (NumberFormatException e) {
            answer(exchange, 400, "{\"code\":\"InvalidQuery\",\"message\":\"Query string malformed\"}");
            return;
        }
        for (double[] p : points) {
            if (Math.abs(p[0]) > 180 || Math.abs(p[1]) > 90) {
                answer(exchange, 400, "{\"code\":\"InvalidValue\",\"message\":\"Invalid coordinate value\"}");
                return;
            }
        }
        if (points.size() < 2) {
            answer(exchange, 400, "{\"code\":\"InvalidQuery\",\"message\":\"Number of coordinates needs to be at least two\"}");
            return;
        }
        answer(exchange, 200, route(points));
    }

    private static String route(List<double[]> points) {
        StringBuilder geometry = new StringBuilder();
        StringBuilder legs = new StringBuilder();
        StringBuilder waypoints = new StringBuilder();
        double distance = 0;
        for (int i = 0; i < points.size(); i++) {
            double[] p = points.get(i);
            // Each waypoint carries only an empty name and the coordinate exactly as sent. OSRM
            // snaps it to the nearest road and also returns a hint and the snapping distance.
            waypoints.append(i == 0 ? "" : ",").append("{\"name\":\"\",\"location\":").append(coordinate(p)).append('}');
            if (i == 0) {
                geometry.append(coordinate(p));
                continue;
            }
            double[] previous = points.get(i - 1);
            double leg = greatCircleMeters(previous, p);
            distance += leg;
            double[] middle = {(previous[0] + p[0]) / 2, (previous[1] + p[1]) / 2};
            geometry.append(',').append(coordinate(middle)).append(',').append(coordinate(p));
            legs.append(i == 1 ? "" : ",").append("{\"distance\":").append(leg)
                    .append(",\"duration\":").append(leg / SPEED_METERS_PER_SECOND).append(",\"steps\":[],\"summary\":\"\"}");
        }
        // Routes and legs have no weight or weight_name fields here, unlike OSRM's responses.
        return "{\"code\":\"Ok\",\"routes\":[{\"geometry\":{\"type\":\"LineString\",\"coordinates\":[" + geometry
                + "]},\"legs\":[" + legs + "],\"distance\":" + distance + ",\"duration\":"
                + distance / SPEED_METERS_PER_SECOND + "}],\"waypoints\":[" + waypoints + "]}";
    }

    private static String coordinate(double[] lngLat) {
        return "[" + lngLat[0] + "," + lngLat[1] + "]";
    }

    /** Haversine distance between two [lng, lat] points. */
    private static double greatCircleMeters(double[] a, double[] b) {
        double dLat = Math.toRadians(b[1] - a[1]);
        double dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.sqrt(h));
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
