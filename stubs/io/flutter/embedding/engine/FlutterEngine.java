// Stand-in for the Flutter engine (io.flutter.embedding.engine.FlutterEngine), a host outside the
// project: it carries a channel message to the handler the Dart side set for that channel and its
// answer back; a channel with no handler answers null, as the engine does.
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import unnamed.ReplyHandler;

public final class FlutterEngine {
    private final Map<String, Function<Object, Object>> handlers = new HashMap<>();

    public void setMessageHandler(String channel, Function<Object, Object> handler) {
        handlers.put(channel, handler);
    }

    public void send(String channel, Object message, ReplyHandler reply) {
        Function<Object, Object> handler = handlers.get(channel);
        reply.onReply(handler == null ? null : handler.apply(message));
    }
}
