package com.valmerix.ui.activities

import com.valmerix.activity.BaseActivity

/** The complete-your-profile screen; the category links of its lists open payment from it. */
class NewCompProfileActivity : BaseActivity()
