// Stand-in for the app's backend server, which is not part of this project: a small HTTP server on
// 127.0.0.1 that answers the endpoints of com.valmerix.retrofit2.ApiService from its own in-memory
// state, seeded from stubs/backend/seed.json. Requests are form posts; answers are JSON, and an
// error answers {"message": ...} with status 400 (a field is missing), 401 (unknown token) or 404.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class Backend {
    private static final String SEED = "stubs/backend/seed.json";
    private static Backend running;

    private final Gson gson = new Gson();
    private final Map<Long, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** Ratings: "course:<id>", "content:<guid>" or "test:<id>" → the rating user → islike. */
    private final Map<String, Map<Long, Integer>> ratings = new ConcurrentHashMap<>();
    private final Map<String, String> feedback = new ConcurrentHashMap<>();
    /** Forum reports: post id → reporting user → report type. */
    private final Map<String, Map<Long, String>> reports = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> courses = new ConcurrentHashMap<>();
    private final HttpServer server;

    /** What an endpoint answers. */
    private static final class Answer {
        final int status;
        final JsonElement body;

        Answer(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    /** Thrown where a request can't be answered; it becomes an error answer. */
    private static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private interface Endpoint {
        JsonElement answer(Map<String, String> form);
    }

    /** Starts the backend on this port of 127.0.0.1, once per process. */
    public static synchronized Backend start(int port) throws IOException {
        if (running == null) {
            running = new Backend(port);
        }
        return running;
    }

    private Backend(int port) throws IOException {
        try (Reader reader = new FileReader(SEED, StandardCharsets.UTF_8)) {
            JsonObject seed = gson.fromJson(reader, JsonObject.class);
            for (JsonElement user : seed.getAsJsonArray("users")) {
                JsonObject object = user.getAsJsonObject();
                users.put(object.get("userId").getAsLong(), object);
                tokens.put(object.get("token").getAsString(), object.get("userId").getAsLong());
            }
            for (JsonElement course : seed.getAsJsonArray("courses")) {
                courses.put(course.getAsJsonObject().get("courseId").getAsString(), course.getAsJsonObject());
            }
        }
        endpoints.put("getUserInfo", this::getUserInfo);
        endpoints.put("updateCourseRating", this::updateCourseRating);
        endpoints.put("updateContentRating", this::updateContentRating);
        endpoints.put("updateTestRating", this::updateTestRating);
        endpoints.put("reportForumPost", this::reportForumPost);
        endpoints.put("getAllCourseDetails", this::getAllCourseDetails);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** A user's profile; the user's own token comes back only to the user. */
    private JsonElement getUserInfo(Map<String, String> form) {
        long caller = signedIn(form);
        JsonObject user = users.get(number(form, "userid"));
        if (user == null) {
            throw new Refusal(404, "This user has been deleted or blocked");
        }
        JsonObject answer = user.deepCopy();
        if (answer.get("userId").getAsLong() != caller) {
            answer.remove("token");
        }
        return answer;
    }

    /** Keeps the caller's like (1), dislike (0) or skip (2) of an item, and any feedback text. */
    private int rate(Map<String, String> form, String item, String feedbackField) {
        long caller = signedIn(form);
        int islike = (int) number(form, "islike");
        if (islike < 0 || islike > 2) {
            throw new Refusal(400, "islike must be 0, 1 or 2");
        }
        Map<Long, Integer> byUser = ratings.computeIfAbsent(item, k -> new ConcurrentHashMap<>());
        byUser.put(caller, islike);
        String text = form.get(feedbackField);
        if (text != null && !text.isEmpty()) {
            feedback.put(item + "#" + caller, text);
        }
        return byUser.size();
    }

    private JsonElement updateCourseRating(Map<String, String> form) {
        int count = rate(form, "course:" + required(form, "CourseId") + ":" + number(form, "chapterId"), "feedback");
        return message("Thanks for rating this course (" + count + " ratings)");
    }

    /** Answers how many users have rated the content. */
    private JsonElement updateContentRating(Map<String, String> form) {
        return gson.toJsonTree(rate(form, "content:" + required(form, "fileGuid"), "feedback"));
    }

    private JsonElement updateTestRating(Map<String, String> form) {
        int count = rate(form, "test:" + required(form, "quizid"), "message");
        return message("Thanks for rating this test (" + count + " ratings)");
    }

    /** A user reports a post once. */
    private JsonElement reportForumPost(Map<String, String> form) {
        long caller = signedIn(form);
        String type = required(form, "ForumReportType");
        Map<Long, String> byUser = reports.computeIfAbsent(required(form, "ForumId"), k -> new ConcurrentHashMap<>());
        if (byUser.putIfAbsent(caller, type) != null) {
            throw new Refusal(400, "You have already reported this post");
        }
        return message("Post reported as " + type);
    }

    private static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return body;
    }

    /** A course and its sub courses, for a signed-in user. */
    private JsonElement getAllCourseDetails(Map<String, String> form) {
        signedIn(form);
        JsonObject course = courses.get(required(form, "courseId"));
        if (course == null) {
            throw new Refusal(404, "This course is not available");
        }
        JsonArray subCourses = new JsonArray();
        for (JsonElement subCourseId : course.getAsJsonArray("subCourses")) {
            subCourses.add(courseOnly(courses.get(subCourseId.getAsString())));
        }
        JsonObject answer = new JsonObject();
        answer.add("course", courseOnly(course));
        answer.add("courses", subCourses);
        return answer;
    }

    private static JsonObject courseOnly(JsonObject course) {
        JsonObject answer = course.deepCopy();
        answer.remove("subCourses");
        return answer;
    }

    /** The user whose token the request carries. */
    private long signedIn(Map<String, String> form) {
        Long userId = tokens.get(required(form, "token"));
        if (userId == null) {
            throw new Refusal(401, "Your session has expired. Please sign in again.");
        }
        return userId;
    }

    private static String required(Map<String, String> form, String field) {
        String value = form.get(field);
        if (value == null || value.isEmpty()) {
            throw new Refusal(400, field + " is required");
        }
        return value;
    }

    private static long number(Map<String, String> form, String field) {
        try {
            return Long.parseLong(required(form, field));
        } catch (NumberFormatException e) {
            throw new Refusal(400, field + " must be a number");
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath().substring(1));
        if (endpoint == null) {
            answer = error(404, "No such endpoint");
        } else {
            try {
                answer = new Answer(200, endpoint.answer(form(exchange.getRequestBody())));
            } catch (Refusal refusal) {
                answer = error(refusal.status, refusal.getMessage());
            }
        }
        byte[] body = gson.toJson(answer.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Answer error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return new Answer(status, body);
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
