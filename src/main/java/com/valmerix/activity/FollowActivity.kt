package com.valmerix.activity

/** The user's followers (api_type 1) or the people the user follows (api_type 2). */
class FollowActivity : BaseActivity()
