package com.valmerix.activity

/** The answer-a-question screen: its back closes it (ViewActionClickListener kind 1). */
class AnswerQuestionActivity : BaseActivity() {
    companion object {
        const val REQUEST_CODE = 8752
    }
}
