// Stand-in for the maker's cloud virus-check service that AntiViewModel posts to. Tests and runs start
// it on 127.0.0.1 and point the preference "virus_check_url" at url(). It answers each protobuf
// CheckVirusRequest with the packages whose name or signature is listed in its blocklist file (one entry
// a line, read on every request).
package viruscheck;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nano.CheckVirus;

public final class VirusCheckServer {
    public static final String PATH = "/cm/check-virus";
    private final HttpServer server;

    private VirusCheckServer(HttpServer server) {
        this.server = server;
    }

    /** Port 0 takes any free port. */
    public static VirusCheckServer start(File blocklist, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, exchange -> {
            byte[] body;
            int status = 200;
            try {
                CheckVirus.CheckVirusRequest request = MessageNano.mergeFrom(
                        new CheckVirus.CheckVirusRequest(), exchange.getRequestBody().readAllBytes());
                CheckVirus.CheckVirusResponse response = new CheckVirus.CheckVirusResponse();
                response.results = check(request, readBlocklist(blocklist)).toArray(new String[0]);
                body = MessageNano.toByteArray(response);
            } catch (IOException e) {
                status = 400;
                body = String.valueOf(e.getMessage()).getBytes();
            }
            exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new VirusCheckServer(server);
    }

    static Set<String> readBlocklist(File file) throws IOException {
        Set<String> entries = new HashSet<>();
        for (String line : Files.readAllLines(file.toPath())) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) entries.add(line);
        }
        return entries;
    }

    static List<String> check(CheckVirus.CheckVirusRequest request, Set<String> blocklist) {
        List<String> flagged = new ArrayList<>();
        for (CheckVirus.AppInfo app : request.appInfos) {
            if (app != null && (blocklist.contains(app.packageName) || blocklist.contains(app.signature))) {
                flagged.add(app.packageName);
            }
        }
        return flagged;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    /** For runs: java viruscheck.VirusCheckServer BLOCKLIST [PORT] */
    public static void main(String[] args) throws IOException {
        VirusCheckServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8765);
        System.out.println("virus-check stand-in at " + server.url());
    }
}
