/*
 * Resolves host names for OkHttp with a time limit. Each lookup starts a new thread running
 * InetAddress.getAllByName and waits at most the given number of milliseconds for its result.
 */
package com.weltatra.www.baselibrary.network

import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import okhttp3.Dns

/**
 * DNS lookup that gives up after the given timeout (milliseconds).
 */
class XDns(private val timeout: Long) : Dns {
    override fun lookup(hostname: String?): List<InetAddress> {
        // A null host name fails at once, without starting a thread.
        if (hostname == null) throw UnknownHostException("网络错误")

        try {
            val future = FutureTask(LookupTask(hostname))
            Thread(future).start()
            return future.get(timeout, TimeUnit.MILLISECONDS)
        } catch (e: Exception) {
            val unknownHostException = UnknownHostException("网络错误")
            unknownHostException.initCause(e)
            throw unknownHostException
        }

    }
    private class LookupTask(private val hostname: String) : Callable<List<InetAddress>>{
        override fun call(): MutableList<InetAddress> = resolveAddresses()
        @Throws(UnknownHostException::class)
        private fun resolveAddresses(): MutableList<InetAddress> {
            // Arrays.asList gives a fixed-size list backed by the resolved array.
            return Arrays.asList(*InetAddress.getAllByName(hostname))
        }
    }
}
