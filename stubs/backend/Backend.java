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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public final class Backend {
    private static final String SEED = "stubs/backend/seed.json";
    private static Backend running;

    private final Gson gson = new Gson();
    private final Map<Long, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final java.util.List<JsonObject> appFeedback = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Who follows whom: a follower's id to the ids of the users it follows. */
    private final Map<Long, Set<Long>> follows = new ConcurrentHashMap<>();
    private final List<String> callPurposes = new ArrayList<>();
    private final List<JsonObject> callBacks = new CopyOnWriteArrayList<>();
    /** The verification code last sent to each user, under the number ("code-number") it went to. */
    private final Map<Long, Map<String, String>> sentCodes = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private JsonObject seed;
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final java.util.List<JsonObject> contactQueries = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Ratings: "course:<id>", "content:<guid>" or "test:<id>" → the rating user → islike. */
    private final Map<String, Map<Long, Integer>> ratings = new ConcurrentHashMap<>();
    private final Map<String, String> feedback = new ConcurrentHashMap<>();
    /** Forum reports: post id → reporting user → report type. */
    private final Map<String, Map<Long, String>> reports = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> courses = new ConcurrentHashMap<>();
    /** Study plans: "user:courseId" → the plan last made for it. */
    private final Map<String, JsonObject> schedules = new ConcurrentHashMap<>();
    private final java.util.Set<String> reattempts = ConcurrentHashMap.newKeySet();
    /** Saved streak days: user → date (yyyy-MM-dd) → {date, readtime, streakcount, totaldays}. */
    private final Map<Long, java.util.TreeMap<String, JsonObject>> streakDays = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> quizzes = new ConcurrentHashMap<>();
    /** Forum posts in the order they were made: the question, its tags and category, the asker. */
    private final List<JsonObject> forumPosts = new CopyOnWriteArrayList<>();
    private final Map<String, JsonObject> tests = new LinkedHashMap<>();
    private final Map<String, JsonObject> questions = new ConcurrentHashMap<>();
    /** Per user, the ids of the questions marked for review. */
    private final Map<Long, Set<String>> markedForReview = new ConcurrentHashMap<>();
    /** Per "user:quizId", the grading of the user's last attempt. */
    private final Map<String, JsonObject> attempts = new ConcurrentHashMap<>();
    private final Map<String, Set<Long>> questionReports = new ConcurrentHashMap<>();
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
    static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface Endpoint {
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
            seed = gson.fromJson(reader, JsonObject.class);
            for (JsonElement user : seed.getAsJsonArray("users")) {
                JsonObject object = user.getAsJsonObject();
                users.put(object.get("userId").getAsLong(), object);
                tokens.put(object.get("token").getAsString(), object.get("userId").getAsLong());
            }
            for (JsonElement course : seed.getAsJsonArray("courses")) {
                courses.put(course.getAsJsonObject().get("courseId").getAsString(), course.getAsJsonObject());
            }
            for (JsonElement test : seed.getAsJsonArray("tests")) {
                tests.put(test.getAsJsonObject().get("quizId").getAsString(), test.getAsJsonObject());
                for (JsonElement question : test.getAsJsonObject().getAsJsonArray("questions")) {
                    questions.put(question.getAsJsonObject().get("questionId").getAsString(), question.getAsJsonObject());
                }
            }
            for (JsonElement quiz : seed.getAsJsonArray("quizzes")) {
                quizzes.put(quiz.getAsJsonObject().get("quizId").getAsString(), quiz.getAsJsonObject());
            }
        }
        if (seed.has("callPurposes")) {
            for (JsonElement purpose : seed.getAsJsonArray("callPurposes")) {
                callPurposes.add(purpose.getAsString());
            }
        }
        endpoints.put("getUserInfo", this::getUserInfo);
        endpoints.put("getExploreCategories", this::getExploreCategories);
        endpoints.put("getActiveCourses", this::getActiveCourses);
        endpoints.put("joinCourses", this::joinCourses);
        endpoints.put("ChangeExamWithCatId_v1", this::leaveCategory);
        endpoints.put("followUnFollow", this::followUnFollow);
        endpoints.put("getOtherProfileBasicCounts", this::getOtherProfileBasicCounts);
        endpoints.put("getTeacherProfileBasicCounts", this::getTeacherProfileBasicCounts);
        endpoints.put("getScheduleCallData", this::getScheduleCallData);
        endpoints.put("scheduleCallApi", this::scheduleCallApi);
        endpoints.put("generateCode", this::generateCode);
        endpoints.put("updateUserPhone", this::updateUserPhone);
        endpoints.put("updateProfile", this::updateProfile);
        endpoints.put("isPasswordSet", this::isPasswordSet);
        endpoints.put("locateMe", this::locateMe);
        endpoints.put("getUserEnrolledCategory", this::getUserEnrolledCategory);
        endpoints.put("getMyPurchases", this::getMyPurchases);
        endpoints.put("getBuyTogetherPackage", this::getBuyTogetherPackage);
        endpoints.put("updateNotificationPermission", this::updateNotificationPermission);
        endpoints.put("sendFeedback", this::sendFeedback);
        endpoints.put("getPlans", this::getPlans);
        endpoints.put("applyCoupon", this::applyCoupon);
        endpoints.put("createRazorPayOrder", this::createRazorPayOrder);
        endpoints.put("createPayUTransaction", this::createRazorPayOrder);
        endpoints.put("razorPayCompletePaymentApi", this::razorPayCompletePaymentApi);
        endpoints.put("getTransactionDetailsAfterPayment", this::getTransactionDetailsAfterPayment);
        endpoints.put("payUNotice", this::payUNotice);
        endpoints.put("sendContactUsQuery", this::sendContactUsQuery);
        endpoints.put("updateCourseRating", this::updateCourseRating);
        endpoints.put("updateContentRating", this::updateContentRating);
        endpoints.put("updateTestRating", this::updateTestRating);
        endpoints.put("reportForumPost", this::reportForumPost);
        endpoints.put("getAllCourseDetails", this::getAllCourseDetails);
        endpoints.put("checkForOneTimeAttempt", this::checkForOneTimeAttempt);
        endpoints.put("updateSchedule", this::updateSchedule);
        endpoints.put("saveSharedPreferences", this::saveSharedPreferences);
        if (seed.has("streakDays")) {
            for (JsonElement day : seed.getAsJsonArray("streakDays")) {
                JsonObject object = day.getAsJsonObject().deepCopy();
                long userId = object.remove("userId").getAsLong();
                streakDaysOf(userId).put(object.get("date").getAsString(), object);
            }
        }
        endpoints.put("saveStreakData", this::saveStreakData);
        endpoints.put("getStreakDataForDates", this::getStreakDataForDates);
        endpoints.put("getLastStreakData", this::getLastStreakData);
        endpoints.put("getLearningStatsNew", this::getLearningStatsNew);
        endpoints.put("getStreakLeaderBoard", this::getStreakLeaderBoard);
        endpoints.put("getRecommendations", this::getRecommendations);
        endpoints.put("getUserAnalyticsCounts", this::getUserAnalyticsCounts);
        endpoints.put("getUserAnalyticCount", this::getUserAnalyticsCounts);
        endpoints.put("getCourseStats", this::getCourseStats);
        endpoints.put("fetchTestResults", this::fetchTestResults);
        endpoints.put("getCourseListOfAttemptedTest", this::getCourseListOfAttemptedTest);
        endpoints.put("getUserLevelDetails", this::getUserLevelDetails);
        endpoints.put("getSubscriptionDetails", this::getSubscriptionDetails);
        endpoints.put("createWebUrl", this::createWebUrl);
        endpoints.putAll(new ClassGroups(this, seed).endpoints());
        endpoints.putAll(new Search(this, seed).endpoints());
        endpoints.put("forumPostAi", this::forumPostAi);
        endpoints.put("getSolutionAI", this::getSolutionAI);
        endpoints.put("getUserSpecificCouponCode", this::getUserSpecificCouponCode);
        endpoints.put("startQuiz", this::startQuiz);
        endpoints.put("markForReview", this::markForReview);
        endpoints.put("getMarkedForReviewQuestions", this::getMarkedForReviewQuestions);
        endpoints.put("submitTest", this::submitTest);
        endpoints.put("getTestResult", this::getTestResult);
        endpoints.put("getPopularTests", this::getPopularTests);
        endpoints.put("reportQuestion", this::reportQuestion);
        endpoints.put("saveNotificationClick", this::saveNotificationClick);
        endpoints.put("saveAppLink", this::saveAppLink);
        endpoints.put("getMyActivity", this::getMyActivity);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /**
     * A user's profile, with who follows whom as the caller sees it; the user's own token comes
     * back only to the user. A guest (no token) sees the profile too.
     */
    private java.util.TreeMap<String, JsonObject> streakDaysOf(long userId) {
        return streakDays.computeIfAbsent(userId, k -> new java.util.TreeMap<>());
    }

    /** Adds a notification the caller opened to the caller's notificationClicks. */
    private JsonElement saveNotificationClick(Map<String, String> form) {
        JsonObject user = users.get(signedIn(form));
        JsonObject click = new JsonObject();
        for (String field : new String[] {"title", "description", "url", "imageLink", "notificationType", "notificationTypeName", "receivedDateTime"}) {
            click.addProperty(field, form.get(field));
        }
        synchronized (user) {
            if (!user.has("notificationClicks")) {
                user.add("notificationClicks", new com.google.gson.JsonArray());
            }
            user.getAsJsonArray("notificationClicks").add(click);
        }
        return message("The notification click is saved");
    }

    /** The caller's saved days, newest first, ten to a page (page 1 is the first). */
    private JsonElement getMyActivity(Map<String, String> form) {
        long caller = signedIn(form);
        long page = number(form, "page");
        JsonObject answer = new JsonObject();
        answer.addProperty("page", page);
        synchronized (streakDays) {
            answer.add("days", gson.toJsonTree(streakDaysOf(caller).descendingMap().values().stream()
                    .skip(Math.max(0, page - 1) * 10).limit(10).collect(java.util.stream.Collectors.toList())));
        }
        return answer;
    }

    /** Adds an app link the caller opened to the caller's appLinks. */
    private JsonElement saveAppLink(Map<String, String> form) {
        JsonObject user = users.get(signedIn(form));
        String link = required(form, "link");
        synchronized (user) {
            if (!user.has("appLinks")) {
                user.add("appLinks", new com.google.gson.JsonArray());
            }
            user.getAsJsonArray("appLinks").add(link);
        }
        return message("The app link is saved");
    }

    /** Keeps (or replaces) the caller's day: seconds read, the streak and the learning days. */
    private JsonElement saveStreakData(Map<String, String> form) {
        long caller = signedIn(form);
        JsonObject day = new JsonObject();
        day.addProperty("date", required(form, "date"));
        day.addProperty("readtime", number(form, "readtime"));
        day.addProperty("streakcount", number(form, "streakcount"));
        day.addProperty("totaldays", number(form, "totaldays"));
        synchronized (streakDays) {
            streakDaysOf(caller).put(day.get("date").getAsString(), day);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "saved");
        return answer;
    }

    /** The caller's saved days from startDate to endDate, both included. */
    private JsonElement getStreakDataForDates(Map<String, String> form) {
        long caller = signedIn(form);
        synchronized (streakDays) {
            return gson.toJsonTree(new ArrayList<>(streakDaysOf(caller)
                    .subMap(required(form, "startDate"), true, required(form, "endDate"), true).values()));
        }
    }

    /** The learning days counted on the caller's last saved day, empty with none saved. */
    private JsonElement getLastStreakData(Map<String, String> form) {
        long caller = signedIn(form);
        JsonObject answer = new JsonObject();
        synchronized (streakDays) {
            java.util.TreeMap<String, JsonObject> days = streakDaysOf(caller);
            answer.addProperty("totalDays", days.isEmpty() ? "" : days.lastEntry().getValue().get("totaldays").getAsString());
        }
        return answer;
    }

    /** Seconds read over all saved days, as whole minutes. */
    private long learningMinutes(long userId) {
        synchronized (streakDays) {
            return streakDaysOf(userId).values().stream().mapToLong(d -> d.get("readtime").getAsLong()).sum() / 60;
        }
    }

    /** The user's seeded docs, tests and attempts ("learning" in the seed), zeros when none. */
    private JsonObject learning(long userId) {
        if (seed.has("learning")) {
            for (JsonElement element : seed.getAsJsonArray("learning")) {
                if (element.getAsJsonObject().get("userId").getAsLong() == userId) {
                    return element.getAsJsonObject();
                }
            }
        }
        JsonObject none = new JsonObject();
        none.addProperty("docs", 0);
        none.addProperty("tests", 0);
        none.addProperty("attempts", 0);
        return none;
    }

    /**
     * The caller's totals from the saved days: seconds read, the last day's streak and learning
     * days, and how often a streak reached 3, 5 and 7 days; docs and tests from the seed.
     */
    private JsonElement getLearningStatsNew(Map<String, String> form) {
        long caller = signedIn(form);
        JsonObject answer = new JsonObject();
        synchronized (streakDays) {
            java.util.Collection<JsonObject> days = streakDaysOf(caller).values();
            answer.addProperty("totalLearningTime", String.valueOf(days.stream().mapToLong(d -> d.get("readtime").getAsLong()).sum()));
            JsonObject last = streakDaysOf(caller).isEmpty() ? null : streakDaysOf(caller).lastEntry().getValue();
            String streak = last == null ? "0" : last.get("streakcount").getAsString();
            answer.addProperty("currentStreak", streak);
            answer.addProperty("streakCount", streak);
            answer.addProperty("totalLearningDays", last == null ? "0" : last.get("totaldays").getAsString());
            answer.addProperty("threeDayStreaks", days.stream().filter(d -> d.get("streakcount").getAsInt() == 3).count());
            answer.addProperty("fiveDayStreaks", days.stream().filter(d -> d.get("streakcount").getAsInt() == 5).count());
            answer.addProperty("sevenDayStreaks", days.stream().filter(d -> d.get("streakcount").getAsInt() == 7).count());
        }
        JsonObject learning = learning(caller);
        answer.addProperty("totalDocs", learning.get("docs").getAsString());
        answer.addProperty("totalTests", learning.get("tests").getAsString());
        answer.addProperty("totalTestCount", learning.get("attempts").getAsString());
        return answer;
    }

    /** Users with saved days, longest current streak first. */
    private JsonElement getStreakLeaderBoard(Map<String, String> form) {
        signedIn(form);
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        synchronized (streakDays) {
            for (Map.Entry<Long, java.util.TreeMap<String, JsonObject>> entry : streakDays.entrySet()) {
                if (entry.getValue().isEmpty() || !users.containsKey(entry.getKey())) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.add("name", users.get(entry.getKey()).get("name"));
                row.addProperty("imageUrl", "");
                row.addProperty("totalMinutes", String.valueOf(learningMinutes(entry.getKey())));
                row.addProperty("streakCount", entry.getValue().lastEntry().getValue().get("streakcount").getAsString());
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Integer.compare(b.get("streakCount").getAsInt(), a.get("streakCount").getAsInt()));
        return gson.toJsonTree(rows);
    }

    /** Docs: the parts of the caller's courses. Tests: the courses the caller has not joined. */
    private JsonElement getRecommendations(Map<String, String> form) {
        long caller = signedIn(form);
        java.util.Set<String> joined = new java.util.HashSet<>();
        for (JsonElement course : users.get(caller).getAsJsonArray("courses")) {
            joined.add(course.getAsJsonObject().get("id").getAsString());
        }
        JsonArray docs = new JsonArray();
        JsonArray tests = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("courses")) {
            JsonObject course = element.getAsJsonObject();
            if (joined.contains(course.get("id").getAsString())) {
                for (JsonElement part : course.getAsJsonArray("subCourses")) {
                    docs.add(courses.get(part.getAsString()).get("title"));
                }
            } else if (course.getAsJsonArray("subCourses").size() > 0) {
                tests.add(course.get("title"));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("docs", docs);
        answer.add("tests", tests);
        return answer;
    }

    /** Tests attempted, docs and videos viewed and tests (seeded), and minutes from saved days. */
    private JsonElement getUserAnalyticsCounts(Map<String, String> form) {
        long caller = signedIn(form);
        JsonObject learning = learning(caller);
        JsonObject answer = new JsonObject();
        answer.add("attemptCount", learning.get("attempts"));
        answer.add("docVideoCount", learning.get("docs"));
        answer.add("testCount", learning.get("tests"));
        answer.addProperty("learningMinutes", String.valueOf(learningMinutes(caller)));
        answer.addProperty("learningTime", String.valueOf(learningMinutes(caller) * 60));
        return answer;
    }

    /** The user's test results ("testResults" in the seed), oldest first. */
    private java.util.List<JsonObject> testResults(long userId) {
        java.util.List<JsonObject> results = new java.util.ArrayList<>();
        if (seed.has("testResults")) {
            for (JsonElement element : seed.getAsJsonArray("testResults")) {
                if (element.getAsJsonObject().get("userId").getAsLong() == userId) {
                    results.add(element.getAsJsonObject());
                }
            }
        }
        return results;
    }

    /** The course a result's test belongs to: the course holding its part, or the part itself. */
    private String parentCourse(String courseId) {
        for (JsonElement element : seed.getAsJsonArray("courses")) {
            for (JsonElement part : element.getAsJsonObject().getAsJsonArray("subCourses")) {
                if (part.getAsString().equals(courseId)) {
                    return element.getAsJsonObject().get("courseId").getAsString();
                }
            }
        }
        return courseId;
    }

    private static JsonObject stat(String title, String value, String category) {
        JsonObject stat = new JsonObject();
        stat.addProperty("title", title);
        stat.addProperty("value", value);
        stat.addProperty("category", category);
        return stat;
    }

    /**
     * The caller's analysis over the results of one course ("0": all) in the last days (0: all
     * time): tests, correct and incorrect answers, unattempted questions, accuracy, strong (70%+)
     * and weak (under 50%) tests, with the longest streak and the joined courses.
     */
    private JsonElement getCourseStats(Map<String, String> form) {
        long caller = signedIn(form);
        String courseId = form.getOrDefault("courseId", "0");
        long days = form.containsKey("days") ? number(form, "days") : 0;
        String since = days == 0 ? "" : java.time.LocalDate.now().minusDays(days).toString();
        int tests = 0, correct = 0, incorrect = 0, unattempted = 0;
        double accuracy = 0;
        JsonArray analysis = new JsonArray();
        JsonArray attempted = new JsonArray();
        for (JsonObject result : testResults(caller)) {
            if ((!courseId.equals("0") && !parentCourse(result.get("courseId").getAsString()).equals(courseId))
                    || result.get("date").getAsString().compareTo(since) < 0) {
                continue;
            }
            tests++;
            correct += result.get("correct").getAsInt();
            incorrect += result.get("incorrect").getAsInt();
            unattempted += result.get("unattempted").getAsInt();
            accuracy += result.get("accuracy").getAsDouble();
            attempted.add(result.get("quizId"));
            double testAccuracy = result.get("accuracy").getAsDouble();
            if (testAccuracy >= 70) {
                analysis.add(stat("Strong in " + result.get("quizName").getAsString(), testAccuracy + "%", "insightsgoods"));
            } else if (testAccuracy < 50) {
                analysis.add(stat("Weak in " + result.get("quizName").getAsString(), testAccuracy + "%", "insightsbads"));
            }
        }
        analysis.add(stat("Tests Attempted", String.valueOf(tests), "test"));
        analysis.add(stat("Correct : Incorrect", correct + " : " + incorrect, "test"));
        analysis.add(stat("Total Unattempted Questions", String.valueOf(unattempted), "test"));
        analysis.add(stat("Average Accuracy", tests == 0 ? "0" : String.format(java.util.Locale.US, "%.1f%%", accuracy / tests), "test"));
        JsonObject answer = new JsonObject();
        answer.addProperty("docTime", String.valueOf(learningMinutes(caller)));
        answer.addProperty("testCount", String.valueOf(tests));
        answer.add("analysis", analysis);
        int longest = 0;
        synchronized (streakDays) {
            for (JsonObject day : streakDaysOf(caller).values()) {
                longest = Math.max(longest, day.get("streakcount").getAsInt());
            }
        }
        answer.addProperty("longestStreak", longest);
        JsonArray enrolled = new JsonArray();
        JsonArray enrolledList = new JsonArray();
        for (JsonElement joined : users.get(caller).getAsJsonArray("courses")) {
            JsonObject course = courses.get(joined.getAsJsonObject().get("id").getAsString());
            if (course == null) {
                continue;
            }
            JsonObject data = new JsonObject();
            data.add("categoryId", course.get("courseId"));
            data.add("categoryName", course.get("title"));
            data.add("image", course.get("image"));
            data.addProperty("courseCount", course.getAsJsonArray("subCourses").size());
            enrolled.add(data);
            enrolledList.add(course.get("courseId").getAsInt());
        }
        answer.add("enrolledData", enrolled);
        answer.add("enrolledList", enrolledList);
        JsonObject testAttempted = new JsonObject();
        testAttempted.addProperty("attempted", tests > 0);
        testAttempted.add("testList", attempted);
        answer.add("testAttempted", testAttempted);
        return answer;
    }

    /** The user's results of the listed tests (testlistst, comma separated; empty: all). */
    private JsonElement fetchTestResults(Map<String, String> form) {
        signedIn(form);
        java.util.List<String> wanted = java.util.Arrays.asList(form.getOrDefault("testlistst", "").replace(" ", "").split(","));
        JsonArray answer = new JsonArray();
        for (JsonObject result : testResults(number(form, "UserId"))) {
            if (wanted.contains("") || wanted.contains(result.get("quizId").getAsString())) {
                JsonObject test = new JsonObject();
                for (String field : new String[]{"quizId", "quizName", "courseId", "percentile", "percentage", "accuracy"}) {
                    test.addProperty(field, result.get(field).getAsString());
                }
                answer.add(test);
            }
        }
        return answer;
    }

    /** The courses holding the tests the user attempted. */
    private JsonElement getCourseListOfAttemptedTest(Map<String, String> form) {
        signedIn(form);
        java.util.Set<String> ids = new java.util.LinkedHashSet<>();
        for (JsonObject result : testResults(number(form, "UserId"))) {
            ids.add(parentCourse(result.get("courseId").getAsString()));
        }
        JsonArray answer = new JsonArray();
        for (String id : ids) {
            if (courses.containsKey(id)) {
                answer.add(courses.get(id));
            }
        }
        return answer;
    }

    /** The user's level: the profile's, else one level per hour learnt. */
    private JsonElement getUserLevelDetails(Map<String, String> form) {
        signedIn(form);
        long userId = number(form, "UserId");
        JsonObject user = users.get(userId);
        if (user == null) {
            throw new Refusal(404, "This user has been deleted or blocked");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("level", user.has("level") ? user.get("level").getAsInt() : 1 + (int) (learningMinutes(userId) / 60));
        return answer;
    }

    /** Whether the caller is subscribed. */
    private JsonElement getSubscriptionDetails(Map<String, String> form) {
        JsonObject user = users.get(signedIn(form));
        JsonObject answer = new JsonObject();
        answer.addProperty("isSubscribed", user.has("subscribed") && user.get("subscribed").getAsBoolean());
        return answer;
    }

    /** A share link for an item (Id) of a type, with the category and link type it came from. */
    private JsonElement createWebUrl(Map<String, String> form) {
        signedIn(form);
        JsonObject answer = new JsonObject();
        answer.addProperty("url", "https://valmerix.example/share/" + number(form, "type") + "/" + number(form, "Id")
                + "?cat=" + form.getOrDefault("catId", "0") + "&link=" + number(form, "linkType"));
        return answer;
    }

    /** A user's name. */
    String userName(long userId) {
        return users.get(userId).get("name").getAsString();
    }

    /** A user's profile; the user's own token comes back only to the user. */
    private JsonElement getUserInfo(Map<String, String> form) {
        long caller = form.containsKey("token") && form.get("token").isEmpty() ? 0 : signedIn(form);
        long userId = number(form, "userid");
        JsonObject user = users.get(userId);
        if (user == null) {
            throw new Refusal(404, "This user has been deleted or blocked");
        }
        JsonObject answer = user.deepCopy();
        if (userId != caller) {
            answer.remove("token");
        }
        answer.remove("stats");
        answer.addProperty("isFollowing", followsUser(caller, userId));
        answer.addProperty("isFollower", followsUser(userId, caller));
        answer.addProperty("following", follows.getOrDefault(userId, Set.of()).size());
        answer.addProperty("followers", follows.values().stream().filter(set -> set.contains(userId)).count());
        return answer;
    }

    /** The seed's categories, each with the number of its courses (bundleId = the category's id). */
    private JsonElement getExploreCategories(Map<String, String> form) {
        signedIn(form);
        com.google.gson.JsonArray categories = new com.google.gson.JsonArray();
        for (JsonElement element : seed.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject().deepCopy();
            long id = category.get("id").getAsLong();
            category.addProperty("count", courses.values().stream()
                    .filter(course -> course.get("bundleId").getAsLong() == id).count());
            categories.add(category);
        }
        JsonObject answer = new JsonObject();
        answer.add("categories", categories);
        return answer;
    }

    /** Ten courses a page, by id; a course is active unless the seed says otherwise. */
    private JsonElement getActiveCourses(Map<String, String> form) {
        signedIn(form);
        long page = number(form, "pageIndex");
        List<JsonObject> all = new ArrayList<>(courses.values());
        all.sort(java.util.Comparator.comparingLong(course -> course.get("id").getAsLong()));
        com.google.gson.JsonArray pageCourses = new com.google.gson.JsonArray();
        all.stream().skip(page * 10).limit(10).forEach(course -> {
            JsonObject copy = course.deepCopy();
            copy.addProperty("active", !course.has("active") || course.get("active").getAsBoolean());
            pageCourses.add(copy);
        });
        JsonObject answer = new JsonObject();
        answer.addProperty("totalCount", all.size());
        answer.add("courses", pageCourses);
        return answer;
    }

    /**
     * The courses (courseIds, comma-separated) join the caller's, and their category (catId,
     * catName) becomes the caller's; answers the caller's profile.
     */
    private JsonElement joinCourses(Map<String, String> form) {
        long caller = signedIn(form);
        String[] ids = required(form, "courseIds").split(",");
        for (String id : ids) {
            if (!courses.containsKey(id)) {
                throw new Refusal(404, "This course is not available");
            }
        }
        JsonObject user = users.get(caller);
        synchronized (user) {
            user.addProperty("catId", required(form, "catId"));
            user.addProperty("catName", required(form, "catName"));
            for (String id : ids) {
                JsonObject course = new JsonObject();
                course.addProperty("id", id);
                if (!user.getAsJsonArray("courses").contains(course)) {
                    user.getAsJsonArray("courses").add(course);
                }
            }
        }
        form.put("userid", String.valueOf(caller));
        return getUserInfo(form);
    }

    /** The caller leaves their category (catId): it and its courses are no longer the caller's. */
    private JsonElement leaveCategory(Map<String, String> form) {
        JsonObject user = users.get(signedIn(form));
        String catId = required(form, "catId");
        synchronized (user) {
            if (!user.has("catId") || !user.get("catId").getAsString().equals(catId)) {
                throw new Refusal(400, "You have not joined this category");
            }
            user.remove("catId");
            user.remove("catName");
            JsonArray kept = new JsonArray();
            for (JsonElement joined : user.getAsJsonArray("courses")) {
                JsonObject course = courses.get(joined.getAsJsonObject().get("id").getAsString());
                if (course == null || !course.get("bundleId").getAsString().equals(catId)) {
                    kept.add(joined);
                }
            }
            user.add("courses", kept);
        }
        return message("You have left the category");
    }

    private boolean followsUser(long follower, long userId) {
        return follows.getOrDefault(follower, Set.of()).contains(userId);
    }

    /** Follows the user, or unfollows one the caller already follows. */
    private JsonElement followUnFollow(Map<String, String> form) {
        long caller = signedIn(form);
        long userId = number(form, "PeopleUserId");
        if (!users.containsKey(userId)) {
            throw new Refusal(404, "This user has been deleted or blocked");
        }
        if (userId == caller) {
            throw new Refusal(400, "You can't follow yourself");
        }
        Set<Long> followed = follows.computeIfAbsent(caller, id -> ConcurrentHashMap.newKeySet());
        boolean nowFollowing = followed.add(userId) || !followed.remove(userId);
        JsonObject answer = status(nowFollowing ? "You are now following this user" : "You have unfollowed this user");
        answer.addProperty("isFollowing", nowFollowing);
        return answer;
    }

    /** A learner's counts, from the user's stats. */
    private JsonElement getOtherProfileBasicCounts(Map<String, String> form) {
        JsonObject stats = stats(number(form, "userId"));
        JsonObject answer = new JsonObject();
        answer.add("learningMinutes", stats.get("learningMinutes"));
        answer.add("correctAnswers", stats.get("correctAnswers"));
        return answer;
    }

    /** A teacher's counts: courses, followers as students, and the content the teacher made. */
    private JsonElement getTeacherProfileBasicCounts(Map<String, String> form) {
        long userId = number(form, "userId");
        JsonObject stats = stats(userId);
        JsonObject answer = new JsonObject();
        answer.addProperty("courses", users.get(userId).getAsJsonArray("courses").size());
        answer.addProperty("students", follows.values().stream().filter(set -> set.contains(userId)).count());
        answer.add("tests", stats.get("tests"));
        answer.add("answers", stats.get("answers"));
        answer.add("docVideos", stats.get("docVideos"));
        return answer;
    }

    private JsonObject stats(long userId) {
        JsonObject user = users.get(userId);
        if (user == null) {
            throw new Refusal(404, "This user has been deleted or blocked");
        }
        return user.has("stats") ? user.getAsJsonObject("stats") : new JsonObject();
    }

    /** What a call back can be asked for. */
    private JsonElement getScheduleCallData(Map<String, String> form) {
        signedIn(form);
        JsonObject answer = new JsonObject();
        answer.add("purposes", gson.toJsonTree(callPurposes));
        return answer;
    }

    /** Books a call back: a phone, a purpose (its place in the list, from 1) and the details. */
    private JsonElement scheduleCallApi(Map<String, String> form) {
        long caller = signedIn(form);
        String phone = required(form, "phone");
        long purpose = number(form, "purpose");
        if (purpose < 1 || purpose > callPurposes.size()) {
            throw new Refusal(400, "Please choose the purpose of the call");
        }
        if (required(form, "details").trim().length() < 15) {
            throw new Refusal(400, "Please tell us more: at least 15 characters");
        }
        JsonObject callBack = new JsonObject();
        callBack.addProperty("userId", caller);
        callBack.addProperty("phone", phone);
        callBack.addProperty("purpose", callPurposes.get((int) purpose - 1));
        callBack.addProperty("details", form.get("details"));
        callBacks.add(callBack);
        return status("We will call you back on " + phone + " soon");
    }

    /** Sends a verification code to the number (ab_aa) with its country code (ab_bb). */
    private JsonElement generateCode(Map<String, String> form) {
        long caller = signedIn(form);
        String phone = URLDecoder.decode(required(form, "ab_aa"), StandardCharsets.UTF_8);
        String countryCode = URLDecoder.decode(required(form, "ab_bb"), StandardCharsets.UTF_8);
        if (!phone.matches("[0-9]{6,15}")) {
            throw new Refusal(400, "Please enter a valid phone number");
        }
        String code = String.format("%04d", random.nextInt(10000));
        sentCodes.computeIfAbsent(caller, id -> new ConcurrentHashMap<>()).put(countryCode + "-" + phone, code);
        return status(code);
    }

    /** Makes a number ("code-number") that a code was sent to the user's verified phone. */
    private JsonElement updateUserPhone(Map<String, String> form) {
        long caller = signedIn(form);
        String phone = required(form, "Phone");
        if (!sentCodes.getOrDefault(caller, Map.of()).containsKey(phone)) {
            throw new Refusal(400, "Please verify this number first");
        }
        JsonObject user = users.get(caller);
        int dash = phone.indexOf('-');
        user.addProperty("countryCode", phone.substring(0, dash));
        user.addProperty("phoneNumber", phone.substring(dash + 1));
        user.addProperty("isPhoneVerified", true);
        JsonObject answer = user.deepCopy();
        answer.remove("stats");
        return answer;
    }

    /** Changes the caller's name and location; the user comes back as the caller now is. */
    private JsonElement updateProfile(Map<String, String> form) {
        long caller = signedIn(form);
        String name = required(form, "name").trim();
        JsonObject user = users.get(caller);
        user.addProperty("name", name);
        if (form.containsKey("location")) {
            user.addProperty("location", form.get("location").trim());
        }
        JsonObject answer = user.deepCopy();
        answer.remove("stats");
        return answer;
    }

    /** Whether the caller has a password of their own. */
    private JsonElement isPasswordSet(Map<String, String> form) {
        JsonObject user = users.get(signedIn(form));
        JsonObject answer = new JsonObject();
        answer.addProperty("passwordSet", user.has("passwordSet") && user.get("passwordSet").getAsBoolean());
        return answer;
    }

    /** The city the caller is in, as far as the backend knows it. */
    private JsonElement locateMe(Map<String, String> form) {
        JsonObject user = users.get(signedIn(form));
        if (!user.has("city")) {
            throw new Refusal(404, "Your location could not be found");
        }
        JsonObject answer = new JsonObject();
        answer.add("result", user.get("city"));
        return answer;
    }

    /** The categories that hold the caller's courses, with how many of them each holds. */
    private JsonElement getUserEnrolledCategory(Map<String, String> form) {
        JsonObject user = users.get(signedIn(form));
        Set<String> joined = new java.util.HashSet<>();
        for (JsonElement course : user.getAsJsonArray("courses")) {
            joined.add(course.getAsJsonObject().get("id").getAsString());
        }
        com.google.gson.JsonArray answer = new com.google.gson.JsonArray();
        for (JsonElement element : seed.getAsJsonArray("examCategories")) {
            JsonObject category = element.getAsJsonObject();
            int count = 0;
            for (JsonElement id : category.getAsJsonArray("courseIds")) {
                count += joined.contains(id.getAsString()) ? 1 : 0;
            }
            if (count > 0) {
                JsonObject enrolled = new JsonObject();
                enrolled.add("categoryId", category.get("catId"));
                enrolled.add("categoryName", category.get("catName"));
                enrolled.add("image", category.get("image"));
                enrolled.addProperty("courseCount", count);
                answer.add(enrolled);
            }
        }
        return answer;
    }

    /** The caller's paid orders, each with its plan's category and end date. */
    private JsonElement getMyPurchases(Map<String, String> form) {
        long caller = signedIn(form);
        com.google.gson.JsonArray answer = new com.google.gson.JsonArray();
        for (JsonObject order : orders.values()) {
            if (order.get("userId").getAsLong() == caller && "paid".equals(order.get("status").getAsString())) {
                JsonObject plan = plan(order.get("planId").getAsString());
                JsonObject purchase = new JsonObject();
                purchase.add("purchaseId", order.get("transactionId"));
                purchase.add("catId", plan.get("catId"));
                purchase.addProperty("catName", categoryName(plan.get("catId").getAsString()));
                purchase.add("title", plan.get("title"));
                purchase.add("validTill", plan.get("bundleEndDate"));
                answer.add(purchase);
            }
        }
        return answer;
    }

    private String categoryName(String catId) {
        for (JsonElement element : seed.getAsJsonArray("examCategories")) {
            if (element.getAsJsonObject().get("catId").getAsString().equals(catId)) {
                return element.getAsJsonObject().get("catName").getAsString();
            }
        }
        return "";
    }

    /** The package sold together with the category (catId). */
    private JsonElement getBuyTogetherPackage(Map<String, String> form) {
        signedIn(form);
        JsonObject offers = seed.getAsJsonObject("buyTogether");
        String catId = required(form, "catId");
        if (!offers.has(catId)) {
            throw new Refusal(404, "No package goes with this category");
        }
        return offers.get(catId);
    }

    private static JsonObject status(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 200);
        answer.addProperty("message", message);
        return answer;
    }

    /** Keeps a user's (or a guest's) feedback on the app with its rating and device. */
    private JsonElement sendFeedback(Map<String, String> form) {
        JsonObject entry = new JsonObject();
        entry.addProperty("userId", form.containsKey("token") ? signedIn(form) : 0);
        entry.addProperty("message", required(form, "message"));
        entry.addProperty("rating", number(form, "rating"));
        entry.addProperty("deviceInfo", form.getOrDefault("deviceInfo", ""));
        appFeedback.add(entry);
        return message("Thanks for your feedback! (" + appFeedback.size() + " received)");
    }

    /** Keeps on the user whether they declined notifications. */
    private JsonElement updateNotificationPermission(Map<String, String> form) {
        JsonObject user = users.get(signedIn(form));
        user.addProperty("notificationDeclined", Boolean.parseBoolean(required(form, "declined")));
        return message("Your notification choice is saved");
    }

    /**
     * The plans of a category (CatId; none or "0", any category's), or of one bundle (bundleid),
     * with its bundles, questions and half-screen popup; applyEmoney takes the user's money off.
     */
    private JsonElement getPlans(Map<String, String> form) {
        long caller = signedIn(form);
        String catId = form.getOrDefault("CatId", "");
        String bundleId = form.getOrDefault("bundleid", "0");
        com.google.gson.JsonArray plans = new com.google.gson.JsonArray();
        for (JsonElement element : seed.getAsJsonArray("plans")) {
            JsonObject plan = element.getAsJsonObject();
            boolean inBundle = plan.get("bundleId").getAsString().equals(bundleId);
            boolean inCategory = catId.isEmpty() || "0".equals(catId) || plan.get("catId").getAsString().equals(catId);
            if (inBundle && (inCategory || !"0".equals(bundleId))) {
                plan = plan.deepCopy();
                plan.addProperty("price", Math.max(plan.get("price").getAsDouble() - emoney(caller, form), 0));
                plans.add(plan);
            }
        }
        if (plans.size() == 0) {
            throw new Refusal(404, "No plans are on sale here");
        }
        String planCat = plans.get(0).getAsJsonObject().get("catId").getAsString();
        com.google.gson.JsonArray bundles = new com.google.gson.JsonArray();
        for (JsonElement element : seed.getAsJsonArray("bundles")) {
            if (element.getAsJsonObject().get("catId").getAsString().equals(planCat)) {
                bundles.add(element);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("catId", planCat);
        answer.addProperty("catName", categoryName(planCat));
        answer.add("halfScreenPopup", seed.getAsJsonObject("halfScreenPopups").get(planCat + "/" + bundleId));
        // Each payment option's default gateway, which a retry of a failed payment goes through.
        for (Map.Entry<String, JsonElement> gateway : seed.getAsJsonObject("defaultPaymentGateways").entrySet()) {
            answer.add(gateway.getKey(), gateway.getValue());
        }
        answer.add("plans", plans);
        answer.add("bundles", bundles);
        JsonArray categoryCourses = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("courses")) {
            String id = element.getAsJsonObject().get("courseId").getAsString();
            if (element.getAsJsonObject().get("bundleId").getAsString().equals(planCat) && parentCourse(id).equals(id)) {
                categoryCourses.add(courseOnly(element.getAsJsonObject()));
            }
        }
        answer.add("courses", categoryCourses);
        JsonElement faqs = seed.getAsJsonObject("faqs").get(planCat);
        answer.add("faqs", faqs == null ? new com.google.gson.JsonArray() : faqs);
        return answer;
    }

    /** The user's money that applyEmoney asks to take off a price. */
    private double emoney(long caller, Map<String, String> form) {
        return "true".equals(form.get("applyEmoney")) ? decimal(users.get(caller).get("totalEmoney").getAsString()) : 0;
    }

    /**
     * The caller's own referral code; a user without one is given one (first name and id, e.g.
     * MEERA103), kept from then on. applyCoupon takes it from other users.
     */
    private JsonElement getUserSpecificCouponCode(Map<String, String> form) {
        JsonObject user = users.get(signedIn(form));
        synchronized (user) {
            if (!user.has("referralCode")) {
                String first = user.get("name").getAsString().split(" ")[0];
                user.addProperty("referralCode", first.toUpperCase(Locale.ROOT) + user.get("userId").getAsLong());
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        answer.addProperty("couponCode", user.get("referralCode").getAsString());
        return answer;
    }

    /** Prices a coupon or another user's referral code for a plan. */
    private JsonElement applyCoupon(Map<String, String> form) {
        long caller = signedIn(form);
        JsonObject plan = plan(required(form, "planId"));
        String code = required(form, "couponCode").trim().toUpperCase(java.util.Locale.ROOT);
        double price = plan.get("price").getAsDouble();
        double discount = Math.round(Math.min(discount(caller, code, price), price) * 100) / 100.0;
        JsonObject answer = new JsonObject();
        answer.addProperty("couponCode", code);
        answer.addProperty("discount", discount);
        answer.addProperty("finalAmount", price - discount);
        answer.addProperty("message", "Coupon applied");
        return answer;
    }

    private double discount(long caller, String code, double price) {
        for (JsonElement element : seed.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (coupon.get("code").getAsString().equals(code)) {
                if (coupon.has("expired") && coupon.get("expired").getAsBoolean()) {
                    throw new Refusal(400, "This coupon has expired");
                }
                return coupon.has("percent") ? price * coupon.get("percent").getAsDouble() / 100 : coupon.get("amount").getAsDouble();
            }
        }
        for (JsonObject user : users.values()) {
            if (user.has("referralCode") && user.get("referralCode").getAsString().equals(code)) {
                if (user.get("userId").getAsLong() == caller) {
                    throw new Refusal(400, "You can't use your own referral code");
                }
                return price * seed.get("referralPercent").getAsDouble() / 100;
            }
        }
        throw new Refusal(400, "Invalid coupon code");
    }

    private JsonObject plan(String planId) {
        for (JsonElement element : seed.getAsJsonArray("plans")) {
            if (element.getAsJsonObject().get("planId").getAsString().equals(planId)) {
                return element.getAsJsonObject();
            }
        }
        throw new Refusal(404, "This plan is no longer on sale");
    }

    /** The plan of a category (or bundle) bought for this long (1 month, 2 a year, 3 two years). */
    private JsonObject plan(String catId, String bundleId, int purchasedType) {
        for (JsonElement element : seed.getAsJsonArray("plans")) {
            JsonObject plan = element.getAsJsonObject();
            if (plan.get("catId").getAsString().equals(catId) && plan.get("bundleId").getAsString().equals(bundleId)
                    && plan.get("purchasedType").getAsInt() == purchasedType) {
                return plan;
            }
        }
        throw new Refusal(404, "This plan is no longer on sale");
    }

    /**
     * Makes an unpaid order (Razorpay's, or PayU's transaction) for a plan, named by planId or by
     * category, bundle and length, priced here with its coupon; a gift is for someone else.
     */
    private JsonElement createRazorPayOrder(Map<String, String> form) {
        long caller = signedIn(form);
        JsonObject plan = form.containsKey("planId") ? plan(form.get("planId"))
                : plan(required(form, "CatId"), form.getOrDefault("bundleid", "0"), (int) number(form, "PurchasedType"));
        double price = plan.get("price").getAsDouble();
        String code = form.containsKey("couponCode") ? form.get("couponCode") : form.get("ReferralCode");
        double amount = code == null || code.isEmpty() ? price
                : price - Math.round(Math.min(discount(caller, code.trim().toUpperCase(java.util.Locale.ROOT), price), price) * 100) / 100.0;
        double emoney = Math.min(emoney(caller, form), amount);
        amount -= emoney;
        int number = orders.size() + 1;
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "order_" + number);
        order.addProperty("transactionId", "txn_" + number);
        order.addProperty("userId", caller);
        order.addProperty("planId", plan.get("planId").getAsString());
        order.addProperty("amount", amount);
        order.addProperty("emoney", emoney);
        order.addProperty("gift", !form.getOrDefault("GiftName", "").isEmpty());
        order.addProperty("status", "created");
        orders.put(order.get("transactionId").getAsString(), order);
        JsonObject user = users.get(caller);
        JsonObject answer = order.deepCopy();
        answer.addProperty("razorpayKey", "rzp_standin_key");
        answer.addProperty("currency", plan.get("currency").getAsString());
        answer.add("phone", user.get("phoneNumber"));
        answer.add("email", user.get("email"));
        return answer;
    }

    /** Settles an order: with the gateway's payment id it is paid, without one it failed. */
    private JsonElement razorPayCompletePaymentApi(Map<String, String> form) {
        long caller = signedIn(form);
        JsonObject order = order(caller, required(form, "transactionId"));
        if (!order.get("orderId").getAsString().equals(form.get("orderId"))) {
            throw new Refusal(400, "orderId does not match the transaction");
        }
        settle(order, form.getOrDefault("paymentId", ""));
        return status(order);
    }

    /** With the gateway's payment id an order is paid (spending the money it used), without one it failed. */
    private synchronized void settle(JsonObject order, String paymentId) {
        if (!"paid".equals(order.get("status").getAsString())) {
            order.addProperty("status", paymentId.isEmpty() ? "failed" : "paid");
            JsonObject user = users.get(order.get("userId").getAsLong());
            if (!paymentId.isEmpty() && !order.get("gift").getAsBoolean()) {
                user.addProperty("subscribed", true);
            }
            if (!paymentId.isEmpty() && order.get("emoney").getAsDouble() > 0) {
                user.addProperty("totalEmoney", String.valueOf(decimal(user.get("totalEmoney").getAsString()) - order.get("emoney").getAsDouble()));
            }
        }
    }

    /** PayU's server-side notice of a transaction (its success URL); a successful one pays the order. */
    private JsonElement payUNotice(Map<String, String> form) {
        JsonObject order = orders.get(required(form, "txnid"));
        if (order == null) {
            throw new Refusal(404, "No such transaction");
        }
        settle(order, "success".equals(form.get("status")) ? required(form, "mihpayid") : "");
        return status(order);
    }

    private JsonElement getTransactionDetailsAfterPayment(Map<String, String> form) {
        return status(order(signedIn(form), required(form, "transactionId")));
    }

    private JsonObject order(long caller, String transactionId) {
        JsonObject order = orders.get(transactionId);
        if (order == null || order.get("userId").getAsLong() != caller) {
            throw new Refusal(404, "No such transaction");
        }
        return order;
    }

    private static JsonObject status(JsonObject order) {
        boolean paid = "paid".equals(order.get("status").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("status", paid ? 1 : 0);
        answer.addProperty("message", paid ? "Payment successful" : "Payment not received");
        return answer;
    }

    /** Keeps a question or feedback from the plans screen for the support team. */
    private JsonElement sendContactUsQuery(Map<String, String> form) {
        long caller = signedIn(form);
        JsonObject query = new JsonObject();
        query.addProperty("userId", caller);
        query.addProperty("query", required(form, "query"));
        query.addProperty("type", form.getOrDefault("type", "question"));
        contactQueries.add(query);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        answer.addProperty("message", "Thanks! Our team will get back to you soon.");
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
        answer.add("tests", course.has("tests") ? course.get("tests") : new JsonArray());
        answer.add("contents", course.has("contents") ? course.get("contents") : new JsonArray());
        answer.addProperty("checkOneTimeAttempt", course.has("checkOneTimeAttempt") && course.get("checkOneTimeAttempt").getAsBoolean());
        return answer;
    }

    /**
     * Makes (or remakes) the caller's plan of a course over the given days: the course's sub
     * courses, then its tests, spread evenly from the first day on.
     */
    private JsonElement updateSchedule(Map<String, String> form) {
        long caller = signedIn(form);
        String courseId = required(form, "courseId");
        JsonObject course = courses.get(courseId);
        if (course == null) {
            throw new Refusal(404, "This course is not available");
        }
        long days = number(form, "days");
        if (days < 1) {
            throw new Refusal(400, "A plan needs at least one day");
        }
        List<String> items = new ArrayList<>();
        for (JsonElement subCourseId : course.getAsJsonArray("subCourses")) {
            items.add(courses.get(subCourseId.getAsString()).get("title").getAsString());
        }
        if (course.has("tests")) {
            for (JsonElement test : course.getAsJsonArray("tests")) {
                items.add(test.getAsJsonObject().get("quizName").getAsString());
            }
        }
        long perDay = Math.max(1, (items.size() + days - 1) / days);
        JsonArray plan = new JsonArray();
        for (int day = 0; day < days; day++) {
            JsonArray today = new JsonArray();
            items.stream().skip(day * perDay).limit(perDay).forEach(today::add);
            plan.add(today);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("courseId", courseId);
        answer.addProperty("days", days);
        answer.add("plan", plan);
        schedules.put(caller + ":" + courseId, answer);
        return answer;
    }

    /** Keeps the caller's uploaded preferences and settings (two JSON objects) on the user. */
    private JsonElement saveSharedPreferences(Map<String, String> form) {
        JsonObject user = users.get(signedIn(form));
        JsonObject saved = new JsonObject();
        try {
            saved.add("values", com.google.gson.JsonParser.parseString(required(form, "JSONValues")).getAsJsonObject());
            saved.add("settings", com.google.gson.JsonParser.parseString(required(form, "JSONValuesWithstring")).getAsJsonObject());
        } catch (RuntimeException e) {
            if (e instanceof Refusal) {
                throw e;
            }
            throw new Refusal(400, "JSONValues and JSONValuesWithstring must be JSON objects");
        }
        synchronized (user) {
            user.add("sharedPreferences", saved);
        }
        return message("Your preferences are saved");
    }

    /** A user may attempt each test once more, once; later asks are refused. */
    private JsonElement checkForOneTimeAttempt(Map<String, String> form) {
        long userId = signedIn(form);
        String quizId = required(form, "quizId");
        if (!reattempts.add(userId + "/" + quizId)) {
            throw new Refusal(400, "You have already used your free attempt of this test.");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        answer.addProperty("message", "You can attempt this test once more.");
        return answer;
    }

    private static JsonObject courseOnly(JsonObject course) {
        JsonObject answer = course.deepCopy();
        answer.remove("subCourses");
        return answer;
    }

    /**
     * Posts a question to the AI forum. The answer is made from the question: its key words, the
     * courses whose titles share them, and how many earlier posts of the category asked about them.
     */
    private JsonElement forumPostAi(Map<String, String> form) {
        long caller = signedIn(form);
        String post = required(form, "Post");
        String category = required(form, "ChatForumCategoryId");
        List<String> words = keyWords(post);
        if (words.isEmpty()) {
            throw new Refusal(400, "Please explain your question");
        }
        List<String> related = new ArrayList<>();
        for (JsonObject course : courses.values()) {
            for (String word : keyWords(course.get("title").getAsString())) {
                if (words.contains(word) && !related.contains(course.get("title").getAsString())) {
                    related.add(course.get("title").getAsString());
                }
            }
        }
        int earlier = 0;
        for (JsonObject other : forumPosts) {
            if (other.get("category").getAsString().equals(category)
                    && !Collections.disjoint(words, keyWords(other.get("post").getAsString()))) {
                earlier++;
            }
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("forumId", forumPosts.size() + 1);
        saved.addProperty("userId", caller);
        saved.addProperty("post", post);
        saved.addProperty("tags", form.getOrDefault("Tags", ""));
        saved.addProperty("category", category);
        forumPosts.add(saved);
        StringBuilder answer = new StringBuilder("Your question on <b>" + String.join(", ", words) + "</b>");
        answer.append(" is post ").append(forumPosts.size()).append(" of the ")
                .append(form.getOrDefault("Tags", "")).append(" forum.");
        answer.append(related.isEmpty() ? " No course covers it yet."
                : " Read more in " + String.join(", ", related) + ".");
        if (earlier > 0) {
            answer.append(" ").append(earlier).append(earlier == 1 ? " earlier question asks" : " earlier questions ask")
                    .append(" about this too.");
        }
        saved.addProperty("answerText", answer.toString());
        JsonObject body = new JsonObject();
        body.addProperty("answerText", answer.toString());
        body.addProperty("forumId", forumPosts.size());
        return body;
    }

    /** The worked solution of a quiz question: its right option and the steps that explain it. */
    private JsonElement getSolutionAI(Map<String, String> form) {
        signedIn(form);
        JsonObject quiz = quizzes.get(required(form, "quizId"));
        String questionId = required(form, "questionId");
        if (quiz != null) {
            for (JsonElement element : quiz.getAsJsonArray("questions")) {
                JsonObject question = element.getAsJsonObject();
                if (question.get("questionId").getAsString().equals(questionId)) {
                    String option = question.getAsJsonArray("options").get(question.get("answer").getAsInt()).getAsString();
                    StringBuilder answer = new StringBuilder("<p>The answer is <b>" + option + "</b>.</p><ol>");
                    for (JsonElement step : question.getAsJsonArray("explanation")) {
                        answer.append("<li>").append(step.getAsString()).append("</li>");
                    }
                    JsonObject body = new JsonObject();
                    body.addProperty("answerText", answer.append("</ol>").toString());
                    return body;
                }
            }
        }
        throw new Refusal(404, "This question has no solution yet");
    }

    /** The distinct lower-case words of four letters or more, in order. */
    private static List<String> keyWords(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (word.length() >= 4 && !words.contains(word)) {
                words.add(word);
            }
        }
        return words;
    }

    /** A test with its questions, by quizId or as a chapter's practice test (ChapterId). */
    private JsonElement startQuiz(Map<String, String> form) {
        long caller = signedIn(form);
        JsonObject test = null;
        if (form.containsKey("quizId")) {
            test = tests.get(form.get("quizId"));
        } else {
            String chapterId = required(form, "ChapterId");
            for (JsonObject each : tests.values()) {
                if (each.has("chapterId") && each.get("chapterId").getAsString().equals(chapterId)) {
                    test = each;
                }
            }
        }
        if (test == null) {
            throw new Refusal(404, "This test is not available");
        }
        JsonObject answer = test.deepCopy();
        for (JsonElement question : answer.getAsJsonArray("questions")) {
            JsonObject object = question.getAsJsonObject();
            boolean marked = marked(caller).contains(object.get("questionId").getAsString());
            object.addProperty("markedForReview", marked ? "1" : "0");
        }
        return answer;
    }

    private Set<String> marked(long user) {
        return markedForReview.computeIfAbsent(user, k -> ConcurrentHashMap.newKeySet());
    }

    /** Marks (selectedValue 1) or unmarks a question for review. */
    private JsonElement markForReview(Map<String, String> form) {
        long caller = signedIn(form);
        String questionId = required(form, "QuestionId");
        if (!questions.containsKey(questionId)) {
            throw new Refusal(404, "This question is not available");
        }
        if ("1".equals(required(form, "selectedValue"))) {
            marked(caller).add(questionId);
            return message("Marked for review");
        }
        marked(caller).remove(questionId);
        return message("Unmarked");
    }

    private JsonElement getMarkedForReviewQuestions(Map<String, String> form) {
        long caller = signedIn(form);
        JsonArray list = new JsonArray();
        for (String questionId : marked(caller)) {
            JsonObject question = questions.get(questionId).deepCopy();
            question.addProperty("markedForReview", "1");
            list.add(question);
        }
        JsonObject answer = new JsonObject();
        answer.add("questions", list);
        return answer;
    }

    /** Grades the answers ({"questionId": "answer"}) of a test and keeps the result as the user's last attempt. */
    private JsonElement submitTest(Map<String, String> form) {
        long caller = signedIn(form);
        JsonObject test = tests.get(required(form, "quizId"));
        if (test == null) {
            throw new Refusal(404, "This test is not available");
        }
        JsonObject answers = gson.fromJson(form.getOrDefault("answers", "{}"), JsonObject.class);
        double score = 0;
        double maxScore = 0;
        int correct = 0;
        int wrong = 0;
        int unattempted = 0;
        for (JsonElement element : test.getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject();
            maxScore += Double.parseDouble(question.get("correctMarks").getAsString());
            JsonElement answer = answers.get(question.get("questionId").getAsString());
            if (answer == null || answer.getAsString().trim().isEmpty()) {
                unattempted++;
            } else if (isRight(question, answer.getAsString())) {
                correct++;
                score += Double.parseDouble(question.get("correctMarks").getAsString());
            } else {
                wrong++;
                score -= Double.parseDouble(question.get("negativeMarks").getAsString());
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("quizId", test.get("quizId").getAsString());
        result.addProperty("quizName", test.get("quizName").getAsString());
        result.addProperty("score", score);
        result.addProperty("maxScore", maxScore);
        result.addProperty("correct", correct);
        result.addProperty("wrong", wrong);
        result.addProperty("unattempted", unattempted);
        attempts.put(caller + ":" + test.get("quizId").getAsString(), result);
        return result;
    }

    /** Types: 1 and 2 the option letters, 3 text, 4 a number, 5 a number within "low,high". */
    private static boolean isRight(JsonObject question, String answer) {
        String correct = question.get("correctAnswer").getAsString();
        switch (question.get("questionType").getAsInt()) {
            case 3:
                return answer.trim().equalsIgnoreCase(correct.trim());
            case 4:
                return decimal(answer) == decimal(correct);
            case 5:
                String[] range = correct.split(",");
                return decimal(range[0]) <= decimal(answer) && decimal(answer) <= decimal(range[1]);
            default:
                return answer.equalsIgnoreCase(correct);
        }
    }

    private static double decimal(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonElement getTestResult(Map<String, String> form) {
        JsonObject result = attempts.get(signedIn(form) + ":" + required(form, "quizId"));
        if (result == null) {
            throw new Refusal(404, "You have not attempted this test yet");
        }
        return result;
    }

    /** The popular tests, without their questions. */
    private JsonElement getPopularTests(Map<String, String> form) {
        signedIn(form);
        JsonArray list = new JsonArray();
        for (JsonObject test : tests.values()) {
            if (test.has("popular") && test.get("popular").getAsBoolean()) {
                JsonObject item = test.deepCopy();
                item.remove("questions");
                list.add(item);
            }
        }
        return list;
    }

    /** A user reports a question once. */
    private JsonElement reportQuestion(Map<String, String> form) {
        long caller = signedIn(form);
        String questionId = required(form, "QuestionId");
        if (!questions.containsKey(questionId)) {
            throw new Refusal(404, "This question is not available");
        }
        if (!questionReports.computeIfAbsent(questionId, k -> ConcurrentHashMap.newKeySet()).add(caller)) {
            throw new Refusal(400, "You have already reported this question");
        }
        return message("Question reported");
    }

    /** The user whose token the request carries. */
    long signedIn(Map<String, String> form) {
        Long userId = tokens.get(required(form, "token"));
        if (userId == null) {
            throw new Refusal(401, "Your session has expired. Please sign in again.");
        }
        return userId;
    }

    static String required(Map<String, String> form, String field) {
        String value = form.get(field);
        if (value == null || value.isEmpty()) {
            throw new Refusal(400, field + " is required");
        }
        return value;
    }

    static long number(Map<String, String> form, String field) {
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
