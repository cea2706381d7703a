/* Runs the chat server replacement on a free port for a test and points the app at it. */
package com.base.chat;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import chatserver.ChatServer;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

public class ServerRule extends ExternalResource {
    public ChatServer server;

    @Override
    protected void before() throws Throwable {
        server = new ChatServer("stubs/chat-data.json", 0);
        System.setProperty("chat.server.url", "http://127.0.0.1:" + server.getPort());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper, its clock 10ms a step, until the condition holds, or fails after five seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}
