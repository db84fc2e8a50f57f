package com.obdadex.iptvstream

import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule

/**
 * Test helper: Robolectric does not run the manifest's androidx.startup provider that initialises WorkManager on a
 * device (MainActivity's onCreate needs it), so this initialises it before the compose rule launches the activity.
 */
fun workManagerFirst(compose: TestRule): RuleChain = RuleChain.outerRule(object : ExternalResource() {
    override fun before() {
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(ApplicationProvider.getApplicationContext(), Configuration.Builder().build())
        }
    }
}).around(compose)
