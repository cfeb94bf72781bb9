package unnamed

import java.io.IOException
import java.io.Writer

/** Writes compact JSON objects, names and values to a Writer, with the commas and colons between. */
class JsonWriter(private val out: Writer) {
    private val stack = mutableListOf(EMPTY_DOCUMENT)

    @Throws(IOException::class)
    fun beginObject(): JsonWriter {
        beforeValue()
        stack.add(EMPTY_OBJECT)
        out.write("{")
        return this
    }

    @Throws(IOException::class)
    fun endObject(): JsonWriter {
        check(stack.last() == EMPTY_OBJECT || stack.last() == NONEMPTY_OBJECT) { "Nesting problem." }
        stack.removeAt(stack.size - 1)
        out.write("}")
        return this
    }

    @Throws(IOException::class)
    fun name(name: String): JsonWriter {
        when (stack.last()) {
            NONEMPTY_OBJECT -> out.write(",")
            EMPTY_OBJECT -> {}
            else -> throw IllegalStateException("Nesting problem.")
        }
        stack[stack.size - 1] = DANGLING_NAME
        string(name)
        return this
    }

    @Throws(IOException::class)
    fun value(value: String?): JsonWriter {
        if (value == null) return nullValue()
        beforeValue()
        string(value)
        return this
    }

    @Throws(IOException::class)
    fun nullValue(): JsonWriter {
        beforeValue()
        out.write("null")
        return this
    }

    private fun beforeValue() {
        when (stack.last()) {
            EMPTY_DOCUMENT -> stack[stack.size - 1] = NONEMPTY_DOCUMENT
            DANGLING_NAME -> {
                out.write(":")
                stack[stack.size - 1] = NONEMPTY_OBJECT
            }
            NONEMPTY_DOCUMENT -> throw IllegalStateException("JSON must have only one top-level value.")
            else -> throw IllegalStateException("Nesting problem.")
        }
    }

    private fun string(value: String) {
        out.write("\"")
        for (c in value) {
            out.write(
                when (c) {
                    '"' -> "\\\""
                    '\\' -> "\\\\"
                    '\n' -> "\\n"
                    '\r' -> "\\r"
                    '\t' -> "\\t"
                    else -> if (c < ' ') String.format("\\u%04x", c.code) else c.toString()
                }
            )
        }
        out.write("\"")
    }

    private companion object {
        const val EMPTY_OBJECT = 3
        const val DANGLING_NAME = 4
        const val NONEMPTY_OBJECT = 5
        const val EMPTY_DOCUMENT = 6
        const val NONEMPTY_DOCUMENT = 7
    }
}
