// Stand-in for the promoted-app list server, which can't be had here: it answers GET and POST with
// the files of the folder beside it (the app list and its images) on localhost:8086, the address
// that the string main_grid_images_link names. Start it from the project root with
//   java stubs/listserver/ListServer.java
package listserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ListServer {

    public static void main(String[] args) throws IOException {
        final Path folder = Paths.get(args.length > 0 ? args[0] : "stubs/listserver/files");
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8086), 0);
        server.createContext("/", exchange -> {
            Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1));
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Serving " + folder + " on http://localhost:8086/");
    }
}
