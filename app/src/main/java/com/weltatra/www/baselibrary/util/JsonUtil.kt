/*
 * Re-indents JSON character by character without parsing it: an opening bracket raises the indent
 * by four spaces and breaks the line, a closing bracket lowers it first, a comma breaks the line,
 * and whitespace outside quoted text is dropped.
 */
package com.weltatra.www.baselibrary.util

/** Indents a JSON text for the HTTP log; anything else is returned as it is. */
object JsonUtil {
    fun formatJson(json: String): String {
        val text = json.trim()
        if (!text.startsWith("{") && !text.startsWith("[")) return json
        val out = StringBuilder()
        var indent = 0
        var inString = false
        var i = 0
        while (i < text.length) {
            val c = text[i]
            when {
                inString -> {
                    out.append(c)
                    // An escaped character is copied and skipped, so \" inside a string does not
                    // end it.
                    if (c == '\\' && i + 1 < text.length) out.append(text[++i])
                    else if (c == '"') inString = false
                }
                c == '"' -> { out.append(c); inString = true }
                c == '{' || c == '[' -> { indent++; out.append(c).append('\n').append("    ".repeat(indent)) }
                c == '}' || c == ']' -> { indent--; out.append('\n').append("    ".repeat(indent)).append(c) }
                c == ',' -> out.append(c).append('\n').append("    ".repeat(indent))
                c == ':' -> out.append(": ")
                !c.isWhitespace() -> out.append(c)
            }
            i++
        }
        return out.toString()
    }
}
