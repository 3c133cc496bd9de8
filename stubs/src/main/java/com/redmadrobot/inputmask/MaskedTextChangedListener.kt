// Stand-in for com.redmadrobot:input-mask-android (not served here): own code written from this app's callers.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats an EditText's text by a mask while it is typed. In the mask, square brackets hold
 * slots, each "0" taking one required digit; every character outside them is a literal shown as
 * is. With "+7 ([000]) [000]-[00]-[00]", typing 9161234567 shows "+7 (916) 123-45-67". After each
 * change the listener hears whether every slot is filled, the digits of the slots alone, and the
 * text shown.
 */
class MaskedTextChangedListener private constructor(
    format: String,
    private val field: EditText,
    private val valueListener: ValueListener?
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    /** The mask, one entry per character shown: a literal, or null for a digit slot. */
    private val elements: List<Char?> = parse(format)
    private val slotCount = elements.count { it == null }
    private var caretInText = 0
    private var formatting = false

    /** The mask as a hint, each slot shown as "0". */
    fun placeholder(): String = elements.map { it ?: '0' }.joinToString("")

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!formatting) caretInText = start + count
    }

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val text = s.toString()
        val out = StringBuilder()
        val extracted = StringBuilder()
        val pending = StringBuilder() // literals shown only once a digit follows them
        var caret = -1
        var p = 0
        var i = 0
        while (i < elements.size && p < text.length) {
            if (elements[i] != null) {
                var j = i
                while (j < elements.size && elements[j] != null) j++
                // The run of literals is skipped in the text as far as the text repeats it, so a
                // digit among them (the 7 of "+7") is not taken for a typed one.
                var k = 0
                while (i + k < j && p + k < text.length && text[p + k] == elements[i + k]) k++
                p += k
                for (e in i until j) pending.append(elements[e])
                i = j
            } else {
                while (p < text.length && text[p] !in '0'..'9') p++
                if (p == text.length) break
                out.append(pending)
                pending.setLength(0)
                out.append(text[p])
                extracted.append(text[p])
                p++
                if (p <= caretInText) caret = out.length
                i++
            }
        }
        val formatted = out.toString()
        if (caretInText >= text.length) caret = formatted.length
        if (caret < 0) caret = minOf(elements.indexOf(null).coerceAtLeast(0), formatted.length)

        formatting = true
        if (formatted != text) s.replace(0, s.length, formatted)
        field.setSelection(caret.coerceAtMost(field.length()))
        formatting = false
        valueListener?.onTextChanged(extracted.length == slotCount, extracted.toString(), formatted)
    }

    companion object {
        fun installOn(
            editText: EditText,
            primaryFormat: String,
            valueListener: ValueListener?
        ): MaskedTextChangedListener {
            val listener = MaskedTextChangedListener(primaryFormat, editText, valueListener)
            editText.addTextChangedListener(listener)
            return listener
        }

        private fun parse(format: String): List<Char?> {
            val elements = ArrayList<Char?>()
            var inSlots = false
            for (c in format) {
                when {
                    c == '[' && !inSlots -> inSlots = true
                    c == ']' && inSlots -> inSlots = false
                    inSlots && c == '0' -> elements.add(null)
                    inSlots -> throw IllegalArgumentException("Unknown slot '$c' in mask $format")
                    else -> elements.add(c)
                }
            }
            require(!inSlots) { "Unclosed '[' in mask $format" }
            return elements
        }
    }
}
