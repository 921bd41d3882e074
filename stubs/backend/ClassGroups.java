// Part of the stand-in backend (see Backend.java): the class groups' endpoints, doing their work
// on in-memory class groups seeded from seed.json ("classGroups", with the "contents", "quizzes" and
// "questions" that can be shared in them). Actions an answer refuses (not an admin, not the last
// member, ...) answer {"status": 400, "message": ...}, and a class that can't be opened answers
// {"statusCode": 400, "message": ...}, as the app's screens read them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps its own deep copy of each seeded class group in a map keyed by classId, so joins,
 * removals, renames and chat posts change only these copies and never the seed. endpoints() binds
 * each endpoint name to a handler, and the handlers that read or change this map are synchronized
 * on the instance. Most handlers start from memberClass, which throws a 404 Backend.Refusal for a
 * missing class or a non-member; adminClass builds on it and gives null for a member who is not an
 * admin. Scores and test lists count only the results of users who are still members, while the
 * search and saved-item endpoints read the seed lists directly.
 */
final class ClassGroups {
    private final Backend backend;
    private final JsonObject seed;
    private final Map<Long, JsonObject> classes = new LinkedHashMap<>();

    ClassGroups(Backend backend, JsonObject seed) {
        this.backend = backend;
        this.seed = seed;
        for (JsonElement group : seed.getAsJsonArray("classGroups")) {
            JsonObject copy = group.getAsJsonObject().deepCopy();
            classes.put(copy.get("classId").getAsLong(), copy);
        }
    }

    Map<String, Backend.Endpoint> endpoints() {
        Map<String, Backend.Endpoint> endpoints = new HashMap<>();
        endpoints.put("getClassDetail", this::getClassDetail);
        endpoints.put("getClassCommonTest", this::getClassCommonTest);
        endpoints.put("getClassTestList", this::getClassTestList);
        endpoints.put("getClassTestDetails", this::getClassTestDetails);
        endpoints.put("getClassGroupInvitationLink", this::getClassGroupInvitationLink);
        endpoints.put("getClassGroupUsers", this::getClassGroupUsers);
        endpoints.put("joinClassGroup", this::joinClassGroup);
        endpoints.put("removeUsersFromClassGroup", this::removeUsersFromClassGroup);
        endpoints.put("addAsAdmin", this::addAsAdmin);
        endpoints.put("unblockClassGroup", this::unblockClassGroup);
        endpoints.put("leaveClassGroup", this::leaveClassGroup);
        endpoints.put("deleteClassGroup", this::deleteClassGroup);
        endpoints.put("updateClassName", this::updateClassName);
        endpoints.put("getClassGroupChatHistory", this::getClassGroupChatHistory);
        endpoints.put("shareInClassGroup", this::shareInClassGroup);
        endpoints.put("searchContent", form -> matching("contents", "title", query(form)));
        endpoints.put("getRecentlyViewedContent", form -> listed("recentlyViewed", "contents", "contentId", form));
        endpoints.put("getSavedContent", form -> listed("savedContent", "contents", "contentId", form));
        endpoints.put("searchTest", form -> matching("quizzes", "quizName", query(form)));
        endpoints.put("getAttemptedTests", this::getAttemptedTests);
        endpoints.put("getTestFromEnrolledCourses", form -> listed("enrolledTests", "quizzes", "quizId", form));
        endpoints.put("getSimilarQuestions", form -> matching("questions", "question", query(form)));
        endpoints.put("getClassQuestionsAsked", form -> questions("askedBy", form));
        endpoints.put("getClassQuestionsAnswered", form -> questions("answeredBy", form));
        return endpoints;
    }

    // ---- the class and its leaderboard

