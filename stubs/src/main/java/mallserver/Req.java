package mallserver;

import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request to the stand-in mall server (see {@link MallServer}): its fields, from the query, a
 * form-urlencoded body (Retrofit @Field) or a multipart body (@Part; files by part name), and the token check.
 */
public final class Req {

    /** A file part of a multipart request. */
    public static final class Upload {
        public final String filename, type;
        public final byte[] bytes;

        Upload(String filename, String type, byte[] bytes) {
            this.filename = filename;
            this.type = type == null ? "image/png" : type;
            this.bytes = bytes;
        }
    }

    public final Store db;
    public final String path;
    final Map<String, String> params = new HashMap<>();
    final Map<String, Upload> files = new HashMap<>();
    private final MallServer server;

    Req(MallServer server, HttpExchange ex, byte[] body) {
        this.server = server;
        this.db = server.store();
        this.path = ex.getRequestURI().getPath();
        form(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (type != null && type.startsWith("multipart/") && b.find()) multipart(body, b.group(1));
        else form(new String(body, StandardCharsets.UTF_8));
    }

    /** The field, or null when the app left it out (Retrofit drops null fields). */
    public String p(String name) {
        return params.get(name);
    }

    /** The field, or def when absent or empty. */
    public String p(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int i(String name, int def) {
        try {
            return Integer.parseInt(p(name, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The field, or a failure reply with msg when it is absent or empty. */
    public String need(String name, String msg) {
        String v = p(name, "");
        if (v.isEmpty()) throw MallServer.fail(msg);
        return v;
    }

    /** Ids given as "3", "3,4" or "[3,4]". */
    public List<Integer> ids(String name) {
        List<Integer> ids = new ArrayList<>();
        for (String s : p(name, "").replaceAll("[\\[\\]\"\\s]", "").split(","))
            if (s.matches("\\d+")) ids.add(Integer.valueOf(s));
        return ids;
    }

    /** The user whose access_token came with the request; a bad or missing token gives a failure reply. */
    public Store.User user() {
        Integer id = db.tokens.get(p("access_token", ""));
        Store.User u = id == null ? null : db.user(id);
        if (u == null) throw new MallServer.Fail("登录已失效,请重新登录", 401);
        return u;
    }

    /** A URL on this server for an image path held in the store. */
    public String img(String path) {
        return server.img(path);
    }

    public Upload file(String part) {
        return files.get(part);
    }

    /** Keeps an uploaded file so that the server serves it; returns its path (for the store), or null. */
    public String saveUpload(String part) {
        Upload f = files.get(part);
        if (f == null || f.bytes.length == 0) return null;
        String name = f.filename == null ? "" : f.filename;
        String path = "/img/upload/" + db.newId() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png");
        server.uploads.put(path, f);
        return path;
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            if (eq != 0) params.put(dec(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : dec(kv.substring(eq + 1)));
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void multipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;            // past the delimiter and its CRLF ("--" ends it all)
            int next = indexOf(body, delim, start);
            int head = indexOf(body, blank, start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
            String name = attr(headers, "name"), filename = attr(headers, "filename");
            Matcher ct = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
            String type = ct.find() ? ct.group(1) : null;
            // a file part, or a picture sent without a filename (a @PartMap of image RequestBodies)
            if (name != null && (filename != null || type != null && type.startsWith("image/")))
                files.put(name, new Upload(filename, type, content));
            else if (name != null) {
                String v = new String(content, StandardCharsets.UTF_8);
                // a @Part String/int goes through the Gson converter: a JSON value such as "\"abc\""
                if (type != null && type.contains("json") && v.startsWith("\""))
                    v = MallServer.GSON.fromJson(v, String.class);
                params.put(name, v);
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("(?<![\\w])" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }
}
