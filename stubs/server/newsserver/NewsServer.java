// Stand-in for the news portal's JSON API: serves the app's api/* endpoints from data.json on 127.0.0.1.
package newsserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class NewsServer {

    public static final String DATA_FILE = "stubs/server/newsserver/data.json";
    public static final int PAGE_SIZE = 10;

    static class Data {
        List<Cat> categories;
        List<Author> authors;
        List<Tag> tags;
        List<News> news;
        List<Comment> comments;
        List<JsonElement> videos, horoscope, exchange, weather;
    }

    static class Cat {
        int id;
        String name, color;
        List<Cat> subcategories;
    }

    static class Author {
        int id;
        String name, image;
    }

    static class Tag {
        int id;
        String title;
    }

    static class News {
        int id, category, subcategory, author, live, comment_enabled, has_gallery, show_banners, shares_count, lead_photo;
        String title, description, text, image, image_source, created_at, created_at_friendly, url, click_type;
        List<Integer> tags;
    }

    static class Comment {
        int id, parent_comment, news, likes, dislikes;
        String name, content, created_at;
        List<Comment> children;
    }

    private final Gson gson = new Gson();
    private final Data data;
    private final HttpServer server;

    private NewsServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Path.of(DATA_FILE), StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, Data.class);
        }
        data.news.sort(Comparator.comparing((News n) -> n.created_at).reversed());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on the given port, 0 for a free one. */
    public static NewsServer start(int port) throws IOException {
        return new NewsServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL for NewsApplication.BASE_URL, ending with a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        NewsServer server = start(Integer.parseInt(args[0]));
        System.out.println("News stand-in server at " + server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = params(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            try (InputStream in = exchange.getRequestBody()) {
                q.putAll(params(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            }
        }
        Object body;
        int httpStatus = 200;
        try {
            body = answer(exchange.getRequestURI().getPath(), q);
        } catch (NumberFormatException e) {
            body = fail("Neispravan parametar.");
        }
        if (body == null) {
            httpStatus = 404;
            body = fail("Nepoznata adresa.");
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> params(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private Object answer(String path, Map<String, String> q) {
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        switch (path) {
            case "/api/categories":
                return ok(data.categories);
            case "/api/homepage":
                return ok(homepage());
            case "/api/latest":
                return newsPage(n -> true, page);
            case "/api/category": {
                int id = Integer.parseInt(q.get("id"));
                if (findCat(id) == null) return fail("Nepostojeća kategorija.");
                return newsPage(n -> n.category == id || n.subcategory == id, page);
            }
            case "/api/author": {
                int id = Integer.parseInt(q.get("id"));
                if (data.authors.stream().noneMatch(a -> a.id == id)) return fail("Nepostojeći autor.");
                return newsPage(n -> n.author == id, page);
            }
            case "/api/tag": {
                int id = Integer.parseInt(q.get("tag"));
                if (findTag(id) == null) return fail("Nepostojeći tag.");
                return newsPage(n -> n.tags.contains(id), page);
            }
            case "/api/search": {
                String term = q.getOrDefault("search_parameter", "").trim().toLowerCase();
                return newsPage(n -> !term.isEmpty()
                        && (n.title + " " + n.text).toLowerCase().contains(term), page);
            }
            case "/api/videos":
                return ok(Map.of("videos", slice(data.videos, page), "pagination", pagination(data.videos.size(), page)));
            case "/api/newsdetails": {
                News news = findNews(Integer.parseInt(q.get("id")));
                return news == null ? fail("Vest ne postoji.") : ok(details(news));
            }
            case "/api/comments": {
                News news = findNews(Integer.parseInt(q.get("id")));
                return news == null ? fail("Vest ne postoji.") : ok(commentTree(news.id));
            }
            case "/api/commentinsert":
                return insertComment(q);
            case "/api/commentvote": {
                Comment comment = findComment(Integer.parseInt(q.get("comment")));
                if (comment == null) return fail("Komentar ne postoji.");
                if (Boolean.parseBoolean(q.get("vote"))) comment.likes++;
                else comment.dislikes++;
                return ok(null);
            }
            case "/api/horoscope":
                return ok(data.horoscope);
            case "/api/exchange":
                return ok(data.exchange);
            case "/api/weather":
                return ok(data.weather);
            default:
                return null;
        }
    }

    private static Map<String, Object> ok(Object payload) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", 1);
        map.put("message", "");
        map.put("data", payload);
        return map;
    }

    private static Map<String, Object> fail(String message) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", 0);
        map.put("message", message);
        return map;
    }

    private static <T> List<T> slice(List<T> list, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
    }

    private static Map<String, Integer> pagination(int count, int page) {
        return Map.of("current_page", page, "last_page", Math.max(1, (count + PAGE_SIZE - 1) / PAGE_SIZE));
    }

    private Map<String, Object> newsPage(Predicate<News> filter, int page) {
        List<News> found = data.news.stream().filter(filter).collect(Collectors.toList());
        return ok(Map.of("news", items(slice(found, page)), "pagination", pagination(found.size(), page)));
    }

    private Map<String, Object> homepage() {
        List<Map<String, Object>> boxes = new ArrayList<>();
        for (Cat cat : data.categories) {
            List<News> news = data.news.stream().filter(n -> n.category == cat.id).limit(4).collect(Collectors.toList());
            boxes.add(Map.of("id", cat.id, "title", cat.name, "news", items(news)));
        }
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("slider", items(data.news.subList(0, 3)));
        home.put("top", items(data.news.subList(3, 8)));
        home.put("category", boxes);
        home.put("video", data.videos.subList(0, 4));
        home.put("foto", items(data.news.stream().filter(n -> n.has_gallery == 1).collect(Collectors.toList())));
        return home;
    }

    private List<Map<String, Object>> items(List<News> news) {
        return news.stream().map(this::item).collect(Collectors.toList());
    }

    private Map<String, Object> item(News n) {
        Cat cat = findCat(n.category);
        Cat sub = n.subcategory == 0 ? null : findCat(n.subcategory);
        Map<String, Object> category = new LinkedHashMap<>();
        category.put("id", cat.id);
        category.put("name", cat.name);
        category.put("color", cat.color);
        if (sub != null) category.put("subcategory", Map.of("id", sub.id, "name", sub.name, "color", sub.color));
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", n.id);
        map.put("image", n.image);
        map.put("image_source", n.image_source);
        map.put("author_name", findAuthor(n.author).name);
        map.put("category", category);
        map.put("title", n.title);
        map.put("description", n.description);
        map.put("created_at_friendly", n.created_at_friendly);
        map.put("comment_enabled", n.comment_enabled);
        map.put("comments_count", data.comments.stream().filter(c -> c.news == n.id).count());
        map.put("shares_count", n.shares_count);
        map.put("has_gallery", n.has_gallery);
        map.put("show_banners", n.show_banners);
        map.put("url", n.url);
        map.put("click_type", n.click_type);
        map.put("live", n.live);
        return map;
    }

    private Map<String, Object> details(News n) {
        Map<String, Object> map = item(n);
        Author author = findAuthor(n.author);
        map.put("author_image", author.image);
        map.put("author_id", author.id);
        map.put("related_news", items(data.news.stream()
                .filter(o -> o != n && o.tags.stream().anyMatch(n.tags::contains)).limit(4).collect(Collectors.toList())));
        map.put("category_news", items(data.news.stream()
                .filter(o -> o != n && o.category == n.category).limit(4).collect(Collectors.toList())));
        map.put("tags", n.tags.stream().map(this::findTag).collect(Collectors.toList()));
        map.put("comments_top_n", commentTree(n.id).stream()
                .sorted(Comparator.comparingInt((Comment c) -> c.likes).reversed()).limit(3).collect(Collectors.toList()));
        map.put("lead_photo", n.lead_photo);
        return map;
    }

    /** Top-level comments of a news item, newest first, each with its replies nested in children. */
    private List<Comment> commentTree(int newsId) {
        List<Comment> tree = new ArrayList<>();
        for (Comment c : data.comments) {
            if (c.news != newsId || c.parent_comment != 0) continue;
            Comment top = copy(c);
            top.children = data.comments.stream().filter(r -> r.parent_comment == c.id).map(NewsServer::copy)
                    .collect(Collectors.toList());
            tree.add(0, top);
        }
        return tree;
    }

    private static Comment copy(Comment c) {
        Comment copy = new Comment();
        copy.id = c.id;
        copy.parent_comment = c.parent_comment;
        copy.news = c.news;
        copy.likes = c.likes;
        copy.dislikes = c.dislikes;
        copy.name = c.name;
        copy.content = c.content;
        copy.created_at = c.created_at;
        copy.children = List.of();
        return copy;
    }

    private Map<String, Object> insertComment(Map<String, String> q) {
        News news = findNews(Integer.parseInt(q.getOrDefault("news", "0")));
        if (news == null) return fail("Vest ne postoji.");
        String name = q.getOrDefault("name", "").trim();
        String content = q.getOrDefault("content", "").trim();
        if (name.isEmpty() || content.isEmpty()) return fail("Ime i komentar su obavezni.");
        int parent = Integer.parseInt(q.getOrDefault("reply_id", "0"));
        if (parent != 0) {
            Comment replied = findComment(parent);
            if (replied == null || replied.news != news.id) return fail("Komentar ne postoji.");
            if (replied.parent_comment != 0) parent = replied.parent_comment;
        }
        Comment comment = new Comment();
        comment.id = data.comments.stream().mapToInt(c -> c.id).max().orElse(0) + 1;
        comment.parent_comment = parent;
        comment.news = news.id;
        comment.name = name;
        comment.content = content;
        comment.created_at = new SimpleDateFormat("dd.MM.yyyy. HH:mm").format(new Date());
        data.comments.add(comment);
        return ok(null);
    }

    private Cat findCat(int id) {
        for (Cat cat : data.categories) {
            if (cat.id == id) return cat;
            for (Cat sub : cat.subcategories) if (sub.id == id) return sub;
        }
        return null;
    }

    private News findNews(int id) {
        return data.news.stream().filter(n -> n.id == id).findFirst().orElse(null);
    }

    private Comment findComment(int id) {
        return data.comments.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    private Author findAuthor(int id) {
        return data.authors.stream().filter(a -> a.id == id).findFirst().orElse(null);
    }

    private Tag findTag(int id) {
        return data.tags.stream().filter(t -> t.id == id).findFirst().orElse(null);
    }
}