    private synchronized JsonElement getClassDetail(Map<String, String> form) {
        long caller = backend.signedIn(form);
        JsonObject group = classes.get(Backend.number(form, "classId"));
        if (group == null) {
            return refusal("statusCode", "This class group no longer exists");
        }
        JsonObject me = member(group, caller);
        if (me == null) {
            return refusal("statusCode", "You are not a member of this class group");
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("classId", group.get("classId").getAsLong());
        detail.addProperty("className", group.get("className").getAsString());
        detail.addProperty("userCount", group.getAsJsonArray("members").size());
        detail.addProperty("minUserCount", group.get("minUserCount").getAsInt());
        detail.addProperty("isAdmin", me.get("isAdmin").getAsBoolean());
        JsonArray users = new JsonArray();
        for (JsonElement element : group.getAsJsonArray("members")) {
            JsonObject member = element.getAsJsonObject();
            List<JsonObject> results = results(group, member.get("userId").getAsLong(), null);
            if (results.isEmpty()) continue;
            JsonObject user = new JsonObject();
            user.addProperty("userId", member.get("userId").getAsLong());
            user.addProperty("name", member.get("name").getAsString());
            user.addProperty("percentage", average(results, "score"));
            user.addProperty("accuracy", average(results, "accuracy"));
            user.addProperty("testCount", results.size());
            users.add(user);
        }
        JsonObject leaderBoard = new JsonObject();
        leaderBoard.add("users", users);
        JsonObject answer = new JsonObject();
        answer.addProperty("statusCode", 200);
        answer.add("classDetail", detail);
        answer.add("leaderBoardDetail", leaderBoard);
        return answer;
    }

    /** The tests that two or more members took, most taken first. */
    private synchronized JsonElement getClassCommonTest(Map<String, String> form) {
        JsonObject group = memberClass(form, "classId");
        JsonArray common = new JsonArray();
        for (JsonObject test : tests(group)) {
            int attempts = results(group, null, test.get("testGuid").getAsString()).size();
            if (attempts >= 2) {
                JsonObject entry = test.deepCopy();
                entry.addProperty("attemptCount", attempts);
                common.add(entry);
            }
        }
        List<JsonElement> sorted = new ArrayList<>(common.asList());
        sorted.sort((a, b) -> b.getAsJsonObject().get("attemptCount").getAsInt() - a.getAsJsonObject().get("attemptCount").getAsInt());
        JsonArray answer = new JsonArray();
        sorted.forEach(answer::add);
        return answer;
    }

    /** Every test a member took. */
    private synchronized JsonElement getClassTestList(Map<String, String> form) {
        JsonArray answer = new JsonArray();
        tests(memberClass(form, "classId")).forEach(answer::add);
        return answer;
    }

    private synchronized JsonElement getClassTestDetails(Map<String, String> form) {
        JsonObject group = memberClass(form, "classId");
        List<JsonObject> results = results(group, null, Backend.required(form, "TestGuid"));
        if (results.isEmpty()) {
            throw new Backend.Refusal(404, "No member of this class has taken this test");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("avgAccuracy", average(results, "accuracy"));
        answer.addProperty("avgTime", (int) average(results, "time"));
        answer.addProperty("questions", results.get(0).get("questions").getAsInt());
        answer.addProperty("students", results.size());
        JsonArray rows = new JsonArray();
        for (JsonObject result : results) {
            JsonObject row = new JsonObject();
            row.addProperty("name", member(group, result.get("userId").getAsLong()).get("name").getAsString());
            row.addProperty("score", result.get("score").getAsDouble());
            row.addProperty("accuracy", result.get("accuracy").getAsDouble());
            rows.add(row);
        }
        answer.add("results", rows);
        return answer;
    }

    private synchronized JsonElement getClassGroupInvitationLink(Map<String, String> form) {
        long caller = backend.signedIn(form);
        JsonObject group = classes.get(Backend.number(form, "classId"));
        if (group == null || member(group, caller) == null) {
            return refusal("statusCode", "This class group no longer exists");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("statusCode", 200);
        answer.addProperty("link", group.get("inviteLink").getAsString());
        return answer;
    }

    // ---- members

    private synchronized JsonElement getClassGroupUsers(Map<String, String> form) {
        JsonObject group = memberClass(form, "classId");
        JsonObject answer = new JsonObject();
        answer.add("members", group.getAsJsonArray("members").deepCopy());
        answer.add("blockedUsers", group.getAsJsonArray("blockedUsers").deepCopy());
        return answer;
    }

    /** The caller joins the class whose invite link is inviteToken; a blocked user can't. */
    private synchronized JsonElement joinClassGroup(Map<String, String> form) {
        long caller = backend.signedIn(form);
        String link = Backend.required(form, "inviteToken");
        for (JsonObject group : classes.values()) {
            if (!group.get("inviteLink").getAsString().equals(link)) continue;
            for (JsonElement blocked : group.getAsJsonArray("blockedUsers")) {
                if (blocked.getAsJsonObject().get("userId").getAsLong() == caller) {
                    throw new Backend.Refusal(400, "You can't join this class group");
                }
            }
            if (member(group, caller) == null) {
                JsonObject member = new JsonObject();
                member.addProperty("userId", caller);
                member.addProperty("name", backend.userName(caller));
                member.addProperty("image", "");
                member.addProperty("isAdmin", false);
                group.getAsJsonArray("members").add(member);
            }
            return done("You joined " + group.get("className").getAsString());
        }
        throw new Backend.Refusal(404, "This invite link is no longer valid");
    }

    /** classUserType "1" dismisses an admin; "2" or "1,2" removes the member; "3" blocks them. */
    private synchronized JsonElement removeUsersFromClassGroup(Map<String, String> form) {
        JsonObject group = adminClass(form);
        if (group == null) return refusal("status", "Only an admin of this class can do this");
        JsonObject member = member(group, Backend.number(form, "userId"));
        if (member == null) return refusal("status", "This user is not a member of this class");
        String type = Backend.required(form, "classUserType");
        if (type.equals("1")) {
            member.addProperty("isAdmin", false);
            return done("Admin dismissed");
        }
        group.getAsJsonArray("members").remove(member);
        if (type.equals("3")) {
            member.addProperty("isAdmin", false);
            group.getAsJsonArray("blockedUsers").add(member);
            return done("User blocked");
        }
        return done("User removed");
    }

    private synchronized JsonElement addAsAdmin(Map<String, String> form) {
        JsonObject group = adminClass(form);
        if (group == null) return refusal("status", "Only an admin of this class can do this");
        JsonObject member = member(group, Backend.number(form, "adminUserId"));
        if (member == null) return refusal("status", "This user is not a member of this class");
        member.addProperty("isAdmin", true);
        return done("Admin added");
    }

    private synchronized JsonElement unblockClassGroup(Map<String, String> form) {
        JsonObject group = adminClass(form);
        if (group == null) return refusal("status", "Only an admin of this class can do this");
        long userId = Backend.number(form, "userId");
        JsonArray blocked = group.getAsJsonArray("blockedUsers");
        for (JsonElement element : blocked) {
            if (element.getAsJsonObject().get("userId").getAsLong() == userId) {
                blocked.remove(element);
                return done("User unblocked");
            }
        }
        return refusal("status", "This user is not blocked");
    }

    /** The caller leaves; the last admin may not leave others without an admin. */
    private synchronized JsonElement leaveClassGroup(Map<String, String> form) {
        long caller = backend.signedIn(form);
        JsonObject group = memberClass(form, "classId");
        JsonObject me = member(group, caller);
        JsonArray members = group.getAsJsonArray("members");
        if (me.get("isAdmin").getAsBoolean() && members.size() > 1 && admins(group) == 1) {
            return refusal("status", "Make another member an admin before you leave");
        }
        members.remove(me);
        if (members.size() == 0) classes.remove(group.get("classId").getAsLong());
        return done("You left the class");
    }

    /** An admin who is the last member deletes the class. */
    private synchronized JsonElement deleteClassGroup(Map<String, String> form) {
        JsonObject group = adminClass(form);
        if (group == null) return refusal("status", "Only an admin of this class can do this");
        if (group.getAsJsonArray("members").size() > 1) {
            return refusal("status", "Remove the other members before deleting the class");
        }
        classes.remove(group.get("classId").getAsLong());
        return done("Class deleted");
    }

    private synchronized JsonElement updateClassName(Map<String, String> form) {
        JsonObject group = adminClass(form);
        if (group == null) return refusal("status", "Only an admin of this class can do this");
        group.addProperty("className", Backend.required(form, "className"));
        return done("Class renamed");
    }

    // ---- chat

    /** Up to ten posts older than lastMessageDateTime (epoch seconds), oldest first. */
    private synchronized JsonElement getClassGroupChatHistory(Map<String, String> form) {
        JsonObject group = memberClass(form, "groupId");
        long before = Backend.number(form, "lastMessageDateTime");
        List<JsonElement> older = new ArrayList<>();
        for (JsonElement message : group.getAsJsonArray("chat")) {
            if (message.getAsJsonObject().get("dateTime").getAsLong() < before) older.add(message);
        }
        JsonArray answer = new JsonArray();
        older.subList(Math.max(0, older.size() - 10), older.size()).forEach(answer::add);
        return answer;
    }

    private synchronized JsonElement shareInClassGroup(Map<String, String> form) {
        long caller = backend.signedIn(form);
        JsonObject group = memberClass(form, "groupId");
        JsonObject attachment = new JsonObject();
        attachment.addProperty("type", Backend.required(form, "attachmentType"));
        attachment.addProperty("id", Backend.required(form, "attachmentId"));
        attachment.addProperty("title", Backend.required(form, "attachmentTitle"));
        JsonObject message = new JsonObject();
        message.addProperty("userName", member(group, caller).get("name").getAsString());
        message.addProperty("message", "");
        message.addProperty("dateTime", System.currentTimeMillis() / 1000);
        message.add("attachment", attachment);
        group.getAsJsonArray("chat").add(message);
        return done("Shared in the class");
    }

    // ---- what can be shared

    private synchronized JsonElement getAttemptedTests(Map<String, String> form) {
        long caller = backend.signedIn(form);
        JsonArray answer = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject group : classes.values()) {
            for (JsonObject result : results(group, caller, null)) {
                String guid = result.get("testGuid").getAsString();
                if (!seen.contains(guid)) {
                    seen.add(guid);
                    JsonObject test = new JsonObject();
                    test.addProperty("quizId", guid);
                    test.addProperty("quizName", result.get("testName").getAsString());
                    answer.add(test);
                }
            }
        }
        return answer;
    }

    private JsonArray questions(String field, Map<String, String> form) {
        long caller = backend.signedIn(form);
        JsonArray answer = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("questions")) {
            if (element.getAsJsonObject().getAsJsonArray(field).contains(new com.google.gson.JsonPrimitive(caller))) {
                answer.add(element);
            }
        }
        return answer;
    }

    /** The items of a seed list whose field holds the text, ignoring case. */
    private JsonArray matching(String list, String field, String text) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get(field).getAsString().toLowerCase().contains(text.toLowerCase())) {
                answer.add(element);
            }
        }
        return answer;
    }

    /** The items of a seed list that the caller's entry in a per-user list names. */
    private JsonArray listed(String perUser, String list, String idField, Map<String, String> form) {
        long caller = backend.signedIn(form);
        JsonArray ids = seed.getAsJsonObject(perUser).getAsJsonArray(String.valueOf(caller));
        JsonArray answer = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray(list)) {
            if (ids != null && ids.contains(element.getAsJsonObject().get(idField))) answer.add(element);
        }
        return answer;
    }

    private String query(Map<String, String> form) {
        backend.signedIn(form);
        return Backend.required(form, "searchText");
    }

    // ---- helpers

    /** The class the caller is a member of, or a refusal. */
    private JsonObject memberClass(Map<String, String> form, String idField) {
        long caller = backend.signedIn(form);
        JsonObject group = classes.get(Backend.number(form, idField));
        if (group == null || member(group, caller) == null) {
            throw new Backend.Refusal(404, "This class group no longer exists");
        }
        return group;
    }

    /** The class when the caller is one of its admins, else null. */
    private JsonObject adminClass(Map<String, String> form) {
        long caller = backend.signedIn(form);
        JsonObject group = memberClass(form, "classId");
        return member(group, caller).get("isAdmin").getAsBoolean() ? group : null;
    }

    private static JsonObject member(JsonObject group, long userId) {
        for (JsonElement element : group.getAsJsonArray("members")) {
            if (element.getAsJsonObject().get("userId").getAsLong() == userId) return element.getAsJsonObject();
        }
        return null;
    }

    private static int admins(JsonObject group) {
        int admins = 0;
        for (JsonElement element : group.getAsJsonArray("members")) {
            if (element.getAsJsonObject().get("isAdmin").getAsBoolean()) admins++;
        }
        return admins;
    }

    /** The results of the class's present members, of one user and one test when given. */
    private static List<JsonObject> results(JsonObject group, Long userId, String testGuid) {
        List<JsonObject> results = new ArrayList<>();
        for (JsonElement element : group.getAsJsonArray("results")) {
            JsonObject result = element.getAsJsonObject();
            long user = result.get("userId").getAsLong();
            if (member(group, user) != null && (userId == null || user == userId)
                    && (testGuid == null || testGuid.equals(result.get("testGuid").getAsString()))) {
                results.add(result);
            }
        }
        return results;
    }

    /** The distinct tests the class's members took, in the order first taken. */
    private static List<JsonObject> tests(JsonObject group) {
        Map<String, JsonObject> tests = new LinkedHashMap<>();
        for (JsonObject result : results(group, null, null)) {
            tests.putIfAbsent(result.get("testGuid").getAsString(), test(result));
        }
        return new ArrayList<>(tests.values());
    }

    private static JsonObject test(JsonObject result) {
        JsonObject test = new JsonObject();
        test.addProperty("testGuid", result.get("testGuid").getAsString());
        test.addProperty("testName", result.get("testName").getAsString());
        return test;
    }

    private static double average(List<JsonObject> results, String field) {
        double sum = 0;
        for (JsonObject result : results) sum += result.get(field).getAsDouble();
        return sum / results.size();
    }

    private static JsonObject refusal(String statusField, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty(statusField, 400);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject done(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        answer.addProperty("message", message);
        return answer;
    }
}
