package it.prima.feature.settings

import it.prima.start.AppDriver

/** Requests run on the network's threads: settles until [done] or ten seconds have passed. */
fun AppDriver.settleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        Thread.sleep(50)
        settle(1)
    }
}
