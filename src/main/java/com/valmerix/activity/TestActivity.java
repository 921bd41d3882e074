package com.valmerix.activity;

/** The test-taking screen, opened with the extras quizId and courseId (filled in by its issue). */
public class TestActivity extends BaseActivity {
}
