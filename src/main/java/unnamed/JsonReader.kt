/*
 * Parses a JSON text held in memory as a pull reader. Each next, begin or end call first peeks
 * through doPeek, which skips whitespace, checks the separator the current scope demands and
 * classifies the next token. The call then consumes that token and clears the cached code. A stack
 * of scope states tracks what may come next: begin calls push a scope and end calls pop it. Only
 * one top-level value is allowed, and only whitespace may follow it.
 */
package unnamed

import com.nimbusds.jose.shaded.gson.stream.MalformedJsonException

/**
 * Reads strict JSON one token at a time. peek() answers a token number (BEGIN_ARRAY 1, END_ARRAY 2,
 * BEGIN_OBJECT 3, END_OBJECT 4, NAME 5, STRING 6, NUMBER 7, BOOLEAN 8, NULL 9, END_DOCUMENT 10).
 * [peeked] caches what doPeek() found, so an adapter may turn a pending name into a value: a
 * double-quoted name (13) reads as a double-quoted string (9).
 */
class JsonReader(private val input: String) {
    private var pos = 0
    private val stack = intArrayOf(EMPTY_DOCUMENT).toMutableList()
    /**
     * Holds the text of the last matched number as written, so nextString returns 1.50 unchanged
     * and nextDouble parses it only when asked.
     */
    private var peekedNumber = ""

    /**
     * PEEKED_NONE means doPeek must still run. Any other code is a token that has been found but
     * not yet consumed, with pos already past it, or just past the opening quote for strings and
     * names, which is why a name code can stand in for the string code.
     */
    @JvmField var peeked = PEEKED_NONE

    fun peek(): Int = when (peekedOrDo()) {
        PEEKED_BEGIN_OBJECT -> 3
        PEEKED_END_OBJECT -> 4
        PEEKED_BEGIN_ARRAY -> 1
        PEEKED_END_ARRAY -> 2
        PEEKED_TRUE, PEEKED_FALSE -> 8
        PEEKED_NULL -> 9
        PEEKED_DOUBLE_QUOTED -> 6
        PEEKED_DOUBLE_QUOTED_NAME -> 5
        PEEKED_NUMBER -> 7
        else -> 10
    }

    /**
     * Runs doPeek at most once per token, since a second run would move pos past the cached token.
     */
    private fun peekedOrDo() = if (peeked == PEEKED_NONE) doPeek() else peeked

    fun doPeek(): Int {
        val top = stack.last()
        when (top) {
            // For the first element, marks the array nonempty and reads a value below, where a ']'
            // closes the empty array.
            EMPTY_ARRAY -> stack[stack.size - 1] = NONEMPTY_ARRAY
            // Every later element needs a comma first, and ']' ends the array.
            NONEMPTY_ARRAY -> when (nextNonWhitespace()) {
                ']' -> return found(PEEKED_END_ARRAY)
                ',' -> {}
                else -> throw syntaxError("Unterminated array")
            }
            EMPTY_OBJECT, NONEMPTY_OBJECT -> {
                // Set before the name is read, so the next doPeek demands ':'. An end brace found
                // here is popped by endObject along with this state.
                stack[stack.size - 1] = DANGLING_NAME
                if (top == NONEMPTY_OBJECT) {
                    when (nextNonWhitespace()) {
                        '}' -> return found(PEEKED_END_OBJECT)
                        ',' -> {}
                        else -> throw syntaxError("Unterminated object")
                    }
                }
                // After a comma a name is required, so {"a":1,} fails with Expected name; only an
                // empty object may close at once.
                return when (nextNonWhitespace()) {
                    '"' -> found(PEEKED_DOUBLE_QUOTED_NAME)
                    '}' -> if (top == EMPTY_OBJECT) found(PEEKED_END_OBJECT) else throw syntaxError("Expected name")
                    else -> throw syntaxError("Expected name")
                }
            }
            DANGLING_NAME -> {
                // Reached after nextName: this requires ':' and reads the value below, leaving the
                // object ready for a comma or '}'.
                stack[stack.size - 1] = NONEMPTY_OBJECT
                if (nextNonWhitespace() != ':') throw syntaxError("Expected ':'")
            }
            EMPTY_DOCUMENT -> stack[stack.size - 1] = NONEMPTY_DOCUMENT
            else -> {
                // A value was already read, so only trailing whitespace may follow: 1 2 fails
                // here.
                skipWhitespace()
                if (pos == input.length) return found(PEEKED_EOF)
                throw syntaxError("Expected end of document")
            }
        }
        return when (val c = nextNonWhitespace()) {
            ']' -> if (top == EMPTY_ARRAY) found(PEEKED_END_ARRAY) else throw syntaxError("Unexpected value")
            '"' -> found(PEEKED_DOUBLE_QUOTED)
            '[' -> found(PEEKED_BEGIN_ARRAY)
            '{' -> found(PEEKED_BEGIN_OBJECT)
            else -> {
                // Steps back over the consumed character so that literal and number match from its
                // start, as in -1 or true.
                pos--
                literal("true", PEEKED_TRUE) ?: literal("false", PEEKED_FALSE) ?: literal("null", PEEKED_NULL)
                    ?: number() ?: throw syntaxError("Unexpected character '$c'")
            }
        }
    }

    fun beginArray() = expect(PEEKED_BEGIN_ARRAY, "BEGIN_ARRAY") { stack.add(EMPTY_ARRAY) }

    fun endArray() = expect(PEEKED_END_ARRAY, "END_ARRAY") { stack.removeAt(stack.size - 1) }

    fun beginObject() = expect(PEEKED_BEGIN_OBJECT, "BEGIN_OBJECT") { stack.add(EMPTY_OBJECT) }

