/*
 * Stand-in for the app's game server (the base_url string resource points the app at it), which
 * can't be had: see README.md. A single-file JDK program with no dependencies, not compiled into the app:
 *
 *     java stubs/server/GameServer.java [port, 8090] [data folder, stubs/server]
 *
 * It answers POST getoOpenid.php, gamelist.php and duration.php with the JSON of the app's
 * UserEntity, GameEntity and DurationEntity. The user and the games are read from user.json and
 * games.json in the data folder at each request, so they can be changed without code. It answers
 * GET thum/<file> with the games' thumbnails (the thumurl of games.json) from the data folder's thum folder.
 * It prints each request it gets with its form fields.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class GameServer {

    private static final String OK = "\"return_code\":\"0\",\"return_msg\":\"ok\",\"retcode\":\"0\",\"retmsg\":\"ok\"";

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server");
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", exchange -> answer(exchange, data));
        server.start();
        System.out.println("GameServer on http://localhost:" + port + "/ with the data in " + data.toAbsolutePath());
    }

    private static void answer(HttpExchange exchange, Path data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String form = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8");
        System.out.println(exchange.getRequestMethod() + " " + path + " " + form);
        if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/thum/")) {
            Path thumbnail = data.resolve("thum").resolve(Paths.get(path).getFileName().toString());
            if (Files.isRegularFile(thumbnail)) {
                send(exchange, 200, "image/png", Files.readAllBytes(thumbnail));
                return;
            }
        }
        int status = 200;
        String body;
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
            body = "{\"return_code\":\"1\",\"return_msg\":\"POST only\"}";
        } else if (path.endsWith("/getoOpenid.php")) {
            body = Files.readString(data.resolve("user.json"));
        } else if (path.endsWith("/gamelist.php")) {
            body = "{" + OK + ",\"gamelist\":" + Files.readString(data.resolve("games.json")) + "}";
        } else if (path.endsWith("/duration.php")) {
            body = "{" + OK + "}";
        } else {
            status = 404;
            body = "{\"return_code\":\"1\",\"return_msg\":\"not found\"}";
        }
        send(exchange, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
