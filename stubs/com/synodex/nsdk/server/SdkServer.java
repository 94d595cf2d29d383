/*
 * Stand-in for the game's SDK server (a game's server, not rebuilt). It listens on 127.0.0.1 and answers each
 * request that FYGameSdk sends (gzip, holding the device properties) with {"c": {"s": <game config>}}, gzip too,
 * where the game config is the text of the file it was given.
 * Run: java -cp target/classes com.synodex.nsdk.server.SdkServer <port> <game-config file>
 */
package com.synodex.nsdk.server;

import com.sun.net.httpserver.HttpServer;
import com.synodex.encrypt.Encrypt2;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class SdkServer {

    public static HttpServer start(int port, String gameConfigFile) throws IOException {
        String reply = "{\"c\": {\"s\": " + new String(Files.readAllBytes(Paths.get(gameConfigFile)), StandardCharsets.UTF_8) + "}}";
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            System.out.println("SdkServer request: " + Encrypt2.decompress(exchange.getRequestBody(), "1"));
            exchange.sendResponseHeaders(200, 0);
            Encrypt2.compress(exchange.getResponseBody(), reply, "1");
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
        System.out.println("SdkServer listening on http://127.0.0.1:" + args[0] + "/sdkInterface");
    }
}
