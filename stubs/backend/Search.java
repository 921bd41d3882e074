// Part of the stand-in backend (see Backend.java): the question search's endpoints, searching the
// courses, contents, tests and forum questions of seed.json by the words typed, and keeping the
// questions posted on a content.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class Search {
    private final Backend backend;
    private final JsonObject seed;
    /** Questions posted on contents: {contentId, question, userId}. */
    private final List<JsonObject> discussions = new CopyOnWriteArrayList<>();

    Search(Backend backend, JsonObject seed) {
        this.backend = backend;
        this.seed = seed;
    }

    Map<String, Backend.Endpoint> endpoints() {
        Map<String, Backend.Endpoint> endpoints = new HashMap<>();
        endpoints.put("searchAllV1", this::searchAllV1);
        endpoints.put("searchAllV2", this::searchAllV2);
        endpoints.put("discussContent", this::discussContent);
        return endpoints;
    }

    private static boolean matches(JsonObject object, String field, String query) {
        return object.has(field) && object.get(field).getAsString().toLowerCase(Locale.ROOT).contains(query);
    }

    private static String query(Map<String, String> form) {
        return Backend.required(form, "query").trim().toLowerCase(Locale.ROOT);
    }

    /** The courses, contents (of the library and of each course) and tests whose titles hold the query. */
    private JsonElement searchAllV1(Map<String, String> form) {
        backend.signedIn(form);
        String query = query(form);
        JsonArray courseList = new JsonArray();
        JsonArray contentList = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("courses")) {
            JsonObject course = element.getAsJsonObject();
            if (matches(course, "title", query)) {
                courseList.add(course);
            }
            if (course.has("contents")) {
                for (JsonElement content : course.getAsJsonArray("contents")) {
                    if (matches(content.getAsJsonObject(), "title", query)) {
                        JsonObject item = new JsonObject();
                        item.add("title", content.getAsJsonObject().get("title"));
                        item.add("subtitle", course.get("title"));
                        item.addProperty("type", "v");
                        item.add("courseId", course.get("courseId"));
                        contentList.add(item);
                    }
                }
            }
        }
        for (JsonElement element : seed.getAsJsonArray("contents")) {
            JsonObject content = element.getAsJsonObject();
            if (matches(content, "title", query)) {
                JsonObject item = new JsonObject();
                item.add("title", content.get("title"));
                item.addProperty("type", "doc".equals(content.get("type").getAsString()) ? "p" : "v");
                contentList.add(item);
            }
        }
        JsonArray testList = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("tests")) {
            JsonObject test = element.getAsJsonObject();
            if (matches(test, "quizName", query)) {
                JsonObject item = new JsonObject();
                item.add("quizId", test.get("quizId"));
                item.add("quizName", test.get("quizName"));
                item.add("courseId", test.get("courseId"));
                testList.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("courseList", courseList);
        answer.add("contentList", contentList);
        answer.add("testList", testList);
        return answer;
    }

    /** The forum questions, seeded and posted on contents, that hold the query. */
    private JsonElement searchAllV2(Map<String, String> form) {
        backend.signedIn(form);
        String query = query(form);
        JsonArray found = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("questions")) {
            if (matches(element.getAsJsonObject(), "question", query)) {
                JsonObject item = new JsonObject();
                item.add("title", element.getAsJsonObject().get("question"));
                item.addProperty("type", "question");
                found.add(item);
            }
        }
        for (JsonObject posted : discussions) {
            if (matches(posted, "question", query)) {
                JsonObject item = new JsonObject();
                item.add("title", posted.get("question"));
                item.addProperty("type", "question");
                found.add(item);
            }
        }
        return found;
    }

    /** Posts a question on a content; the answer says how many questions that content now has. */
    private JsonElement discussContent(Map<String, String> form) {
        long userId = backend.signedIn(form);
        String question = Backend.required(form, "QuestionText");
        String contentId = form.getOrDefault("ContentId", "");
        JsonObject posted = new JsonObject();
        posted.addProperty("contentId", contentId);
        posted.addProperty("question", question);
        posted.addProperty("userId", userId);
        discussions.add(posted);
        long onContent = discussions.stream().filter(each -> each.get("contentId").getAsString().equals(contentId)).count();
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        answer.addProperty("message", "Your question \"" + question + "\" is posted (" + onContent
                + (onContent == 1 ? " question" : " questions") + " on this content)");
        return answer;
    }
}
