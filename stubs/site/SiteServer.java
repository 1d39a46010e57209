/*
 * Stand-in for the name web site and the ad config host (neither can be reached here): an HTTP
 * server on 127.0.0.1 that serves stubs/adConfig.json and answers the list page and the analysis
 * pages, built from the query, in the HTML shape NameListActivity and NameDetailActivity parse.
 * Stroke counts need a dictionary that it doesn't ship, so each character's count comes from its
 * code point; the five grids, their elements and luck follow from the counts by the usual rules.
 */
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SiteServer {

    private static final String[] GIVEN = {"浩宇轩睿博文泽晨", "欣怡梓涵雨萱诗婷"};
    private static final String[] GRIDS = {"天格", "人格", "地格", "外格", "总格"};
    private static final String[] GRID_NOTES = {"天格由姓氏而来，对运势影响较小。", "人格是姓名的核心，主一生运势。",
            "地格主前半生与家庭。", "外格主人际与外缘。", "总格主后半生与晚运。"};
    private static final Set<Integer> LUCKY = Set.of(1, 3, 5, 6, 7, 8, 11, 13, 15, 16, 17, 18, 21, 23, 24, 25,
            29, 31, 32, 33, 35, 37, 39, 41, 45, 47, 48, 52, 57, 61, 63, 65, 67, 68, 81);
    private static final String ELEMENTS = "木火土金水";

    /** Starts the server on 127.0.0.1; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/adConfig.json", exchange ->
                send(exchange, "application/json", Files.readString(Path.of("stubs/adConfig.json"))));
        server.createContext("/bribeza.html", exchange -> send(exchange, "text/html", listPage(query(exchange))));
        server.createContext("/ceming.html", exchange ->
                send(exchange, "text/html", detailPage(query(exchange).get("name"))));
        server.start();
        return server;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    /** Sends the body as UTF-8 text of the given type, with status 200. */
    public static void send(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Four names of the surname, their given names taken from the sex's characters, shifted by the birth. */
    private static String listPage(Map<String, String> query) {
        String chars = GIVEN["女".equals(query.get("sex")) ? 1 : 0];
        int shift = Math.floorMod(query.getOrDefault("born", "").hashCode(), chars.length());
        StringBuilder html = new StringBuilder("<ul>");
        for (int i = 0; i < 4; i++) {
            String given = "" + chars.charAt((shift + i) % chars.length());
            if (!"单".equals(query.get("ntype"))) {
                given += chars.charAt((shift + i + 3) % chars.length());
            }
            String name = query.getOrDefault("xing", "") + given;
            html.append("<li class=\"item\"><div class=\"mzt-bar\"><div class=\"zibox\">").append(name)
                    .append("</div></div><div class=\"box-x\"><div class=\"box-full\">");
            for (char c : given.toCharArray()) {
                html.append("<div class=\"con-item\"><strong class=\"label\">").append(c).append("</strong>")
                        .append(strokes(c)).append("画，五行属").append(element(strokes(c))).append("</div>");
            }
            html.append("</div><a class=\"jiexi\" href=\"ceming.html?name=").append(URLEncoder.encode(name, StandardCharsets.UTF_8))
                    .append("&amp;xtype=1&amp;sex=").append(URLEncoder.encode(query.getOrDefault("sex", ""), StandardCharsets.UTF_8))
                    .append("&amp;born=").append(URLEncoder.encode(query.getOrDefault("born", ""), StandardCharsets.UTF_8))
                    .append("\">解析</a></div></li>");
        }
        return html.append("</ul>").toString();
    }

    /** The analysis of a name whose first character is a one-character surname. */
    private static String detailPage(String name) {
        int[] s = name.codePoints().map(SiteServer::strokes).toArray();
        int total = 0;
        for (int count : s) {
            total += count;
        }
        int ren = s[0] + (s.length > 1 ? s[1] : 0);
        int[] grids = {s[0] + 1, ren, s.length > 2 ? total - s[0] : total - s[0] + 1,
                s.length > 2 ? total - ren + 1 : 2, total};
        StringBuilder html = new StringBuilder("<ul class=\"ziyi\">");
        for (int i = 0; i < name.length(); i++) {
            html.append("<li><span>").append(name.charAt(i)).append(' ').append(s[i]).append("画</span><span>五行属")
                    .append(element(s[i])).append("</span></li>");
        }
        html.append("</ul>");
        for (int i = 0; i < GRIDS.length; i++) {
            html.append("<div class=\"wg-card\"><strong class=\"label\">").append(GRIDS[i])
                    .append("</strong><div class=\"box-full\">数理").append(grids[i])
                    .append("</div><div class=\"jx-r\">").append(luck(grids[i]))
                    .append("</div><div class=\"jiexi-box\"><p class=\"txtd-brown\">五行属").append(element(grids[i]))
                    .append("</p><p class=\"txtd-red\">").append(luck(grids[i])).append("数</p><p>")
                    .append(GRID_NOTES[i]).append("</p></div></div>");
        }
        html.append("<fieldset class=\"col-box\"><div class=\"jiexi-box\"><p><span>三才配置：</span>")
                .append(element(grids[0])).append(element(grids[1])).append(element(grids[2]))
                .append("</p><p><span>基础运：</span>人格与地格").append(relation(grids[1], grids[2]))
                .append("</p><p>三才是天格、人格、地格的五行配合。</p></div>");
        for (int i = 0; i < GRIDS.length; i++) {
            html.append("<div class=\"wglin\"><span class=\"label\">").append(GRIDS[i]).append("</span>")
                    .append(grids[i]).append('（').append(luck(grids[i])).append("）</div>");
        }
        return html.append("</fieldset>").toString();
    }

    private static int strokes(int c) {
        return c % 17 + 2;
    }

    /** The element of a number by its last digit: 1, 2 wood, 3, 4 fire, 5, 6 earth, 7, 8 metal, 9, 0 water. */
    private static char element(int number) {
        return ELEMENTS.charAt((number + 9) % 10 / 2);
    }

    private static String luck(int number) {
        return LUCKY.contains(number) ? "吉" : "凶";
    }

    private static String relation(int a, int b) {
        int from = ELEMENTS.indexOf(element(a));
        int to = ELEMENTS.indexOf(element(b));
        if (from == to) {
            return "五行相同";
        }
        return (from + 1) % 5 == to || (to + 1) % 5 == from ? "五行相生" : "五行相克";
    }
}