    fun endObject() = expect(PEEKED_END_OBJECT, "END_OBJECT") { stack.removeAt(stack.size - 1) }

    /**
     * Returns false at the end of the current array or object and at end of input. Because it
     * peeks, it can throw on malformed text.
     */
    fun hasNext(): Boolean = peekedOrDo().let { it != PEEKED_END_OBJECT && it != PEEKED_END_ARRAY && it != PEEKED_EOF }

    /**
     * Leaves the scope at DANGLING_NAME, so the next read requires ':'.
     */
    fun nextName(): String = expect(PEEKED_DOUBLE_QUOTED_NAME, "a name") { readQuoted() }

    fun nextString(): String = when (peekedOrDo()) {
        PEEKED_DOUBLE_QUOTED -> readQuoted()
        // A number read as a string gives its exact text.
        PEEKED_NUMBER -> peekedNumber
        else -> throw unexpectedTokenError("a string")
    }.also { peeked = PEEKED_NONE }

    fun nextBoolean(): Boolean = when (peekedOrDo()) {
        PEEKED_TRUE -> true
        PEEKED_FALSE -> false
        else -> throw unexpectedTokenError("a boolean")
    }.also { peeked = PEEKED_NONE }

    fun nextNull() = expect(PEEKED_NULL, "null") {}

    fun nextDouble(): Double = when (peekedOrDo()) {
        PEEKED_NUMBER -> peekedNumber.toDouble()
        // Also accepts a quoted number such as "3.5"; other quoted text fails.
        PEEKED_DOUBLE_QUOTED -> readQuoted().toDoubleOrNull() ?: throw syntaxError("Expected a double")
        else -> throw unexpectedTokenError("a double")
    }.also { peeked = PEEKED_NONE }

    fun unexpectedTokenError(expected: String) =
        IllegalStateException("Expected $expected but was ${HashCombiner.name(peek())} at character $pos")

    /**
     * On a mismatch peeked stays set, so the caller can peek again or read the token another way.
     * On success, clearing peeked makes the next call parse afresh.
     */
    private inline fun <T> expect(code: Int, what: String, then: () -> T): T {
        if (peekedOrDo() != code) throw unexpectedTokenError(what)
        return then().also { peeked = PEEKED_NONE }
    }

    private fun found(code: Int) = code.also { peeked = it }

    private fun skipWhitespace() {
        while (pos < input.length && input[pos] in " \t\r\n") pos++
    }

    private fun nextNonWhitespace(): Char {
        skipWhitespace()
        // Running out where a token is required is a syntax error; EOF is found only in the
        // document branch.
        if (pos == input.length) throw syntaxError("End of input")
        return input[pos++]
    }

    private fun literal(word: String, code: Int): Int? {
        if (!input.startsWith(word, pos)) return null
        pos += word.length
        return found(code)
    }

    private fun number(): Int? {
        // The match must start exactly at pos, so +1 or .5 gives null and then Unexpected
        // character.
        val match = NUMBER.matchAt(input, pos) ?: return null
        pos += match.value.length
        peekedNumber = match.value
        return found(PEEKED_NUMBER)
    }

    private fun readQuoted(): String {
        val out = StringBuilder()
        while (true) {
            if (pos == input.length) throw syntaxError("Unterminated string")
            when (val c = input[pos++]) {
                '"' -> return out.toString()
                '\\' -> {
                    if (pos == input.length) throw syntaxError("Unterminated escape sequence")
                    when (val e = input[pos++]) {
                        'u' -> {
                            val hex = input.substring(pos, minOf(pos + 4, input.length))
                            out.append(hex.takeIf { it.length == 4 }?.toIntOrNull(16)?.toChar() ?: throw syntaxError("Malformed Unicode escape"))
                            pos += 4
                        }
                        't' -> out.append('\t')
                        'b' -> out.append('\b')
                        'n' -> out.append('\n')
                        'r' -> out.append('\r')
                        'f' -> out.append('\u000c')
                        '"', '\\', '/' -> out.append(e)
                        else -> throw syntaxError("Invalid escape sequence")
                    }
                }
                else -> out.append(c)
            }
        }
    }

    /**
     * pos is where reading stopped, one past the offending character when that character was
     * consumed.
     */
    private fun syntaxError(message: String) = MalformedJsonException("$message at character $pos")

    private companion object {
        // These are the internal token codes kept in peeked, which peek() maps to the public
        // numbers.
        const val PEEKED_NONE = 0
        const val PEEKED_BEGIN_OBJECT = 1
        const val PEEKED_END_OBJECT = 2
        const val PEEKED_BEGIN_ARRAY = 3
        const val PEEKED_END_ARRAY = 4
        const val PEEKED_TRUE = 5
        const val PEEKED_FALSE = 6
        const val PEEKED_NULL = 7
        const val PEEKED_DOUBLE_QUOTED = 9
        const val PEEKED_DOUBLE_QUOTED_NAME = 13
        const val PEEKED_NUMBER = 16
        const val PEEKED_EOF = 17

        // These are the scope states kept on the stack.
        const val EMPTY_ARRAY = 1
        const val NONEMPTY_ARRAY = 2
        const val EMPTY_OBJECT = 3
        const val DANGLING_NAME = 4
        const val NONEMPTY_OBJECT = 5
        const val EMPTY_DOCUMENT = 6
        const val NONEMPTY_DOCUMENT = 7

        // A strict JSON number: an optional minus, no leading zero before other digits, and digits
        // required after a point and in an exponent. For example, -0.5e+3 matches whole.
        val NUMBER = Regex("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?")
    }
}
