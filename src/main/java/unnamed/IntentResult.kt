package unnamed

/** A result map sent to Dart: string keys, values the Flutter codec writes (null, text, numbers, nested maps). */
class IntentResult : HashMap<String, Any?>()
