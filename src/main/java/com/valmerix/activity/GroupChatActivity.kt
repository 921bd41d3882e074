package com.valmerix.activity

import com.valmerix.databinding.MainTabsBinding

/**
 * Another version's group chat screen, as the tab pager's dismiss handler (PaymentHandler) reads
 * it: its tabs. Nothing in this version starts it.
 */
class GroupChatActivity : BaseActivity() {
    lateinit var binding: MainTabsBinding
}
